/*
 * Holds one banner's title, image, status and timestamp strings.
 */
package com.belvivik.Model.home

data class Banner(
    val created_at: String,
    val id: Int,
    val image: String,
    val status: Int,
    val title: String,
    val updated_at: String
)
