/*
 * Wraps a single hideReviews Body with code, message and success values.
 */
package com.belvivik.Model.hideReviews

data class Model_hideReviews(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
