/*
 * Response wrapper holding code, msg, success and this package's bank-account Body.
 */
package com.belvivik.Model.addBankAccount

data class Model_bankaccount(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
