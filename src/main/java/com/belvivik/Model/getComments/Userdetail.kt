/*
 * Author of a reply: the same fields as User plus location, kept as a separate type.
 */
package com.belvivik.Model.getComments

data class Userdetail(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
)
