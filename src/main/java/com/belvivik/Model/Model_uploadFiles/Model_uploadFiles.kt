/*
 * Wraps a list of Data file entries together with a message and an integer status.
 */
package com.belvivik.Model.Model_uploadFiles

data class Model_uploadFiles(
    val `data`: List<Data>,
    val msg: String,
    val status: Int
)
