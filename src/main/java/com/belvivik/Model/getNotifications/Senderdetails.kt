/*
 * Holds the sending user's profile, with the same eleven fields and types as Receiverdetails.
 */
package com.belvivik.Model.getNotifications

data class Senderdetails(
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
