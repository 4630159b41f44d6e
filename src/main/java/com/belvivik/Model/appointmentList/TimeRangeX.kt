/*
 * Holds one immutable record of integer ids alongside date, time and availability text fields.
 */
package com.belvivik.Model.appointmentList

data class TimeRangeX(
    val appointment_id: Int,
    val created_at: String,
    val date: String,
    val id: Int,
    val provider_id: Int,
    val time: String,
    val time_slot_available: String,
    val updated_at: String,
    val user_id: Int
)
