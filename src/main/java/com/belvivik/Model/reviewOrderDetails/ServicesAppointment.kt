/*
 * Groups one named service of an appointment with the list of Service skill entries under it.
 */
package com.belvivik.Model.reviewOrderDetails

data class ServicesAppointment(
    val appointment_id: Int,
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val service_name: String,
    val services: ArrayList<Service>,
    val updated_at: String,
    val user_id: Int
)
