/*
 * Describes one skill under a category id, with its user id, name, image and status.
 */
package com.belvivik.Model.searchFilterData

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
