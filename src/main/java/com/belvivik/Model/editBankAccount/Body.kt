/*
 * Holds one bank account and card record as immutable values.
 */
package com.belvivik.Model.editBankAccount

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
