/*
 * Lists the followers of the user whose id arrives as the navigation argument followersId, and
 * lets the user follow someone from that list. After the view exists, onActivityCreated sets up
 * the toolbar and the RecyclerView's layout manager, then asks BaseViewModel for the listing. The
 * shared commonResponse LiveData carries both the listing result and the follow result. onChanged
 * tells them apart by payload type: a listing replaces listFollowers and rebuilds the adapter, and
 * a Commontoall2 shows its message. Taps in FollowersAdapter come back through onClick and start a
 * follow request.
 */
package com.belvivik.view.profile

import android.app.Activity
import android.os.Bundle
import android.util.Log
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
import com.landenia.view.otheruserprofile.FollowersAdapter
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.getFollowersListing.Body
import com.belvivik.Model.getFollowersListing.Model_getFollowersListing
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import java.util.ArrayList

class FollowersFragment : BaseFragment(), Observer<RestObservable> , FollowersAdapter.onFollowClicked {
    /**
     * Scoped to this fragment, so the listing and follow calls share one commonResponse.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Replaced as a whole on each successful listing, not appended to.
     */
    var listFollowers = ArrayList<com.belvivik.Model.getFollowersListing.Body>()
    var followersAdapter: FollowersAdapter? = null
    val args: FollowersFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_followers, container, false)
        return root
    }

    /**
     * This runs after onCreateView, so view!! below is non-null. The layout manager is set before
     * any response can call setAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()

        Log.e("ARGUMENTSSSS",args!!.followersId.toString())
        api_getfollowerListing()
    }

    private fun api_getfollowerListing() {
        baseViewModel.getfollowerListing(requireContext()  as Activity, args!!.followersId,true)
        // Observed with the view's lifecycle owner, so the observer is removed with this
        // fragment's view; repeated calls reuse the same registration.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    /**
     * Builds a fresh adapter on every listing response instead of updating the old one. Any
     * exception is printed and the list stays as it was.
     */
    private fun setAdapter() {
        try {
            followersAdapter = FollowersAdapter(listFollowers, requireContext(),this)
            view!!.findViewById<RecyclerView>(R.id.rvFollowers).adapter = followersAdapter
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun initAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rvFollowers).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvFollowers).setHasFixedSize(true)
    }

    private fun setToolbar() {
        view!!.findViewById<TextView>(R.id.tvTitle).text = "Followers"
        view!!.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The !! throws if a null value is posted.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {

                // Branches on the payload's runtime type because one LiveData serves both
                // requests.
                when (liveData.data) {

                    is Model_getFollowersListing -> {
                        listFollowers = ((( liveData.data!!) as Model_getFollowersListing)).body as ArrayList<Body>
                        setAdapter()
                    }
                    is Commontoall2 -> {
                        Helper.showSuccessToast(requireContext(),
                            ((liveData.data!!) as Commontoall2).msg.toString()
                        )
                    }
                }
            }
            Status.ERROR -> {
                // Only errors whose payload is a Model_getFollowersListing show a toast. Errors of
                // any other type are dropped silently.
                when (liveData.error) {

                    is Model_getFollowersListing -> {
                        Helper.showSuccessToast(requireContext(), liveData.error.toString())
                    }



                    is Model_getFollowersListing -> {
                        Helper.showSuccessToast(requireContext(), liveData.error.toString())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * i is the value FollowersAdapter reports for the tapped row, and it is forwarded unchanged as
     * the follow target.
     */
    override fun onClick(i: Int) {
        api_addfollower(i)
    }

    private fun api_addfollower(i: Int) {
        baseViewModel.follow(requireContext()  as Activity, i,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

}
