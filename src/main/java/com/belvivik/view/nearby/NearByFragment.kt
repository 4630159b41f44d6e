/*
 * Fetches nearby users for the device's saved coordinates and shows them either as a list or as
 * profile-picture markers on a map. onActivityCreated reads the saved position, prepares the list,
 * wires the buttons and sends the request through BaseViewModel; its reply reaches onChanged,
 * which replaces listNearby and rebuilds the adapter, while the filter dialog sends its results
 * through onItemGet. Tapping ivLoc switches to map mode and loads the map, and onMapReady adds the
 * markers. Tapping a marker finds its user in listNearby by coordinates and fills the
 * linearLayoutCustomView panel, which opens that user's profile. listNearby is the shared state
 * that the adapter, the markers and the panel all read.
 */
package com.belvivik.view.nearby

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.belvivik.R
import com.belvivik.Model.nearBy.Body
import com.belvivik.Model.nearBy.Model_nearBy
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.home.HomeActivity

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.windowManager

class NearByFragment : BaseFragment(), NearByAdapter.NearByInterface,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
    FilterDialogFragment.NearByDialogInterface, View.OnClickListener, OnMapReadyCallback,
    Observer<RestObservable> {

    /**
     * Replaced with a new instance on every setAdapter call, so adapter state does not carry over
     * between results.
     */
    var nearByAdapter: NearByAdapter? = null

    /**
     * Scoped to this fragment and created on first access, which happens in api_nearBy.
     */
    val baseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    /**
     * Holds the popup last built by showFilterPopup; each call replaces it.
     */
    var filterPopUp: PopupWindow? = null

    /**
     * onChanged swaps in a new list object, while onItemGet empties and refills this same object.
     */
    var listNearby: ArrayList<Body> = ArrayList()

    /**
     * Stays null until onMapReady runs, which happens only after the user first switches to map
     * mode.
     */
    var mMap: GoogleMap? = null

    /**
     * Default coordinates, kept when the saved preferences cannot be read or parsed.
     */
    private var latitude = 30.0
    private var longitude = 70.0

    private val REQUEST_CODE: Int = 11

    private var filterDialogFragment: FilterDialogFragment? = null

    var arrayList: ArrayList<String> = ArrayList()

    private var myContentsView: View? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_near_by, container, false)
        return view

    }

    /**
     * requireView() works here because onCreateView has already returned the layout; the
     * coordinates must be read before api_nearBy sends them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).visibility = View.GONE


        initAdapter()
        try {
            latitude =
                BelviVikApp.application?.getPreferenceString("currentlatitude", "")!!.toDouble()!!
            longitude =
                BelviVikApp.application?.getPreferenceString("currentlongitude", "")!!.toDouble()!!

        } catch (e: Exception) {
        }
        onClicks()
        // Runs after the coordinate block, so the request carries the saved position when one
        // parsed.
        api_nearBy()

    }

    /**
     * The request's outcome is not returned here; it arrives later through commonResponse in
     * onChanged.
     */
    private fun api_nearBy() {
        baseViewModel.nearBy(
            requireContext() as Activity,
            latitude.toString(),
            longitude.toString(),
            true
        )
        // The observer is tied to this fragment's view lifecycle, so it stops receiving updates
        // once the view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

    }

    /**
     * ivFilter, ivLoc and ivList go through onClick; ivBack gets its own listener.
     */
    private fun onClicks() {

        // filter
        requireView().findViewById<ImageView>(R.id.ivFilter).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.ivLoc).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.ivList).setOnClickListener(this)

        // A visible ivList means map mode, so the first back press returns to list mode and a
        // second one leaves the screen.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.ivList).visibility == View.VISIBLE) {
                requireView().findViewById<RecyclerView>(R.id.rlNearBy).visibility = View.VISIBLE
                requireView().findViewById<FragmentContainerView>(R.id.mapList).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivLoc).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivList).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLoc).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivFilter).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).visibility =
                    View.GONE
            } else {
                activity?.onBackPressed()
                requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).visibility =
                    View.GONE
            }
        }

    }

    /**
     * The adapter is rebuilt rather than updated, so the full data-set change is announced once it
     * is attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter() {

        // Any exception here, such as requireView failing after the view is gone, is only printed
        // and the list keeps its previous adapter.
        try {

            nearByAdapter = NearByAdapter(requireContext())
            nearByAdapter?.nearByInterface = this
            nearByAdapter?.arrayList = listNearby

            requireView().findViewById<RecyclerView>(R.id.rlNearBy)?.adapter = nearByAdapter
            nearByAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {

        // Called once, before any data arrives, so the list already has its layout manager when
        // setAdapter attaches an adapter.
        requireView().findViewById<RecyclerView>(R.id.rlNearBy).layoutManager =
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false
            )
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip a
        // full relayout when items change.
        requireView().findViewById<RecyclerView>(R.id.rlNearBy).setHasFixedSize(true)

    }

    override fun onItemClick(position: Int) {
        // The adapter position, converted to text, is the navigation argument here, while the info
        // panel passes user.id.
        val directions = NearByFragmentDirections.actionNearByFragmentToOtherUserProfileFragment(
            position.toString()
        )
        findNavController().navigate(directions)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // The dialog is attached to the child fragment manager with the tag "dialog"; its
            // results come back through onItemGet.
            R.id.ivFilter -> {
                (activity as HomeActivity).runOnUiThread(Runnable {
                    filterDialogFragment = FilterDialogFragment()
                    filterDialogFragment?.show(
                        childFragmentManager,
                        "dialog"
                    )
                })
            }

            // Switches to list mode with the same visibility changes as the back button's map
            // branch.
            R.id.ivList -> {
                requireView().findViewById<RecyclerView>(R.id.rlNearBy).visibility = View.VISIBLE
                requireView().findViewById<FragmentContainerView>(R.id.mapList).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivLoc).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivList).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLoc).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivFilter).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).visibility =
                    View.GONE
            }

            // Switches to map mode and asks for the map again, so onMapReady runs again on every
            // switch.
            R.id.ivLoc -> {
                requireView().findViewById<RecyclerView>(R.id.rlNearBy).visibility = View.GONE
                requireView().findViewById<FragmentContainerView>(R.id.mapList).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivLoc).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivFilter).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivList).visibility = View.VISIBLE
                initializeMap()
            }

        }

    }

    /**
     * The cast throws if mapList does not hold a SupportMapFragment; getMapAsync calls onMapReady
     * on the main thread once the map is ready.
     */
    private fun initializeMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapList) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * All three camera listeners are registered, but only onCameraMove does any work.
     */
    override fun onMapReady(googleMap: GoogleMap?) {

        mMap = googleMap!!
        mMap!!.setOnCameraMoveStartedListener(this)
        mMap!!.setOnCameraMoveListener(this)
        mMap!!.setOnCameraMoveCanceledListener(this)

        // An empty list adds no markers and leaves the camera where it was.
        if (listNearby.size > 0) {

            // Index 0 also places the device's saved position: it centres the camera on it at
            // zoom 14 and marks it with the location icon; every entry, index 0 included, then
            // gets its own profile marker.
            for (i in listNearby.indices) {
                if (i == 0) {
                    // A missing or non-numeric saved value falls back to the current coordinates.
                    val aLat = BelviVikApp.application?.getPreferenceString(
                        "currentlatitude",
                        ""
                    )?.toDoubleOrNull() ?: latitude
                    val aLong =
                        BelviVikApp.application?.getPreferenceString(
                            "currentlongitude",
                            ""
                        )?.toDoubleOrNull() ?: longitude
                    mMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                aLat,
                                aLong
                            ), 14F
                        )
                    )
                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    aLat,
                                    aLong
                                )
                            )
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapFromVector(requireContext(), R.drawable.location))
                    )


                }
                run {
                    // Each entry gets a marker only after Glide delivers its picture; if
                    // the load fails, onResourceReady never runs and that entry has no marker at
                    // all.
                    var bytes: Bitmap? = null
                    // The entry is read when the load starts, so the callback, which runs later,
                    // uses the entry this load was started for.
                    val entry = listNearby[i]
                    // Glide.with(this) ties the load to this fragment's lifecycle, so leaving the
                    // screen can stop a pending load before any marker is added.
                    Glide.with(this).asBitmap()
                        .load(
                            listNearby[i].user.profile_pic
                        ).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                bytes = resource
                                // The user's lat and lng strings are parsed here; a non-numeric
                                // value throws inside the callback and that marker is not added.
                                mMap!!.addMarker(
                                    MarkerOptions()
                                        .position(
                                            LatLng(
                                                entry.user.lat.toDouble(),
                                                entry.user.lng.toDouble()
                                            )
                                        )
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                createCustomMarker(
                                                    context,
                                                    bytes,
                                                    "",
                                                    true
                                                )
                                            )
                                        )

                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                }
                // Set again on every loop pass with the same handler, so only the last one
                // assigned stays in effect. Returning true consumes the tap, so the default info
                // window and camera move do not run.
                mMap!!.setOnMarkerClickListener { marker ->
                    Log.d("GoogleMap", " click")
                    mMap!!.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
                    // Shows the progress overlay, which the delayed post in
                    // displayCustomeInfoWindow hides again.
                    requireView().findViewById<RelativeLayout>(R.id.pg_nearby).visibility = View.VISIBLE
                    displayCustomeInfoWindow(marker, listNearby, marker.position.latitude, marker.position.longitude)

                    true



                }
            }

        }
    }

    /**
     * Finds the tapped user by comparing the marker position with each user's parsed coordinates
     * as exact doubles, taking the first match. If nothing matches, or parsing throws, i stays 0.
     * Example: tapping the device-location marker, which matches no user's coordinates, shows the
     * first user; two users at the same point always show the earlier one.
     */
    @SuppressLint("SetTextI18n")
    private fun displayCustomeInfoWindow(marker: Marker, listNearby: ArrayList<Body>, lat: Double, lng: Double) {

        var i = 0
        try {
        if (listNearby.size > 0) {

            for (i1 in listNearby.indices) {
                if (lat == listNearby[i1].user.lat.toDouble() && lng == listNearby[i1].user.lng.toDouble()) {
                    i = i1
                    break
                }

            }

        }
    }catch (e: Exception) {}

        // After 1300 ms the panel is shown and the progress overlay hidden; view?. makes this do
        // nothing if the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<LinearLayout>(R.id.linearLayoutCustomView)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.pg_nearby)?.visibility = View.GONE
        }, 1300)

        // The panel is filled right away while still hidden, so it is complete when the delayed
        // post shows it.
        val mTitle = requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).findViewById<TextView>(R.id.textViewTitle)
        val ratingBar = requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).findViewById<AppCompatRatingBar>(R.id.ratingBar)
        val mDetails = requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).findViewById<TextView>(R.id.textViewOtherDetails)

        mTitle.text = listNearby[i].user.name

        // The placeholder shows until the picture loads, so the previous user's picture is
        // replaced at once.
        val profile_pic: RequestBuilder<Drawable> = Glide.with(requireActivity())
            .load(
                listNearby[i].user.profile_pic
            )
            .placeholder(R.drawable.placeholder_image)

        profile_pic.into(requireView().findViewById<ImageView>(R.id.civProfilePic))

        // The rating string is parsed here, and a non-numeric value throws.
        ratingBar.rating = listNearby[i].user.rating.toFloat()

        if(listNearby[i].user.skills_price_times.isNotEmpty()) {
        }

        // Copied into a val so the click listener keeps the index matched for this tap; it reads
        // the list passed in, even if the field is replaced later.
        val index = i
        requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).setOnClickListener {
            // A user with an empty name makes the tap do nothing. The trailing true is only the
            // lambda's last expression, because OnClickListener returns nothing.
            if (listNearby[index].user.name != ""){
                val directions = NearByFragmentDirections.actionNearByFragmentToOtherUserProfileFragment(
                    listNearby[index].user.id.toString()
                )
                findNavController().navigate(directions)

            }
            true
        }


    }

    /**
     * Renders the custom marker layout into a bitmap for use as a map icon. The screen's pixel
     * counts are passed straight to measure; as MeasureSpecs, plain sizes such as 1080 have zero
     * mode bits, which means UNSPECIFIED, so the view measures at its natural size. The output
     * bitmap is sized from the measured width and height.
     */
    fun createCustomMarker(
        context: Context?,
        mBitmap: Bitmap?,
        _name: String,
        isSetBitmap: Boolean
    ): Bitmap {
        val marker: View =
            (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.custom_marker_layout,
                null
            )
        val markerImage =
            marker.findViewById<View>(R.id.user_dp) as CircleImageView
        markerImage.setOnClickListener {
            showFilterPopup(markerImage)
        }
        // With isSetBitmap false, the layout's own image is kept.
        if (isSetBitmap) markerImage.setImageBitmap(mBitmap)
        (marker.findViewById<View>(R.id.name) as TextView).text = "aaa"
        val displayMetrics = DisplayMetrics()
        requireContext().windowManager.defaultDisplay.getMetrics(displayMetrics)
        marker.layoutParams =
            ViewGroup.LayoutParams(
                52,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        marker.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(
            marker.measuredWidth,
            marker.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        marker.draw(canvas)
        return bitmap
    }

    /**
     * Builds a 400-pixel-wide popup below anchorview that closes when touched outside. The version
     * check means that below API 19 the popup is built but never shown.
     */
    @SuppressLint("InflateParams")
    fun showFilterPopup(anchorview: View) {

        // Inflate the popup layout
        val layoutInflater = layoutInflater
        val popupView = layoutInflater.inflate(R.layout.sort_popup_detergent, null)
        anchorview.measure(0, 0)

        // Creating the PopupWindow
        filterPopUp = PopupWindow(anchorview.context)
        filterPopUp!!.contentView = popupView
        filterPopUp!!.isOutsideTouchable = true
        filterPopUp!!.width = 400
        filterPopUp!!.height = WindowManager.LayoutParams.WRAP_CONTENT

        popupView.findViewById<TextView>(R.id.tv_title)
        // Displaying the popup below the anchor view.
        if (Build.VERSION.SDK_INT >= 19) {
            filterPopUp!!.showAsDropDown(anchorview, 0, 0, 5)
        }

        filterPopUp!!.isFocusable = true

    }

    /**
     * Rasterizes a drawable resource at its intrinsic size so it can be used as a marker icon; the
     * !! throws if the resource cannot be loaded.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(
            context, vectorResId
        )

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0, 0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * This also fires during the animateCamera started by a marker tap, so the panel stays visible
     * only if the 1300 ms post runs after the animation's last move.
     */
    override fun onCameraMove() {
        requireView().findViewById<LinearLayout>(R.id.linearLayoutCustomView).visibility = View.GONE
    }

    override fun onCameraIdle() {
    }

    override fun onCameraMoveCanceled() {
    }

    override fun onCameraMoveStarted(p0: Int) {
    }

    /**
     * t!! throws on a null update. Only SUCCESS and ERROR are handled, and every other status is
     * ignored.
     */
    override fun onChanged(t: RestObservable?) {
        when (t!!.status) {
            Status.SUCCESS -> {
                if (t.data is Model_nearBy) {
                    // Replacing the reference means later marker taps read the new list, while
                    // markers already on the map keep their old positions.
                    listNearby = t.data.body as ArrayList<Body>
                    setAdapter()
                }
            }

            Status.ERROR -> {
                if (t.error is Model_nearBy) {
                    // An error toast appears only when the error payload is a Model_nearBy; any
                    // other error type is dropped silently.
                    Helper.showSuccessToast(requireContext(), t.error.toString())
                }
            }

            else -> {
            }

        }
    }

    /**
     * The argument must not be listNearby itself, because clear() would empty it before addAll
     * copies from it.
     */
    override fun onItemGet(position: List<Body>) {
        listNearby.clear()
        listNearby.addAll(position)
        setAdapter()
    }


}
