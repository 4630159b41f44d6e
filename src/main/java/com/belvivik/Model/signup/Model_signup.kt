/*
 * Wraps one Body together with an integer code, a message string and an integer success value.
 */
package com.belvivik.Model.signup

data class Model_signup(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
