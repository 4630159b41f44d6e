/*
 * Holds an appointment's order number, refund status and transaction id for a Pointhistory entry.
 */
package com.belvivik.Model.myPoints

data class Appointmentdetail(
    val id: Int,
    val order_number: Int,
    val refund_status: String,
    val transaction_id: String
)
