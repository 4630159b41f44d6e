/*
 * Top-level response record that pairs one Body payload with the code, msg and success values.
 */
package com.belvivik.Model.blockuser

data class Model_block(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
