/*
 * Pairs a content string with a title string, and neither may be null.
 */
package com.belvivik.Model.WebView

data class Body(
    val content: String,
    val title: String

)
