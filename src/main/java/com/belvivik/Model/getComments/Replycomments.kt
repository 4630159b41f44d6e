/*
 * One reply to a comment, linked by comment_id, with the replier's details.
 */
package com.belvivik.Model.getComments

data class Replycomments(
    val comment_id: Int,
    val created_at: Long,
    val id: Int,
    val message: String,
    val updated_at: String,
    val user_id: Int,
    val userdetail: Userdetail
)
