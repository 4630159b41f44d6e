/*
 * Describes one skill with price and time stored as strings; item_id alone may be null.
 */
package com.belvivik.Model.getSubSkills

data class Skill(
    val category_id: Int,
    val created_at: String,
    val creater_by: String,
    val id: Int,
    val image: String,
    val item_id: String?,
    val price: String,
    val skill_name: String,
    val status: Int,
    val time: String,
    val updated_at: String,
    val user_id: Int
)
