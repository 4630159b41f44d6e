/*
 * Wraps a followers response: a read-only list of Body records plus code, message and success
 * values.
 */
package com.belvivik.Model.getFollowersListing

data class Model_getFollowersListing(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
