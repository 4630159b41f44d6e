// Stand-in for the Google Places SDK client and its requests (com.google.android.libraries.places.api.net),
// not served: predictions and places come from android.location.Geocoder.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient(private val context: Context) {
    private val found = HashMap<String, Place>()

    /**
     * This looks the query up with Geocoder, keeping at most five results, and uses each result's
     * joined address lines as its id. The Places SDK asks Google's Places service instead.
     */
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        try {
            val places = geocode(request.query ?: "", 5)
            Tasks.forResult(FindAutocompletePredictionsResponse(places.map {
                AutocompletePrediction(it.id!!, it.name ?: "", it.address ?: "")
            }))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        try {
            // placeFields is ignored and every Place field is filled, whereas the SDK returns only
            // the requested fields.
            val place = found[request.placeId] ?: geocode(request.placeId, 1).firstOrNull()
            if (place == null) Tasks.forException(Exception("Place not found"))
            else Tasks.forResult(FetchPlaceResponse(place))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun geocode(query: String, max: Int): List<Place> {
        if (query.isBlank()) return emptyList()
        @Suppress("DEPRECATION")
        val addresses: List<Address> = Geocoder(context).getFromLocationName(query, max) ?: emptyList()
        return addresses.map { a ->
            val full = (0..a.maxAddressLineIndex).mapNotNull { a.getAddressLine(it) }.joinToString(", ")
            val latLng = if (a.hasLatitude() && a.hasLongitude()) LatLng(a.latitude, a.longitude) else null
            val place = Place(full, a.featureName ?: full, full, latLng)
            found[full] = place
            place
        }
    }
}

class FindAutocompletePredictionsRequest private constructor(val query: String?) {
    class Builder {
        private var query: String? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun build() = FindAutocompletePredictionsRequest(query)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
