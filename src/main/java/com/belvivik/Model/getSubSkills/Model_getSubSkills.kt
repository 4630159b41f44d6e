/*
 * Wraps a Body payload alongside integer code, success and message fields.
 */
package com.belvivik.Model.getSubSkills

data class Model_getSubSkills(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
