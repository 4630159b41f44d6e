/*
 * Holds one comment's text, linked to a post and a user, with creation, update and deletion
 * fields.
 */
package com.belvivik.Model.postComments

data class Body(
    val comment: String,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val post_id: Int,
    val updated_at: Any,
    val user_id: Int
)
