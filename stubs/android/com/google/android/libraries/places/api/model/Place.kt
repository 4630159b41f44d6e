// Stand-in for the Google Places SDK models (com.google.android.libraries.places.api.model), not served.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val address: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG }
}

class AutocompletePrediction(val placeId: String, private val primary: String, private val secondary: String) {
    /**
     * The style is ignored here, whereas the Places SDK applies it to the parts of the text that
     * match the query.
     */
    fun getFullText(style: CharacterStyle?) =
        SpannableString(if (secondary.isEmpty()) primary else "$primary, $secondary")
}
