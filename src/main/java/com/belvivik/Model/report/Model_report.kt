/*
 * Wraps one report Body with a numeric code, a message and a success flag.
 */
package com.belvivik.Model.report

data class Model_report(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
