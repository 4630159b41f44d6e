/*
 * Holds one user image record, with both timestamps typed as Any.
 */
package com.belvivik.Model.completeProfile

data class Body(
    val created_at: Any,
    val id: Int,
    val image: String,
    val updated_at: Any,
    val user_id: Int
)
