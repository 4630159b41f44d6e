/*
 * Plain data holder for one skill line, with its name and integer price; ServicesAppointment keeps
 * these in its services list.
 */
package com.belvivik.Model.reviewOrderDetails

data class Service(
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val services_appointments_id: Int,
    val skill_id: Int,
    val skill_name: String,
    val skill_price: Int,
    val updated_at: Any,
    val user_id: Int
)
