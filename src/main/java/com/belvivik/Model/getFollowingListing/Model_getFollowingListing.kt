/*
 * Wraps a following response like the followers model, but holds its Body records in a mutable
 * ArrayList.
 */
package com.belvivik.Model.getFollowingListing

data class Model_getFollowingListing(
    val body: ArrayList<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
