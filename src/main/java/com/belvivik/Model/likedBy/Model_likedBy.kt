/*
 * Wraps a list of Body like records with a code, a message and an integer success field.
 */
package com.belvivik.Model.likedBy

data class Model_likedBy(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
