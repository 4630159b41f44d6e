/*
 * Holds one skill's price and time for a service; checkedList is its only var, so it can change
 * after creation.
 */
package com.belvivik.Model.barberService

import java.io.Serializable

data class SkillsPriceTime(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val price: String,
    val service_id: Int,
    val skill_name: String,
    val skills_id: Int,
    val time: String,
    val updated_at: Any,
    val user_id: Int,
    var checkedList:Boolean
):Serializable
