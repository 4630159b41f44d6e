/*
 * Has the same shape again, but holds ServiceXX entries, so each nested skill carries its price.
 */
package com.belvivik.Model.appointmentList

data class ServicesAppointmentXX(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val services: List<ServiceXX>,
    val updated_at: String,
    val user_id: Int
)
