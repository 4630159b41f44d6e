package com.belvivik.Model.nearBy

/**
 * Immutable value tying a skill entry to a category_id and user_id, with status and timestamps.
 */
data class Skill(
    val category_id: Int,
    val created_at: String,
    val creater_by: String,
    val id: Int,
    val image: String,
    val skill_name: String,
    val status: Int,
    val updated_at: String,
    val user_id: Int
)
