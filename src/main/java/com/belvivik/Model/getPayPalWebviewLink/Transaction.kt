/*
 * Pairs an Amount with a description and a related_resources list whose items are typed only as
 * Any.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Transaction(
    val amount: Amount,
    val description: String,
    val related_resources: List<Any>
)
