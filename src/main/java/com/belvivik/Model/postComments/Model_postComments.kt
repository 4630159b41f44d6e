/*
 * Wraps one comment Body with a numeric code, a message and a success flag.
 */
package com.belvivik.Model.postComments

data class Model_postComments(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
