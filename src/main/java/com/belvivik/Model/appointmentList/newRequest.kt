/*
 * Holds one appointment record: its price, commission, payment, refund and tip identifiers, date
 * and time details, and the nested provider, user and service-appointment entries.
 */
package com.belvivik.Model.appointmentList

/**
 * Every property is a non-null val, so all values must be given at construction. Amounts mix types
 * (Double, Int, String), so callers must convert them before doing arithmetic.
 */
data class newRequest(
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
    val providerdetails: ProviderdetailsXX,
    val refund_status: String,
    val services_appointments: List<ServicesAppointmentXX>,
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
    val user: UserXX,
    val user_id: Int
)
