/*
 * Holds one user account record with identity, contact, location, device, verification, status and
 * points fields, plus one mutable string. Because it implements Serializable, the whole object can
 * be written with Java serialization.
 */
package com.belvivik.Model.socialLogin

import java.io.Serializable

/**
 * Properties typed Any accept a value of any kind. Only chekImage can be reassigned, and
 * data-class equals and hashCode include it.
 */
data class Body(
    val complete_profile_status: String,
    val country_code: Any,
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
    val phone_number: Any,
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
    val user_type: Int,
    var chekImage: String
):Serializable
