/*
 * Serializable review request body: rating, description and images, with target and provider IDs.
 */
package com.belvivik.Model

import com.google.gson.JsonArray
import java.io.Serializable

data class JsonRawDataAddReviews(
    var target_id:Int,
    var rating:Float,
    var provider_id:Int,
    var description:String,
    val images: JsonArray):
    Serializable
