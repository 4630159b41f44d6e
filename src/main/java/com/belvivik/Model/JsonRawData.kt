/*
 * Serializable wrapper around a Gson JSON array of services.
 */
package com.belvivik.Model

import com.google.gson.JsonArray
import java.io.Serializable

data class JsonRawData(val services: JsonArray) :
    Serializable
