/*
 * Holds one order's data as received, nesting its provider, user and service appointments.
 */
package com.belvivik.Model.reviewOrderDetails

/**
 * Every field is non-null; amounts mix types, with total_price and tip_amount as Int but
 * item_total_price as String.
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
    val providerdetails: Providerdetails,
    val refund_status: String,
    val services_appointments: List<ServicesAppointment>,
    val start_time: String,
    val status: String,
    val tip_amount: Int,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val total_price: Int,
    val total_time: String,
    val transaction_id: String,
    val updated_at: String,
    val user: User,
    val user_id: Int
)
