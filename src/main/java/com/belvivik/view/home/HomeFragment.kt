/*
 * Home tab that shows banners, categories and nearby providers, and holds the device's last known
 * position in preferences. On start it sets the list layouts, wires the header taps, stores the
 * position if location permission is held, and then requests home with the stored coordinates. The
 * result comes back through the view model's commonResponse to onChanged, which fills the two
 * lists, the banner pager with its indicator, and the unread-chat badge. If the permission is
 * granted later, the position is stored again and home is requested again. Taps on taps, rows and
 * tiles navigate to other screens, passing ids or the category list as arguments.
 */
package com.belvivik.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.belvivik.Model.home.Body
import com.belvivik.Model.home.Categorie
import com.belvivik.Model.home.Model_home
import com.belvivik.Model.home.Nearme
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.savePrefrence
import com.belvivik.view.adapter.ViewPagerAdapter

import info.jeovani.viewpagerindicator.ViewPagerIndicator

/**
 * Home tab: banners, categories and providers near the device from one home(lat, lng) call, plus
 * the search, see-all, chat, notification and settings entries. The device's last known position
 * is kept as currentlatitude/currentlongitude, which Search and NearBy read.
 */
class HomeFragment : BaseFragment(), Observer<RestObservable>, View.OnClickListener,
    HomeCategoryAdapter.HomeCategoryInterface, HomeNearByAdapter.onImageClick {

    /**
     * Scoped to this fragment, so the home response arriving on commonResponse comes only from the
     * calls this fragment makes.
     */
    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    /**
     * Each of these lists is replaced by a fresh copy on every successful home response, so
     * onItemClick and onMoreClick always see the rows the adapters were last built with.
     */
    var listCategories: ArrayList<Categorie> = ArrayList()
    var listNearBy: ArrayList<Nearme> = ArrayList()
    var listBanners: ArrayList<String> = ArrayList()
    /**
     * Request code sent with the permission request; onRequestPermissionsResult acts only on
     * results carrying this code.
     */
    private val REQUEST_LOCATION = 101

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        onClicks()
        // This runs before api_home so the preferences already hold this session's position when
        // home reads them. Without permission, home still goes out with whatever was stored
        // before, or "" if nothing was.
        saveCurrentLocation()
        api_home()
    }

    private fun initAdapter() {
        // Four columns, so eight categories fill two rows.
        requireView().findViewById<RecyclerView>(R.id.rlCategories).layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<RecyclerView>(R.id.rvNearBy).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun onClicks() {
        requireView().findViewById<View>(R.id.search).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tvSeeAll).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivChat).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivNotification).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivSettings).setOnClickListener(this)
    }

    /**
     * Stores the freshest position any enabled provider remembers; without the location
     * permission it asks for it and the answer calls this again.
     */
    @SuppressLint("MissingPermission")
    private fun saveCurrentLocation() {
        // The method continues when either fine or coarse location is granted, and asks only when
        // both are missing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION
            )
            // Returning here leaves any previously stored coordinates in place until the
            // permission answer calls this method again.
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers. mapNotNull drops those with no
        // remembered fix, and maxByOrNull keeps the one with the highest time. For example, a gps
        // fix at time 1000 and a network fix at 2000 store the network one. With no fix at all,
        // nothing is written.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        savePrefrence("currentlatitude", location.latitude.toString())
        savePrefrence("currentlongitude", location.longitude.toString())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single grant is enough, so coarse location alone triggers the save and a second home
        // request.
        if (requestCode == REQUEST_LOCATION && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            saveCurrentLocation()
            api_home()
        }
    }

    private fun api_home() {
        // The trailing true is passed through to the view model unchanged.
        baseViewModel.home(
            requireActivity(),
            getPrefrence("currentlatitude", ""),
            getPrefrence("currentlongitude", ""),
            true
        )
        // Observing again on each call reuses the same observer and owner, so repeated calls keep
        // a single subscription.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                // Only Model_home payloads are handled; a success or error of any other type is
                // ignored here.
                if (liveData.data is Model_home) {
                    setData((liveData.data as Model_home).body)
                }
            }
            Status.ERROR -> {
                if (liveData.error is Model_home) {
                    Helper.showErrorAlert(requireActivity(), (liveData.error as Model_home).msg)
                }
            }
            else -> {
            }
        }
    }

    private fun setData(body: Body) {
        // Copies are made so the adapters never hold the response's own lists.
        listCategories = ArrayList(body.categorie)
        requireView().findViewById<RecyclerView>(R.id.rlCategories).adapter =
            HomeCategoryAdapter(listCategories, requireContext(), this)

        listNearBy = ArrayList(body.nearme)
        requireView().findViewById<RecyclerView>(R.id.rvNearBy).adapter =
            HomeNearByAdapter(listNearBy, requireContext(), this)

        // The pager receives only the image strings of the banners.
        listBanners = ArrayList(body.banners.map { it.image })
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            ViewPagerAdapter(requireContext(), listBanners)
        val viewPagerIndicator = requireView().findViewById<ViewPagerIndicator>(R.id.PagerIndicator)
        // The indicator is sized from the same list the pager shows, so the dot count matches the
        // page count.
        viewPagerIndicator.setItemsCount(listBanners.size)
        viewPagerIndicator.setItemType(1)
        viewPagerIndicator.setItemSelectedColors(arrayListOf(Color.parseColor("#0277BD")))
        viewPagerIndicator.setItemsUnselectedColors(arrayListOf(Color.parseColor("#FFFFFFFF")))
        viewPagerIndicator.setItemElevation(0)
        viewPagerIndicator.setItemWidth(7)
        viewPagerIndicator.setItemHeight(7)
        viewPagerIndicator.setItemMargin(3)
        // 0 is the fully transparent color, so only the dots are drawn.
        viewPagerIndicator.setBackgroundColor(0)

        // Unread chat badge on the chat icon
        if (body.chatcount > 0) {
            requireView().findViewById<TextView>(R.id.tvMessageleft).text = body.chatcount.toString()
            requireView().findViewById<RelativeLayout>(R.id.relLeftmessage).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.relLeftmessage).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.search -> findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToSearchFragment())
            R.id.tvSeeAll -> findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToNearByFragment())
            R.id.ivChat -> findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToInboxListFragment())
            R.id.ivNotification -> findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToNotificationFragment())
            R.id.ivSettings -> findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToSettingsFragment())
        }
    }

    /**
     * The adapter hands the category id and the row, whose name goes along as the title.
     */
    override fun onItemClick(position: Int, adapterPosition: Int) {
        // adapterPosition indexes listCategories, the same list that was handed to
        // HomeCategoryAdapter, so the rows line up.
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragment2ToCategoryFragment(
                position.toString(), listCategories[adapterPosition].service_name
            )
        )
    }

    override fun onMoreClick() {
        // The whole current category list goes in the bundle as a Serializable under
        // "list_categories", for the destination to read.
        findNavController().navigate(
            R.id.action_homeFragment2_to_moreCategoryFragment,
            Bundle().apply { putSerializable("list_categories", listCategories) })
    }

    override fun nearByImageClick(id: Int) {
        // The provider id travels as a string argument.
        findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToOtherUserprofileFragment(id.toString()))
    }
}
