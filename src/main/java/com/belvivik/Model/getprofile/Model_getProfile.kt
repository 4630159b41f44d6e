/*
 * Wraps a Body profile together with integer code, success and a message string.
 */
package com.belvivik.Model.getprofile

data class Model_getProfile(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
