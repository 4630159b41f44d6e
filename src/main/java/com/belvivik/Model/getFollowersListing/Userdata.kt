/*
 * Carries one user's id, name and two profile picture strings, nested inside each Body.
 */
package com.belvivik.Model.getFollowersListing

data class Userdata(
    val id: Int,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail:String
)
