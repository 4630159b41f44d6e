/*
 * Wraps a Body together with a numeric code, a message and an integer success value.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Model_getPayPalWebviewLink(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
