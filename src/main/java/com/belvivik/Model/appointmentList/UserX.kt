/*
 * Carries the same eight fields as User; data-class equality compares all eight by value.
 */
package com.belvivik.Model.appointmentList

data class UserX(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
