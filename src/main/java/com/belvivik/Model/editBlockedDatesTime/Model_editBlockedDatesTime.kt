/*
 * Pairs one blocked-date Body with code, msg and success values.
 */
package com.belvivik.Model.editBlockedDatesTime

data class Model_editBlockedDatesTime(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
