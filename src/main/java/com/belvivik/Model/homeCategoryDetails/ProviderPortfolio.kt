/*
 * Holds one portfolio image, tied to its owner by user_id; timestamps are typed Any.
 */
package com.belvivik.Model.homeCategoryDetails

data class ProviderPortfolio(
    val created_at: Any,
    val id: Int,
    val image: String,
    val updated_at: Any,
    val user_id: Int
)
