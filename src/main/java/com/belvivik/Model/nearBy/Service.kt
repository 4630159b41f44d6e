package com.belvivik.Model.nearBy

/**
 * Immutable value with id, status, name, image and two timestamp strings.
 */
data class Service(
    val created_at: String,
    val id: Int,
    val image: String,
    val service_name: String,
    val status: Int,
    val updated_at: String
)
