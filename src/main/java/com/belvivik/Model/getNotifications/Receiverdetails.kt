/*
 * Holds the receiving user's contact data, text lat/lng and location, profile pictures and numeric
 * user type.
 */
package com.belvivik.Model.getNotifications

data class Receiverdetails(
    val country_code: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
)
