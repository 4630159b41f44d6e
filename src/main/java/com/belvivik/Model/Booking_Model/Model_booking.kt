/*
 * Pairs one Body with code, msg and success, all Java-serializable together.
 */
package com.belvivik.Model.Booking_Model

import java.io.Serializable

data class Model_booking(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
):Serializable
