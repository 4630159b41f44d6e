/*
 * Wraps a list of those Body records together with a numeric code, a message and a success value.
 */
package com.belvivik.Model.addSkillsTimeAndPrice

data class Model_addSkillsTimeAndPrice(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
