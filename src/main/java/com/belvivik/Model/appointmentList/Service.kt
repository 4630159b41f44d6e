/*
 * Immutable record of one priced skill tied to an appointment; updated_at is typed Any and needs
 * casting.
 */
package com.belvivik.Model.appointmentList

data class Service(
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
