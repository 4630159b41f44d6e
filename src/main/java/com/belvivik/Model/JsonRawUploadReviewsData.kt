/*
 * Review upload fields: target and provider ids, string rating, description and Gson image array.
 */
package com.belvivik.Model

import com.google.gson.JsonArray

import java.io.Serializable

data class JsonRawUploadReviewsData(var target_id :Int, var rating :String, var provider_id :Int, var description :String,
                                    var image: JsonArray) :Serializable
