/*
 * Pairs an id with its rating review status kept as a string.
 */
package com.belvivik.Model.hideReviews

data class Body(
    val id: Int,
    val rating_review_status: String
)
