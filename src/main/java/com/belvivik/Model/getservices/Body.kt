/*
 * Holds one service entry's name, image, status and timestamp strings.
 */
package com.belvivik.Model.getservices

data class Body(
    val created_at: String,
    val id: Int,
    val image: String,
    val service_name: String,
    val status: Int,
    val updated_at: String
)
