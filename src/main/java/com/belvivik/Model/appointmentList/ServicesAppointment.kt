/*
 * Groups one named service under an appointment, with its list of Service entries and timestamps.
 */
package com.belvivik.Model.appointmentList

data class ServicesAppointment(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val services: List<Service>,
    val updated_at: String,
    val user_id: Int
)
