/*
 * Records a date and time with an availability string, tied to an appointment, provider and user.
 */
package com.belvivik.Model.appointmentList

data class TimeRange(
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
