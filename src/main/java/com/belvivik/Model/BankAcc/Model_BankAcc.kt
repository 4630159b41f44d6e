/*
 * Pairs a list of Body entries with a numeric code, a message and a success flag.
 */
package com.belvivik.Model.BankAcc

data class Model_BankAcc(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
