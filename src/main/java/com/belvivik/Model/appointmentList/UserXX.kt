/*
 * Repeats User's eight fields; lat and lng are strings, so numeric use needs parsing first.
 */
package com.belvivik.Model.appointmentList

data class UserXX(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
