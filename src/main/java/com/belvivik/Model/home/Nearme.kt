/*
 * Holds one entry's profile and location fields; coordinates and distance are strings, while
 * rating is typed Any.
 */
package com.belvivik.Model.home

data class Nearme(
    val distance: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val rating: Any,
    val user_token: String,
    val user_type: Int
)
