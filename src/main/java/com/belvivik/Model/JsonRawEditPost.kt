/*
 * Mutable post edit fields: description, Gson image array and list of image ids.
 */
package com.belvivik.Model

import com.google.gson.JsonArray

import java.io.Serializable
import java.util.ArrayList

data class JsonRawEditPost(var post_id :String, var description :String, var image :JsonArray, var post_image_id :ArrayList<String>):Serializable
