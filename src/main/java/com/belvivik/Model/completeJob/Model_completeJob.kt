/*
 * Pairs one Body with a numeric code, a message and an Int success value.
 */
package com.belvivik.Model.completeJob

data class Model_completeJob(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
