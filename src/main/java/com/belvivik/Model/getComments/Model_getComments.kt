/*
 * Wraps a list of comments with a status code, success flag and message.
 */
package com.belvivik.Model.getComments

data class Model_getComments(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
