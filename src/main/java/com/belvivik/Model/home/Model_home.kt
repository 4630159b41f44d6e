/*
 * Wraps the home Body with code, message and success values.
 */
package com.belvivik.Model.home

data class Model_home(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
