/*
 * Holds one appointment record as immutable values. These cover prices and tip amounts, charge and
 * transaction identifiers, status strings, date and time text, and the nested service entries and
 * user details.
 */
package com.belvivik.Model.getblockedDateslists

import java.io.Serializable

/**
 * Java serialization of an instance also serializes services_appointments and userdetails, so
 * their runtime types must be Serializable as well.
 */
data class Appointment(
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
    val user_id: Int,
    val userdetails: Userdetails
):Serializable
