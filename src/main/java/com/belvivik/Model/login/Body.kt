/*
 * Holds one user record as an immutable data class whose constructor properties give equals,
 * hashCode, toString, copy and componentN functions. Properties typed Any accept values of any
 * non-null type, so readers must check or cast them before use.
 */
package com.belvivik.Model.login

/**
 * Every parameter is non-nullable and has no default, so each of them must be supplied to
 * construct a Body.
 */
data class Body(
    val complete_profile_status: String,
    val country_code: String,
    val cover_images: Any,
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val device_token: String,
    val device_type: Int,
    val email: String,
    val email_verified_at: Any,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val notification_status: String,
    val otp_verified: String,
    val password: String,
    val password_token: Any,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val rating_review_status:String,
    val redeem_points: Double,
    val redeem_points_value: Double,
    val remember_token: Any,
    val social_id:String,
    val social_profile_complete_status: String,
    val social_type:String,
    val social_user_status: String,
    val status: String,
    val updated_at: Any,
    val user_token: String,
    val user_type: Int
)
