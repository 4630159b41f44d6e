/*
 * Immutable record of a numeric id plus email, name, location, coordinate and picture strings.
 */
package com.belvivik.Model.appointmentList

data class User(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
