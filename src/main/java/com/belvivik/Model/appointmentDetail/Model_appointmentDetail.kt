/*
 * Holds a response's Body together with its code, msg and success values.
 */
package com.belvivik.Model.appointmentDetail

data class Model_appointmentDetail(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
