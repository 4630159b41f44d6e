/*
 * Lets the user search for places by typing and hands the chosen place back to the caller as an
 * activity result. onCreate initializes Places with the key from resources, attaches the text
 * watcher to the search field, and sets up the recycler with a PlaceAutoCompleteAdapter that
 * reports clicks back to this activity. Each text change filters the adapter and shows or hides
 * the list. A click on a suggestion packs its address, coordinates and name into the result intent
 * and finishes.
 */
package com.dalvadex.user.ui.activities.common

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.belvivik.R
import com.belvivik.view.adapter.PlaceAutoCompleteAdapter

class MyNewMapActivity : AppCompatActivity(), PlaceAutoCompleteAdapter.ClickListener {
    private var mAutoCompleteAdapter: PlaceAutoCompleteAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_new_map)


        // Places is initialized on each creation, before the adapter is built or any search can
        // run.
        Places.initialize(this, resources.getString(R.string.google_maps_key))

        findViewById<ImageView>(R.id.iv_backArrow).setOnClickListener {
            finish()
        }
        // filterTextWatcher is a property initializer, so it is already assigned when onCreate
        // runs even though it is declared below.
        findViewById<EditText>(R.id.place_search)!!
                .addTextChangedListener(filterTextWatcher)
        mAutoCompleteAdapter = PlaceAutoCompleteAdapter(this)
        findViewById<RecyclerView>(R.id.places_recycler_view).setLayoutManager(LinearLayoutManager(this));
        mAutoCompleteAdapter!!.setClickListener(this);
        findViewById<RecyclerView>(R.id.places_recycler_view).setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter!!.notifyDataSetChanged();
    }

    private val filterTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Non-empty text filters and reveals the list, while clearing the field only hides it,
            // so earlier suggestions stay in the adapter until the next query.
            if (s.toString() != "") {
                mAutoCompleteAdapter!!.getFilter().filter(s.toString())
                if (findViewById<RecyclerView>(R.id.places_recycler_view).visibility == View.GONE) {
                    findViewById<RecyclerView>(R.id.places_recycler_view).visibility = View.VISIBLE;
                }
            } else {
                if (findViewById<RecyclerView>(R.id.places_recycler_view).visibility == View.VISIBLE) {
                    findViewById<RecyclerView>(R.id.places_recycler_view).visibility = View.GONE;
                }
            }
        }
    }

    override fun click(place: Place?) {
        val intent = Intent()
        intent.putExtra("address", place!!.address)

        // Coordinates travel as strings, so the caller must parse them; a latitude of 12.5 arrives
        // as "12.5".
        intent.putExtra("latitude", place.latLng!!.latitude.toString())
        intent.putExtra("longitude", place.latLng!!.longitude.toString())

        intent.putExtra("name", place.name)
        // RESULT_OK plus the address, latitude, longitude and name extras is what the calling
        // screen receives once finish returns control to it.
        setResult(RESULT_OK,intent)
        finish()
    }

}
