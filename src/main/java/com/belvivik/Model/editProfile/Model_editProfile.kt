/*
 * Pairs one Body with a numeric code, message text and success value.
 */
package com.belvivik.Model.editProfile

data class Model_editProfile(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
