/*
 * Describes one transaction record, nesting appointment and user details beside its payment, tip,
 * status and timestamp values.
 */
package com.belvivik.Model.myTransactionsAndEarnings

data class Body(
    val appointmentdetails: Appointmentdetails,
    val card_id: Int,
    val charge_id: String,
    val created_at: Long,
    val final_price: Double,
    val id: Int,
    val isTips: Boolean,
    val order_id: Int,
    val order_status: Any,
    val payment_amount: Int,
    val payment_method: String,
    val provider_id: Int,
    val status: Int,
    val tip_amount: Float,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val transaction_id: String,
    val updated_at: Long,
    val user_id: Int,
    val userdetails: Userdetails
)
