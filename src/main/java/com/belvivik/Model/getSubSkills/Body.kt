/*
 * Holds one service record, its status, timestamps and nested Skill list.
 */
package com.belvivik.Model.getSubSkills

data class Body(
    val created_at: String,
    val id: Int,
    val image: String,
    val service_name: String,
    val skills: List<Skill>,
    val status: Int,
    val updated_at: String
)
