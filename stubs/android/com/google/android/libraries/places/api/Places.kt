// Stand-in for the Google Places SDK entry point (com.google.android.libraries.places.api.Places),
// not served: needs no key or Google service; its client looks places up with android.location.Geocoder.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    /**
     * The key is ignored, unlike in the real SDK.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
    }

    @JvmStatic
    fun createClient(context: Context) = PlacesClient(context.applicationContext)
}
