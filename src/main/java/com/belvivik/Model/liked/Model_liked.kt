/*
 * Holds a like reply as plain values: a text body, an integer code and an integer success field.
 */
package com.belvivik.Model.liked

data class Model_liked(
    val body: String,
    val code: Int,
    val success: Int
)
