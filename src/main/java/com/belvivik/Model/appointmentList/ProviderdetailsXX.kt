/*
 * Same fields as ProviderdetailsX, but the generated equals never matches an instance of that
 * other type.
 */
package com.belvivik.Model.appointmentList

data class ProviderdetailsXX(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
