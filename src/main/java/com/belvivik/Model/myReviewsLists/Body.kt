/*
 * Holds one review: rating, text, attached images, reviewed provider, and the ids and timestamps
 * linking them.
 */
package com.belvivik.Model.myReviewsLists

data class Body(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val provider_id: Int,
    val providername: Providername,
    val rating: Int,
    val rating_reviews_images: List<RatingReviewsImage>,
    val reviews: String,
    val target_id: Int,
    val updated_at: Any,
    val user_id: Int
)
