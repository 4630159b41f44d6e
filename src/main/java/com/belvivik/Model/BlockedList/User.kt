/*
 * Holds one user record as read-only values with snake_case property names, several of them typed
 * Any, so those accept any non-null value.
 */
package com.belvivik.Model.BlockedList

/**
 * As a data class, equality, hashing and copy use every constructor property, so two instances are
 * equal only when all these fields match.
 */
data class User(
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
    val rating_review_status: String,
    val redeem_points: Int,
    val redeem_points_value: Int,
    val remember_token: Any,
    val social_id: String,
    val social_profile_complete_status: String,
    val social_type: String,
    val social_user_status: String,
    val status: String,
    val updated_at: Any,
    val user_token: String,
    val user_type: Int
)
