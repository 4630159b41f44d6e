/*
 * Holds appointment charge, transaction and refund-status values; order_number is 0 whenever a
 * constructor call omits it.
 */
package com.belvivik.Model.myTransactionsAndEarnings

data class Appointmentdetails(
    val charge_id: String,
    val id: Int,
    val order_number: Int = 0,
    val refund_status: String,
    val transaction_id: String
)
