/*
 * Describes one feed post with its author, images and counts; isLiked and likescount are var, so
 * they can change after construction.
 */
package com.belvivik.Model.getFeed

import java.io.Serializable

data class Body(
    val commentcounts: Int,
    val created_at: String,
    val description: String,
    val id: Int,
    var isLiked: String,
    var likescount: Int,
    val posts_images: List<PostsImage>,
    val status: Int,
    val user: User,
    val user_id: Int
):Serializable
