/*
 * Wraps one Body with an integer code, a message and an integer success value.
 */
package com.belvivik.Model.WebView

data class Model_webview(
    val body: Body,
    val code: Int,
    val msg: String,
    val success: Int
)
