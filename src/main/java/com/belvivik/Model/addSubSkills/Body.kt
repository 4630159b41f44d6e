/*
 * Holds one skill entry: its category, name, image, status, creator text, owning user id and
 * timestamps.
 */
package com.belvivik.Model.addSubSkills

data class Body(
    val category_id: Int,
    val created_at: String,
    val creater_by: String,
    val id: Int,
    val image: String,
    val skill_name: String,
    val status: Int,
    val updated_at: Any,
    val user_id: Int
)
