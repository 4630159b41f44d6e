/*
 * Wraps a list of transaction records together with the code, msg and success values.
 */
package com.belvivik.Model.myTransactionsAndEarnings

data class Model_myTransactionsAndEarnings(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
