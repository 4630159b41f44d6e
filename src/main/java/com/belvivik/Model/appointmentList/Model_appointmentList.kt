/*
 * Wraps an appointment-list response: the Body lists, plus a code, message and success flag.
 */
package com.belvivik.Model.appointmentList

data class Model_appointmentList(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
