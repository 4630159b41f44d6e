/*
 * Holds a currency and a total, both kept as plain strings.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Amount(
    val currency: String,
    val total: String
)
