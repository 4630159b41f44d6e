/*
 * Pairs a serializable Body with a code, message and success value.
 */
package com.belvivik.Model.socialLogin

import java.io.Serializable

data class Model_socialLogin(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
):Serializable
