/*
 * Shows another user's profile. Once the view exists, the fragment sets up a three-column
 * portfolio grid, wires the click listeners and asks the fragment-scoped BaseViewModel for the
 * profile by args.Id. Results are observed on commonResponse and handled in onChanged. A profile
 * body fills the header and the portfolio. A Commontoall2 success triggers a fresh profile
 * request, so the counts and the button text are redrawn. Clicks do nothing until a profile body
 * has been stored.
 */
package com.belvivik.view.otheruserprofile

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.getprofile.Body
import com.belvivik.Model.getprofile.Model_getProfile
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.home.HomeActivity
import com.belvivik.view.profile.FeedsFullImageFragment

import droidninja.filepicker.utils.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_other_profile.*

class OtherProfileFragment() : BaseFragment(),
    Observer<RestObservable>, PortFolioAdapter.PortfolioInterface,
    View.OnClickListener {

    // The args live in the fragment's arguments, so the fragment manager can make the tab again
    // after a rotation or a restored process.
    constructor(args: OtherUserProfileFragmentArgs) : this() { arguments = args.toBundle() }
    // Read lazily from the fragment's arguments through navArgs, so arguments must be set, by
    // navigation or by the secondary constructor, before first use.
    val args: OtherUserProfileFragmentArgs by navArgs()

    // Scoped to this fragment's own ViewModelStore, so it outlives configuration changes but is
    // not shared with other screens.
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    var portFolioAdapter: PortFolioAdapter? = null
    var listgetProfile: Body? = null
    private var feedsFullImageFragment: FeedsFullImageFragment? = null
    // Set only by a successful profile response; tapping chat or follow before that arrives does
    // nothing because it is still uninitialised.
    private lateinit var listgetprofile: Body
    // Records which request the last follow tap sent: 1 after a follow, 0 after an unfollow.
    var followButtonStatus: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_other_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The grid and its spacing are set before the first request, so the adapter from
        // setAdapter lands in a ready RecyclerView. Each call adds another spacing decoration,
        // which is why this runs once per view.
        initAdapter()
        tvFollowers.setOnClickListener(this)
        tvFollowings.setOnClickListener(this)
        ivChat.setOnClickListener(this)
        btnFollow.setOnClickListener(this)

        // The first load passes true; the refresh after a Commontoall2 result passes false.
        api_getprofile(true)


    }


    private fun api_getprofile(b: Boolean) {
        baseViewModel.getprofile(
            requireContext() as Activity,
            args.Id,
            b
        )
        // Registers this fragment on every call, with the view lifecycle as owner, so it stops
        // observing once the view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setAdapter() {
        try {
            // A new adapter is built from the whole body on every successful profile response. Any
            // exception is only printed, so a previous adapter, if there was one, stays in place.
            portFolioAdapter = PortFolioAdapter("other", this, requireContext(), listgetprofile, "fromOtherProfileFragment")
            rvPortFolio.adapter = portFolioAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        val layoutManager =
            GridLayoutManager(this.context, 3)
        rvPortFolio.layoutManager = layoutManager
        // Spacing is 4dp converted to pixels; for example, 4dp becomes 8px on a density-2.0
        // screen.
        rvPortFolio.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dpToPx(4),
                true
            )
        )
    }

    private fun dpToPx(dp: Int): Int {
        val r = resources
        // Rounds to the nearest pixel: at density 2.625, 4dp is 10.5 and becomes 11.
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                r.displayMetrics
            )
        )
    }

    // The position string from the adapter is passed straight to the dialog. The cast requires the
    // host to be HomeActivity and throws otherwise.
    override fun onItemClick(position: String, type: String) {
        (activity as HomeActivity).runOnUiThread {
            feedsFullImageFragment = FeedsFullImageFragment(position)
            feedsFullImageFragment?.show(requireActivity().supportFragmentManager, "dialog")

        }
    }

    override fun onAddPhotoClick(position: String) {

    }

    override fun onClick(p0: View?) {
        if (!::listgetprofile.isInitialized) return
        when (p0?.id) {

            R.id.tvFollowers -> {

            }
            R.id.tvFollowings -> {

            }
            R.id.ivChat -> {
                findNavController().navigate(
                    R.id.action_otherUserProfileFragment_to_chatFragment,
                    bundleOf(
                        Pair(
                            "receiverId",
                            listgetprofile.id.toString()
                        )
                        ,
                        Pair(
                            "userName",
                            listgetprofile.name
                        )
                        ,
                        Pair(
                            "userImage",
                            listgetprofile.profile_pic
                        )
                    )
                )
            }
            R.id.btnFollow -> {
                // follower_status itself is not changed here. The text set in this branch shows
                // only until the refreshed profile reaches setProfileData, which sets it again.
                if (listgetprofile.follower_status == 0) {
                    followButtonStatus = 1
                    btnFollow.text ="Follow"
                    api_follow()
                } else {
                    followButtonStatus = 0
                    btnFollow.text = "Unfollow"
                    api_unfollow()
                }
            }

        }
    }

    fun api_follow() {
        // args.Id is parsed to Int here, so an id that is not a whole number throws
        // NumberFormatException; the profile request passes it unparsed.
        baseViewModel.follow(
            requireContext() as Activity,

            args.Id.toInt()

            , true
        )

        // LiveData ignores a second registration of the same observer with the same owner, so each
        // value still reaches onChanged once.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    fun api_unfollow() {
        baseViewModel.unfollow(
            requireContext() as Activity,

            args.Id.toInt()

            , true
        )

        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    override fun onChanged(t: RestObservable) {
        when (t.status) {

            Status.SUCCESS -> {
                if (t.data is Model_getProfile) {
                    // The body is overwritten on each response, so later clicks use the latest id
                    // and follower_status.
                    listgetprofile = (t.data as Model_getProfile).body
                    if (!(t.data as Model_getProfile).body.provider_portfolios.isEmpty()) {
                        tvNoPortofolios.visibility = View.GONE
                        setAdapter()
                    }
                    else
                    {
                        tvNoPortofolios.visibility = View.VISIBLE
                    }
                    setProfileData()




                } else if (t.data is Commontoall2) {
                    // Any Commontoall2 success leads to a new profile request, so the counts and
                    // the follow button come from the new body.
                    api_getprofile(false)

                }

            }

            Status.ERROR -> {
                // Only profile errors are shown, using the error object's text; Commontoall2
                // errors and non-SUCCESS/ERROR statuses are ignored.
                if (t.error is Model_getProfile) {
                    Helper.showSuccessToast(requireContext(), t.error.toString())

                } else if (t.error is Commontoall2) {


                }

            }
            else -> {
            }

        }
    }

    private fun setProfileData() {

        Glide.with(requireContext()).load(listgetprofile.profile_pic).into(ivOtherProfile)

        tvOtherName.text = listgetprofile.name
        tvOtherAddress.text = listgetprofile.location
        tvOtherDesc.text = listgetprofile.description
        tvFollowers.text = listgetprofile.followerscount.toString()
        tvFollowings.text = listgetprofile.followingcount.toString()
        tvOtherRatings.text=listgetprofile.rating

        // Only 1 shows Unfollow; any other value, including 0, shows Follow.
        if (listgetprofile.follower_status == 1){
            btnFollow.text = "Unfollow"
        }
        else{
            btnFollow.text = "Follow"

        }
    }
}
