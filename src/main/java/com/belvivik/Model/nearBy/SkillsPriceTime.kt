/*
 * Holds a user's price and time for a skill under a service, with ids and nested objects.
 */
package com.belvivik.Model.nearBy

data class SkillsPriceTime(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val price: String,
    val service: Service,
    val service_id: Int,
    val skill: Skill,
    val skills_id: Int,
    val time: String,
    val updated_at: Any,
    val user_id: Int
)
