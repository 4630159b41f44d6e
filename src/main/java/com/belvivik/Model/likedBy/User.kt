/*
 * Holds the user nested in each like Body: id, name, picture and thumbnail strings, and an integer
 * user_type.
 */
package com.belvivik.Model.likedBy

data class User(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
)
