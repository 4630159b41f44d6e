/*
 * Holds one skill's name and price, with ids linking it to a service, services appointment and
 * user.
 */
package com.belvivik.Model.appointmentList

data class ServiceXX(
    val created_at: String,
    val id: Int,
    val service_id: Int,
    val services_appointments_id: Int,
    val skill_id: Int,
    val skill_name: String,
    val skill_price: Double,
    val updated_at: Any,
    val user_id: Int
)
