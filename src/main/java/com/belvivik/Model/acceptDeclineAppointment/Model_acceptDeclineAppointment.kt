/*
 * Response wrapper holding code, msg, a success flag and this package's empty Body.
 */
package com.belvivik.Model.acceptDeclineAppointment

data class Model_acceptDeclineAppointment (
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
