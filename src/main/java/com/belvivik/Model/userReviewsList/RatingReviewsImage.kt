/*
 * Holds one review image text, tied to its review through rating_id, and supports Java
 * serialization.
 */
package com.belvivik.Model.userReviewsList

import java.io.Serializable

data class RatingReviewsImage(
    val created_at: String,
    val id: Int,
    val image: String,
    val rating_id: Int,
    val updated_at: Any
):Serializable
