package com.belvivik.Model.nearBy

/**
 * Wraps a list of Body records with code, success and message values.
 */
data class Model_nearBy(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
