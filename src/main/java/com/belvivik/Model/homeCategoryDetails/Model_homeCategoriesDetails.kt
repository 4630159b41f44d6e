/*
 * Wraps a list of Body records alongside code, msg and success values.
 */
package com.belvivik.Model.homeCategoryDetails

data class Model_homeCategoriesDetails(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
