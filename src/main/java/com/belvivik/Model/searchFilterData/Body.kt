/*
 * Holds one search result profile, with location, rating and review count, plus its portfolio
 * images and skill price entries.
 */
package com.belvivik.Model.searchFilterData

/**
 * Distance, coordinates and rating are strings, not numbers.
 */
data class Body(
    val distance: String,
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
    val skills_price_times: List<SkillsPriceTime>,
    val user_token: String,
    val user_type: Int
)
