/*
 * Wraps a list of service entries with code, message and success values.
 */
package com.belvivik.Model.getservices

data class Model_getServices(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
