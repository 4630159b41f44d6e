/*
 * One like record that links a nested User to a post_id; its timestamps are typed Any.
 */
package com.belvivik.Model.likedBy

data class Body(
    val created_at: Any,
    val deleted_at: Any,
    val id: Int,
    val isLike: String,
    val post_id: Int,
    val updated_at: Any,
    val user: User,
    val user_id: Int
)
