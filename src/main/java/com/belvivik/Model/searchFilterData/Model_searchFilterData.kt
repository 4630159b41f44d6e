/*
 * Wraps the list of Body results with a code, message and success flag.
 */
package com.belvivik.Model.searchFilterData

data class Model_searchFilterData(
    val body: List<Body>,
    val code: Int,
    val msg: String,
    val success: Int
)
