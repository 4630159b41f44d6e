/*
 * One comment on a post with its author and replies; deleted_at and updated_at are typed Any, so
 * readers must check their runtime type.
 */
package com.belvivik.Model.getComments

data class Body(
    val comment: String,
    val created_at: Long,
    val deleted_at: Any,
    val id: Int,
    val post_id: Int,
    val replycomments: List<Replycomments>,
    val updated_at: Any,
    val user: User,
    val user_id: Int
)
