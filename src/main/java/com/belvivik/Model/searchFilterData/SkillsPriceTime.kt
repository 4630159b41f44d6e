/*
 * Pairs a skill and its service with a price and time, both held as text, for one user id.
 */
package com.belvivik.Model.searchFilterData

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
