/*
 * Response holding a Body payload, a message and integer code and success values.
 */
package com.belvivik.Model

data class Model_termsConditions(
    val `body`: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
