/*
 * Request body for editing a blocked date. It has the fields of the create body, plus provider_id
 * and block_date_time_id to identify the existing entry.
 */
package com.belvivik.Model

import com.google.gson.JsonArray
import java.io.Serializable

data class JsonRawDataBlockdatesAndTimeEdit(val date:String, val blockreason:String, val block_type:String,
                                            val provider_id:Int,
                                            val block_date_time_id:Int,
                                        val datetime: JsonArray) : Serializable
