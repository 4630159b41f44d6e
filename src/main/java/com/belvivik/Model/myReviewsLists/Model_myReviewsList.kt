/*
 * Pairs the list of review entries with the response's code, message and success value.
 */
package com.belvivik.Model.myReviewsLists

data class Model_myReviewsList(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
