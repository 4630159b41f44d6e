/*
 * Holds one booking record's values in an immutable data class that Java serialization can write
 * and read.
 */
package com.belvivik.Model.Booking_Model

import java.io.Serializable

/**
 * Fields typed Any accept values of any type, so code reading them must check or cast the type
 * first.
 */
data class Body(
    val admin_ammount: Any,
    val admin_commission_percentage: Any,
    val charge_id: Any,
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
    val total_price: Any,
    val total_time: String,
    val transaction_id: Any,
    val updated_at: String,
    val user_id: Int
):Serializable
