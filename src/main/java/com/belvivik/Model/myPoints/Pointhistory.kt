/*
 * Records one points entry, with amounts earned and used as strings, its status, owning user,
 * order and Appointmentdetail.
 */
package com.belvivik.Model.myPoints

data class Pointhistory(
    val appointmentdetail: Appointmentdetail,
    val created_at: String,
    val id: Int,
    val order_id: Int,
    val point_earned: String,
    val point_used: String,
    val status: Int,
    val updated_at: Any,
    val user_id: Int
)
