/*
 * Describes one file attached to a post, linked by post_id; updated_at accepts any type.
 */
package com.belvivik.Model.getFeed

import java.io.Serializable

data class PostsImage(
    val created_at: String,
    val file_type: String,
    val id: Int,
    val image: String,
    val post_id: Int,
    val updated_at: Any,
    val user_id: Int
):Serializable
