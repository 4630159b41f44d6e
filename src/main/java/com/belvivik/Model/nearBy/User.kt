/*
 * Nearby user record with location, rating and priced skill entries.
 */
package com.belvivik.Model.nearBy

/**
 * Distance, lat, lng and rating are strings, not numbers.
 */
data class User(
    val distance: String,
    val email: String,
    val id: Int,
    val lat: String,
    val lng: String,
    val name: String,
    val profile_pic: String,
    val profile_pic_thumbnail: String,
    val rating: String,
    val reviewscounts: Int,
    val skills_price_times: List<SkillsPriceTime>,
    val user_token: String,
    val user_type: Int
)
