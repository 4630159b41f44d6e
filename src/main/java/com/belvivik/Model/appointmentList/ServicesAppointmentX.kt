/*
 * Has the same fields as ServicesAppointment, but its services list holds ServiceX entries
 * instead.
 */
package com.belvivik.Model.appointmentList

data class ServicesAppointmentX(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val services: List<ServiceX>,
    val updated_at: String,
    val user_id: Int
)
