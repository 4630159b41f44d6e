/*
 * Serializable feed post body holding a description and a Gson image array.
 */
package com.belvivik.Model

import com.google.gson.JsonArray
import java.io.Serializable

data class JsonRawAddFeed(var description:String, var image: JsonArray):
    Serializable
