/*
 * Describes a post's author, including profile picture and thumbnail values.
 */
package com.belvivik.Model.getFeed

import java.io.Serializable

data class User(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val user_type: Int
):Serializable
