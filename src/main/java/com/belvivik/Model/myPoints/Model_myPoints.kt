/*
 * Wraps the points Body with a code, message and success flag.
 */
package com.belvivik.Model.myPoints

data class Model_myPoints(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
