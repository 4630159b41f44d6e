/*
 * Wraps Body with the code, msg and success values. Unlike Body, it does not implement
 * Serializable.
 */
package com.belvivik.Model.getblockedDateslists

data class Model_blockedDateslist(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
