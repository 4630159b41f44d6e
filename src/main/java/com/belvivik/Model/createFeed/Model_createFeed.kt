/*
 * Wraps a single created post Body with code, message and success values.
 */
package com.belvivik.Model.createFeed

data class Model_createFeed(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
