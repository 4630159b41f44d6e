/*
 * Response record that carries a list of Body entries, which may be empty, with code, msg and
 * success.
 */
package com.belvivik.Model.checkAvailbityTimeslot

data class Model_checkAvailbityTimeslot(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
