/*
 * Holds one record that ties a user, skill and service to a time and price, both stored as
 * strings.
 */
package com.belvivik.Model.addSkillsTimeAndPrice

data class Body(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val price: String,
    val service_id: Int,
    val skills_id: Int,
    val time: String,
    val updated_at: Any,
    val user_id: Int
)
