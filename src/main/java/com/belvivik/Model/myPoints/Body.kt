/*
 * Describes a user's profile, location and redeemable points, with their point history as a list
 * of Pointhistory entries.
 */
package com.belvivik.Model.myPoints

data class Body(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val pointhistory: List<Pointhistory>,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val redeem_points: Double,
    val redeem_points_value: Int,
    val user_type: Int
)
