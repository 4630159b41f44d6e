/*
 * Describes one created post: its text, status, owner, media and attached PostsImage entries.
 */
package com.belvivik.Model.createFeed

data class Body(
    val created_at: String,
    val description: String,
    val id: Int,
    val image: String,
    val posts_images: List<PostsImage>,
    val status: Int,
    val updated_at: Any,
    val user_id: Int,
    val video: String
)
