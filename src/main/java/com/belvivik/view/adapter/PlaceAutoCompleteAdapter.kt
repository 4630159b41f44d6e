/*
 * Typed text goes through the Filter. performFiltering blocks on a Places prediction task on the
 * filter's worker thread, and publishResults, on the UI thread, swaps resultList and redraws every
 * row. A tapped row starts an asynchronous fetchPlace and hands the Place to the registered
 * ClickListener; with no listener set, the result is dropped.
 */
package com.belvivik.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.belvivik.R
import java.util.concurrent.TimeUnit

/**
 * Place search results for MyNewMapActivity: the filter asks Places for predictions of the typed
 * text, and a tapped row fetches that place's name, address and coordinates for the listener.
 */
class PlaceAutoCompleteAdapter(var context: Context) :
    RecyclerView.Adapter<PlaceAutoCompleteAdapter.ViewHolder>(), Filterable {

    /**
     * Places must be initialized before this adapter is built, since the client is created in the
     * constructor.
     */
    private val placesClient: PlacesClient = Places.createClient(context)
    private var resultList: List<AutocompletePrediction> = ArrayList()
    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun click(place: Place?)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread, so waiting for the Places task here is allowed.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint leaves values null and count 0, which publishResults turns into an
            // empty list.
            if (constraint != null) {
                val predictions = getPredictions(constraint.toString())
                results.values = predictions
                results.count = predictions.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Missing or unexpected values clear the list instead of keeping the old predictions.
            resultList = (results?.values as? List<AutocompletePrediction>) ?: ArrayList()
            notifyDataSetChanged()
        }
    }

    private fun getPredictions(query: String): List<AutocompletePrediction> {
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query).build()
        return try {
            // Waits at most 60 seconds. A timeout, a failed task or an interrupt is logged and
            // gives an empty list.
            Tasks.await(placesClient.findAutocompletePredictions(request), 60, TimeUnit.SECONDS)
                .autocompletePredictions
        } catch (e: Exception) {
            Log.e("PlaceAutoComplete", e.toString())
            ArrayList()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_location, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null style gives the plain text without match highlighting.
        holder.itemView.findViewById<TextView>(R.id.search_location).text =
            resultList[position].getFullText(null)
        holder.itemView.setOnClickListener {
            // Only these four fields are requested, so the Place handed on carries just its id,
            // name, address and coordinates.
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            // On failure the error is only logged and the listener is not called.
            placesClient.fetchPlace(FetchPlaceRequest.newInstance(resultList[position].placeId, placeFields))
                .addOnSuccessListener { clickListener?.click(it.place) }
                .addOnFailureListener { Log.e("PlaceAutoComplete", it.toString()) }
        }
    }

    override fun getItemCount(): Int = resultList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
