/*
 * Holds one bank account and card record, tied to a user by user_id, with dates and expiry stored
 * as strings.
 */
package com.belvivik.Model.addBankAccount

data class Body(
    val account_holder_name: String,
    val account_no: String,
    val bank_name: String,
    val card_name: String,
    val card_number: String,
    val created_at: String,
    val default_bank: String,
    val expiry_month: String,
    val expiry_year: String,
    val id: Int,
    val updated_at: Any,
    val user_id: Int
)
