/*
 * Top-level response: status fields code, msg and success beside one order Body.
 */
package com.belvivik.Model.reviewOrderDetails

data class Model_reviewOrderDetails(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
