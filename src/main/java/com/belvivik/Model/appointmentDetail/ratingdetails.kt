/*
 * Holds one rating with its review text, user, provider and target ids, a nested Username and a
 * list of review images.
 */
package com.belvivik.Model.appointmentDetail

import com.belvivik.Model.myReviewsLists.RatingReviewsImage
import java.io.Serializable

/**
 * Serializing this record also writes its nested Username, which is Serializable itself.
 */
data class ratingdetails(
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val provider_id: Int,
    val rating: Int,
    val rating_reviews_images: List<RatingReviewsImage>,
    val reviews: String,
    val target_id: Int,
    val updated_at: Any,
    val user_id: Int,
    val username: Username
) : Serializable
