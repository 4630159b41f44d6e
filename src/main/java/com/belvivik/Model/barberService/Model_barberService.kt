/*
 * Wraps a list of service records with a code, message and success flag.
 */
package com.belvivik.Model.barberService

import java.io.Serializable

data class Model_barberService(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
):Serializable
