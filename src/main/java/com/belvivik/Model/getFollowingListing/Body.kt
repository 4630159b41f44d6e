/*
 * Mirrors the followers Body field for field, except that it nests a getFeed User instead of
 * Userdata.
 */
package com.belvivik.Model.getFollowingListing

import com.belvivik.Model.getFeed.User

data class Body(
    val created_at: String,
    val follow_by: Int,
    val follow_to: Int,
    val id: Int,
    val status: Int,
    val updated_at: Any,
    val user: User
)
