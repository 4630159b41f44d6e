/*
 * Holds one priced skill of a booked service; updated_at is typed Any, so it accepts any value.
 */
package com.belvivik.Model.appointmentDetail

import java.io.Serializable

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
) : Serializable
