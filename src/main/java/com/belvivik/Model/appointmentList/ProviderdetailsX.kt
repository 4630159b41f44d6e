/*
 * Immutable provider record: email, id, name, location, string coordinates and two picture fields.
 */
package com.belvivik.Model.appointmentList

data class ProviderdetailsX(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
