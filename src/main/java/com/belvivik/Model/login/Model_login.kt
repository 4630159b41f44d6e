/*
 * Pairs a Body with an integer code, a message and an integer success value.
 */
package com.belvivik.Model.login

data class Model_login(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
