/*
 * Holds an admin commission record: amount, percentage, user and timestamps.
 */
package com.belvivik.Model.adminCommision

data class Body(
    val amount: Int,
    val created_at: String,
    val id: Int,
    val percentage: Int,
    val updated_at: String,
    val user_id: Any
)
