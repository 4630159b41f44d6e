/*
 * Carries one saved payment record for a user, holding card fields, bank account fields, a
 * default_bank string and timestamps, with expiry month and year kept as strings.
 */
package com.belvivik.Model.setDefaultCard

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
