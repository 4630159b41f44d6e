/*
 * Author of a top-level comment, with identity, string coordinates and profile pictures.
 */
package com.belvivik.Model.getComments

data class User(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
)
