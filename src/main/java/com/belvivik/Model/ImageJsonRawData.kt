/*
 * Serializable wrapper around a list of image strings.
 */
package com.belvivik.Model

import java.io.Serializable

data class ImageJsonRawData(val images: ArrayList<String>):
    Serializable
