/*
 * Wraps one Body record with a numeric code, success value and message text.
 */
package com.belvivik.Model.setDefaultCard

data class Model_setDefaultCard(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
