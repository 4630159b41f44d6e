/*
 * Describes one review: an integer rating, review text, the reviewing user, the reviewed provider
 * and attached images.
 */
package com.belvivik.Model.userReviewsList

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
    val user_id: Int,
    val username: Username
)
