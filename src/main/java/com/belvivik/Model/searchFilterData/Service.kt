/*
 * Describes one service by name and image, with an integer status and string timestamps.
 */
package com.belvivik.Model.searchFilterData

data class Service(
    val created_at: String,
    val id: Int,
    val image: String,
    val service_name: String,
    val status: Int,
    val updated_at: String
)
