/*
 * Pairs a list of review entries, which may be empty, with code, message and success values.
 */
package com.belvivik.Model.userReviewsList

data class Model_userReviewsList(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
