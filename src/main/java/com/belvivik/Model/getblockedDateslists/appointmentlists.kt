/*
 * Serializable record pairing a nested Appointment with its provider, date, time and slot
 * availability, all as Strings.
 */
package com.belvivik.Model.getblockedDateslists

import java.io.Serializable

/**
 * Serializing this fails at runtime unless the nested Appointment is Serializable too.
 */
data class appointmentlists(
    val appointment: Appointment,
    val appointment_id: Int,
    val created_at: String,
    val date: String,
    val id: Int,
    val provider_id: Int,
    val time: String,
    val time_slot_available: String,
    val updated_at: String,
    val user_id: Int
): Serializable
