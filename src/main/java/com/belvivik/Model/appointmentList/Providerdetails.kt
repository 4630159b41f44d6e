/*
 * Immutable provider record with contact, location and picture fields; lat and lng stay Strings.
 */
package com.belvivik.Model.appointmentList

data class Providerdetails(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
