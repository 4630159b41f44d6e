/*
 * Links one services record, with its status and provider_id, to a User.
 */
package com.belvivik.Model.homeCategoryDetails

data class Body(
    val created_at: String,
    val id: Int,
    val provider_id: Int,
    val services: String,
    val status: Int,
    val updated_at: Any,
    val user: User
)
