/*
 * Groups the Service entries booked for one named service of an appointment, linked by
 * appointment_id.
 */
package com.belvivik.Model.appointmentDetail

import java.io.Serializable

data class ServicesAppointment(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val services: List<Service>,
    val updated_at: String,
    val user_id: Int
):Serializable
