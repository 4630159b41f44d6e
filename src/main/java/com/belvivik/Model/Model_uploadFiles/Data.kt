/*
 * Describes one file through five strings: name, type, folder, image and thumbnail.
 */
package com.belvivik.Model.Model_uploadFiles

data class Data(
    val fileName: String,
    val file_type: String,
    val folder: String,
    val image: String,
    val thumbnail: String
)
