/*
 * Holds one portfolio image linked by user id; both timestamps are untyped Any.
 */
package com.belvivik.Model.searchFilterData

data class ProviderPortfolio(
    val created_at: Any,
    val id: Int,
    val image: String,
    val updated_at: Any,
    val user_id: Int
)
