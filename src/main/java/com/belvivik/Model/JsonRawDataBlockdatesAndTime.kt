/*
 * Serializable request body for blocking a date, with a reason, block type and a JSON array of
 * times.
 */
package com.belvivik.Model

import com.google.gson.JsonArray
import java.io.Serializable

data class JsonRawDataBlockdatesAndTime(val date:String, val blockreason:String, val block_type:String,
                                        val datetime: JsonArray) : Serializable
