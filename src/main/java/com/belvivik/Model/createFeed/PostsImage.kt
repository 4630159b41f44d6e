/*
 * Describes one media file of a post, linked by post_id and user_id.
 */
package com.belvivik.Model.createFeed

data class PostsImage(
    val created_at: String,
    val file_type: String,
    val id: Int,
    val image: String,
    val post_id: Int,
    val updated_at: Any,
    val user_id: Int
)
