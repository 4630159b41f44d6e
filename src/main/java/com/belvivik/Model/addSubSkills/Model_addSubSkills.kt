/*
 * Wraps a single skill Body, not a list, together with a numeric code, a message and a success
 * value.
 */
package com.belvivik.Model.addSubSkills

data class Model_addSubSkills(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
