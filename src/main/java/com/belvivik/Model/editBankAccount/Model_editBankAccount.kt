/*
 * Wraps one Body with code, msg and success status values.
 */
package com.belvivik.Model.editBankAccount

data class Model_editBankAccount(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
