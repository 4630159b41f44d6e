/*
 * Holds one follow record: two user ids, a status, timestamps and nested Userdata.
 */
package com.belvivik.Model.getFollowersListing

data class Body(
    val created_at: String,
    val follow_by: Int,
    val follow_to: Int,
    val id: Int,
    val status: Int,
    val updated_at:Any,
    val userdata: Userdata
)
