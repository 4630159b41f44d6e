/*
 * Holds one link as an href with its method and rel strings.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Link(
    val href: String,
    val method: String,
    val rel: String
)
