/*
 * Provider details nested in Body: contact, location and profile-picture fields, with lat and lng
 * kept as strings.
 */
package com.belvivik.Model.reviewOrderDetails

data class Providerdetails(
    val country_code: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
