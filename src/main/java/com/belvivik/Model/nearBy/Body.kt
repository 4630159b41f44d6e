package com.belvivik.Model.nearBy

/**
 * Each record carries a status, timestamps, services text and a nested User.
 */
data class Body(
    val created_at: String,
    val id: Int,
    val provider_id: Int,
    val services: String,
    val status: Int,
    val updated_at: Any,
    val user: User
)
