/*
 * Shows the accounts followed by the user whose id arrives as the followingId navigation argument,
 * and lets each one be unfollowed. onActivityCreated sets up the toolbar and the list's layout
 * manager, then asks BaseViewModel for the listing. Every reply comes back through commonResponse
 * to onChanged. A listing reply rebuilds the adapter. An unfollow tapped in FollowingAdapter goes
 * through onUnfolowClick to api_unfollow, and a Commontoall2 reply to that starts a fresh listing
 * request.
 */
package com.belvivik.view.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.getFollowingListing.Body
import com.belvivik.Model.getFollowingListing.Model_getFollowingListing
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

class FollowingFragment: BaseFragment(), Observer<RestObservable>, FollowingAdapter.onUnfollowClick {

    /**
     * Scoped to this fragment and created on first use, so the listing and unfollow calls share
     * one commonResponse.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    val args: FollowingFragmentArgs by navArgs()

    /**
     * Each listing reply replaces this list rather than changing it in place, so the adapter has
     * to be rebuilt to see it.
     */
    var listFollowing = arrayListOf<Body>()

    /**
     * Stays null until the first successful listing reply reaches setAdapter.
     */
    var followingAdapter : FollowingAdapter ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_followings, container, false)
    }

    /**
     * This runs after onCreateView has returned the layout, so requireView() in the three calls
     * below finds the inflated views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setToolbar()
        initAdapter()
        api_getFollowingListing()
    }

    private fun api_getFollowingListing(){
        // The cast needs the host context to be an Activity, otherwise it throws
        // ClassCastException; followingId is already a String.
        baseViewModel.getfollowingListing(requireContext() as Activity, args.followingId.toString(), true)
        // Observes with the view's lifecycle as owner, so the observer ends with this fragment's view;
        // each call re-registers the same observer.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Builds a new adapter on every listing reply instead of updating the old one; any exception,
     * such as requireView() failing once the view is gone, is printed rather than crashing.
     */
    private fun setAdapter(){
        try {
            followingAdapter = FollowingAdapter(
                listFollowing,
                requireContext(),
                this
            )
            requireView().findViewById<RecyclerView>(R.id.rvFollowings).adapter = followingAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter(){
        // The layout manager is set before any data exists, so setAdapter only has to attach the
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.rvFollowings).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvFollowings).setHasFixedSize(true)
    }

    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "Followings"
        val backIcon = requireView().findViewById<ImageView>(R.id.imgBack)
        backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * A null emission fails at the `!!`, and statuses other than SUCCESS and ERROR are ignored.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_getFollowingListing) {
                    listFollowing = (liveData.data as Model_getFollowingListing).body
                    setAdapter()
                } else  if (liveData.data is Commontoall2) {
                    Helper.showSuccessToast(requireContext(), (liveData.data as Commontoall2).msg.toString())
                    api_getFollowingListing()
                }
            }

            Status.ERROR -> {
                // Only errors of these two types are shown, using their toString() as the toast
                // text; other error objects pass silently.
                if (liveData.error is Model_getFollowingListing) {
                    Helper.showSuccessToast(requireContext(), liveData.error.toString())
                } else if (liveData.error is Commontoall2) {
                    Helper.showSuccessToast(requireContext(), liveData.error.toString())
                }
            }
            else -> {
                //Do nothing...
            }

        }
    }

    /**
     * FollowingAdapter calls this with the Int it holds for the tapped row, which is passed on
     * unchanged to the unfollow request.
     */
    override fun onUnfolowClick(data: Int) {
        api_unfollow(data)
    }

    private fun api_unfollow(data: Int){
        baseViewModel.unfollow(requireContext() as Activity, data, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }
}
