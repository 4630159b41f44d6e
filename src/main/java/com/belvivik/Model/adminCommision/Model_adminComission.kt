/*
 * Wraps a commission Body with the response code, message and success flag.
 */
package com.belvivik.Model.adminCommision

data class Model_adminComission(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
