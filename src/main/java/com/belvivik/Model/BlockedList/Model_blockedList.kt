/*
 * Wraps a list of Body entries with code, msg and success fields.
 */
package com.belvivik.Model.BlockedList

data class Model_blockedList(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
