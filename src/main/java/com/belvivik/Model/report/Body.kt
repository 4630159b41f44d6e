/*
 * Holds one user profile record with contact, location, device, rating and redeem-point fields.
 */
package com.belvivik.Model.report

/**
 * Coordinates lat and lng are strings, redeem_points is a Float, and redeem_points_value is an
 * Int.
 */
data class Body(
    val country_code: String,
    val description: String,
    val device_token: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val otp_verified: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val rating_review_status: String,
    val redeem_points: Float,
    val redeem_points_value: Int,
    val status: String,
    val user_type: Int
)
