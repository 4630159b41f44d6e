/*
 * Holds one appointment as an immutable value, with nested provider details, user, time range and
 * a list of service appointments.
 */
package com.belvivik.Model.appointmentList

/**
 * Amounts use mixed types: tip_amount is Float, admin_ammount and total_price are Double,
 * item_total_price is a String, and all dates and times stay unparsed Strings.
 */
data class Past(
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
    val providerdetails: ProviderdetailsX,
    val refund_status: String,
    val services_appointments: List<ServicesAppointmentX>,
    val start_time: String,
    val status: String,
    val timeRange: TimeRangeX,
    val tip_amount: Float,
    val tip_charge_id: String,
    val tip_transaction_id: String,
    val total_price: Double,
    val total_time: String,
    val transaction_id: String,
    val updated_at: String,
    val user: UserX,
    val user_id: Int
)
