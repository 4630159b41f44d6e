/*
 * Holds one appointment in the current list, with its prices, admin commission, charge and
 * transaction ids, date and time range, payment and refund status, and the provider, user and
 * booked service records.
 */
package com.belvivik.Model.appointmentList

/**
 * Money fields mix types: item_total_price is a String, total_price and admin_ammount are Doubles
 * and tip_amount is an Int, so each needs converting before they can be summed.
 */
data class Current(
    val admin_ammount: Double,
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
    val timeRange: TimeRange,
    val tip_amount: Int,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val total_price: Double,
    val total_time: String,
    val transaction_id: String,
    val updated_at: String,
    val user: User,
    val user_id: Int
)
