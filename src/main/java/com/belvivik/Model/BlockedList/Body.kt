/*
 * One list entry with string timestamps, integer ids and status, and a nested User.
 */
package com.belvivik.Model.BlockedList

data class Body(
    val createdAt: String,
    val id: Int,
    val status: Int,
    val updatedAt: String,
    val user: User,
    val userby: Int,
    val userto: Int
)
