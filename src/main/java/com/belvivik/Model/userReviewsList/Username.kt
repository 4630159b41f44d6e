/*
 * Holds the reviewing user's id, name, profile picture text and its thumbnail text.
 */
package com.belvivik.Model.userReviewsList

data class Username(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String
)
