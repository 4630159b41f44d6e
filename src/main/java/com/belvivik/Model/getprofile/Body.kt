/*
 * Holds one user profile as an immutable data class, combining counts, location, status strings
 * and a list of ProviderPortfolio entries, with equals, hashCode and copy generated from all
 * fields.
 */
package com.belvivik.Model.getprofile

import com.belvivik.Model.homeCategoryDetails.ProviderPortfolio

/**
 * country_code, device_token and profile_pic_thumbnail are typed Any, so readers must check their
 * runtime type; lat, lng and rating are Strings needing parsing before arithmetic.
 */
data class Body(
    val country_code: Any,
    val description: String,
    val device_token: Any,
    val email: String,
    val follower_status: Int,
    val followerscount: Int,
    val followingcount: Int,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val notification_status: String,
    val otp_verified: String,
    val phone_number: String,
    val profile_pic: String,
    val profile_pic_thumbnail: Any,
    val provider_portfolios: List<ProviderPortfolio>,
    val rating: String,
    val rating_review_status: String,
    val user_type: Int
)
