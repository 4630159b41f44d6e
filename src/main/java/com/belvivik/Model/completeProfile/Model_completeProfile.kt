/*
 * Pairs a list of Body image records with code, message and success values.
 */
package com.belvivik.Model.completeProfile

data class Model_completeProfile(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
