/*
 * Serializable record tying one named service to an appointment and a user, with timestamps kept
 * as Strings.
 */
package com.belvivik.Model.getblockedDateslists

import java.io.Serializable

data class ServicesAppointment(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val updated_at: String,
    val user_id: Int
): Serializable
