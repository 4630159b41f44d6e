/*
 * Holds one saved bank account or card, its owner's User record and text timestamps, in a data
 * class that implements Serializable.
 */
package com.belvivik.Model.BankAcc

import java.io.Serializable

/**
 * default_bank is the only var, so only that field can change after construction.
 */
data class Body(
    val account_holder_name: String,
    val account_no: String,
    val bank_name: String,
    val card_name: String,
    val card_number: String,
    val created_at: String,
    var default_bank: String,
    val expiry_month: String,
    val expiry_year: String,
    val id: Int,
    val updated_at: String = "",
    val user: User,
    val user_id: Int
):Serializable
