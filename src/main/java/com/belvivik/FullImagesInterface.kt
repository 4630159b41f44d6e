/*
 * Callback through which a list of images of any type is handed back.
 */
package com.belvivik

interface FullImagesInterface {
    fun imagesList(item: List<Any>)
}
