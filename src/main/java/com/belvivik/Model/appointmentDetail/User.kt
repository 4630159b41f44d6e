/*
 * Immutable record of one user's contact details, coordinates and profile picture links.
 */
package com.belvivik.Model.appointmentDetail

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write the whole record at once.
 */
data class User(
    val country_code: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
) : Serializable
