/*
 * Immutable user record with contact, picture and location fields; the lat and lng coordinates are
 * kept as strings, not numbers.
 */
package com.belvivik.Model.reviewOrderDetails

data class User(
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
