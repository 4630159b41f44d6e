/*
 * Carries one appointment booking: provider id, timing strings and a Gson array of service items.
 */
package com.belvivik.Model

import com.google.gson.JsonArray

import java.io.Serializable

data class JsonRawDataBookAnAppointment(val provider_id :Int, val total_time :String, val date :String, val time :String,
                                        val start_time :String, val services_items: JsonArray):Serializable
