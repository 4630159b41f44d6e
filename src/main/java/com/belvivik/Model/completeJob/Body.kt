/*
 * Holds one completed job record as immutable values, with most amounts as Int but
 * item_total_price kept as a String, like the timestamps.
 */
package com.belvivik.Model.completeJob

/**
 * Data class equality and copy cover all twenty-one fields.
 */
data class Body(
    val admin_ammount: Int,
    val admin_commission_percentage: Int,
    val charge_id: String,
    val created_at: String,
    val date: String,
    val id: Int,
    val item_total_price: String,
    val order_number: Int,
    val payment_status: String,
    val provider_id: Int,
    val refund_status: String,
    val start_time: String,
    val status: String,
    val tip_amount: Int,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val total_price: Int,
    val total_time: String,
    val transaction_id: String,
    val updated_at: String,
    val user_id: Int
)
