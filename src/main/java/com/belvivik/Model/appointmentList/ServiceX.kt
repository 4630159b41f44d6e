/*
 * Same fields as Service, but the generated equals never treats a Service and a ServiceX as equal.
 */
package com.belvivik.Model.appointmentList

data class ServiceX(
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
