/*
 * Wraps a feed response: the posts list plus code, message and success values.
 */
package com.belvivik.Model.getFeed

data class Model_getFeed(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
