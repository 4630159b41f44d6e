/*
 * Holds an appointment's booked date and time slot with a provider; availability is kept as a
 * string.
 */
package com.belvivik.Model.appointmentDetail

import java.io.Serializable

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
):Serializable
