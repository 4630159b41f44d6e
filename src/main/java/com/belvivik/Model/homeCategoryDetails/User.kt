/*
 * Holds a user's profile, location, rating and review count, plus a list of ProviderPortfolio
 * images; rating here is a String, unlike Nearme.
 */
package com.belvivik.Model.homeCategoryDetails

data class User(
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val location: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val provider_portfolios: List<ProviderPortfolio>,
    val rating: String,
    val reviewscounts: Int,
    val user_type: Int
)
