/*
 * Holds just the payment method, as a single string.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Payer(
    val payment_method: String
)
