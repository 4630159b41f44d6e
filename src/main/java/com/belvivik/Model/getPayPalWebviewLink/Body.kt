/*
 * Holds one record's id, intent, state, creation time and status code, plus its payer and its
 * lists of links and transactions.
 */
package com.belvivik.Model.getPayPalWebviewLink

data class Body(
    val create_time: String,
    val httpStatusCode: Int,
    val id: String,
    val intent: String,
    val links: List<Link>,
    val payer: Payer,
    val state: String,
    val transactions: List<Transaction>
)
