/*
 * One image attached to a review, carrying its own id, rating_id and timestamps.
 */
package com.belvivik.Model.myReviewsLists

data class RatingReviewsImage(
    val created_at: String,
    val id: Int,
    val image: String,
    val rating_id: Int,
    val updated_at: Any
)
