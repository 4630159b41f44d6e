/*
 * Wraps a list of schedule entries together with the code, msg and success values.
 */
package com.belvivik.Model.myScheduleByMonth

data class Model_myScheduleByMonth(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
