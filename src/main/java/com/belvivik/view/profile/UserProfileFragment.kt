/*
 * Shows a user's profile and reviews and lets the user switch whether their reviews are shown.
 * Setup prepares the review list, wires the clicks and asks for the profile. Every reply arrives
 * through the view model's single commonResponse LiveData into onChanged, which chooses a path by
 * the reply's model type. A profile reply fills the header and the toggle, stores the picture in
 * preferences, then asks for the reviews. A reviews reply fills or hides the list, and a
 * hide-reviews reply resets the toggle. The user id for the profile, reviews and follow screens is
 * read from the "E_Teacher" shared preferences.
 */
package com.belvivik.view.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.getprofile.Model_getProfile
import com.belvivik.Model.hideReviews.Model_hideReviews
import com.belvivik.Model.myReviewsLists.Body
import com.belvivik.Model.myReviewsLists.Model_myReviewsList
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence
import kotlinx.android.synthetic.main.fragment_user_profile.*

class UserProfileFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {
    // Created on first use and scoped to this fragment through ViewModelProvider(this), so all
    // three request methods share one instance and one commonResponse.
    private val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this)[BaseViewModel::class.java]
    }
    // Stays null until the first profile reply; the edit-profile click reads it with !!, so it
    // needs a loaded profile.
    var listUserProfile: com.belvivik.Model.getprofile.Body? = null
    lateinit var listReviews: ArrayList<com.belvivik.Model.myReviewsLists.Body>

    var reviewsAdapter: ReviewsAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_profile, container, false)

    }

    // initAdapter runs before any request so rvReviews already has a layout manager when
    // setAdapter runs. onClicks uses requireView, which works here because onCreateView has
    // already returned the view.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        onClicks()
        api_getProfile()
    }

    // Starts the chain: reviews are requested only from onChanged once a profile reply succeeds,
    // so they never load without a profile.
    private fun api_getProfile() {
        baseViewModel.getprofile(
            requireContext() as Activity,
            BelviVikApp.application!!.applicationContext
                .getSharedPreferences("E_Teacher", 0).getString("userid", "")!!, true
        )
        // The observer is bound to the fragment view's lifecycle, so a reply that lands after the
        // view is gone waits for the next view. Each request method registers the same observer.
        baseViewModel.commonResponse.observe(
            viewLifecycleOwner, this
        )

    }

    private fun onClicks() {
        requireView().findViewById<Button>(R.id.btnEditProfile).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSeeAll).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvMyFollowers).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvMyFollowings).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (v?.id) {

            R.id.btnEditProfile -> {
                // Passes seven fields of the loaded profile as navigation arguments, so the edit
                // screen opens already filled in.
                var action =
                    UserProfileFragmentDirections.actionUserProfileFragmentToEditProfileFragment(
                        listUserProfile!!.name,
                        listUserProfile!!.email,
                        listUserProfile!!.location,
                        listUserProfile!!.description,
                        listUserProfile!!.profile_pic,
                        listUserProfile!!.lat,
                        listUserProfile!!.lng
                    )
                findNavController().navigate(action)
            }
            R.id.tvSeeAll -> {
                findNavController().navigate(R.id.action_profileFragment_to_userReviewsFragment)

            }
            R.id.tvMyFollowers->{
                // Compares the label text, which setProfileData fills from followerscount. A count
                // of 0 shows a toast instead of opening the followers screen.
                if (tvMyFollowers.text.toString()== "0"){
                    Toast.makeText(context,"You dont have any followers",Toast.LENGTH_SHORT).show()
                }else{
                    val action = UserProfileFragmentDirections.
                    actionUserProfileFragmentToFollowersFragment(
                        BelviVikApp.application!!.applicationContext
                            .getSharedPreferences("E_Teacher", 0).getString("userid", "")!!
                    )
                    findNavController().navigate(action)
                }
            }
            R.id.tvMyFollowings->{
                // Same check as for followers, using the followingcount text.
                if (tvMyFollowings.text.toString()== "0"){
                    Toast.makeText(context,"You dont have any followings",Toast.LENGTH_SHORT).show()
                }else{
                    val action = UserProfileFragmentDirections.
                    actionUserProfileFragmentToFollowingFragment(
                        BelviVikApp.application!!.applicationContext
                            .getSharedPreferences("E_Teacher", 0).getString("userid", "")!!
                    )
                    findNavController().navigate(action)
                }
            }
        }
    }

    // Builds a new adapter on every non-empty reviews reply and replaces the old one. The
    // "profile" string is passed on to ReviewsAdapter. Exceptions are printed and swallowed, so
    // the list keeps its previous contents.
    private fun setAdapter(body: List<Body>) {

        try {
            reviewsAdapter = ReviewsAdapter(
                requireContext(),
                body,
                "profile"
            )
            rvReviews.adapter = reviewsAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initAdapter() {
        rvReviews.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Declares that the RecyclerView's own size does not change when its item contents change.
        rvReviews.setHasFixedSize(true)
    }

    override fun onChanged(liveData: RestObservable?) {
        // Only SUCCESS and ERROR are handled; any other status falls to the empty else branch and
        // changes nothing on screen.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                // The type of data tells the three replies apart, since they all share one
                // LiveData.
                if (liveData.data is Model_getProfile) {
                    listUserProfile = (liveData.data as Model_getProfile).body
                    savePrefrence(
                        "profile_image",
                        (liveData.data as Model_getProfile).body.profile_pic
                    )
                    setProfileData((liveData.data as Model_getProfile).body)
                    // Each call to api_getReviews registers this same observer again, with the
                    // same view lifecycle.
                    api_getReviews()

                } else if (liveData.data is Model_myReviewsList) {
                    val empty = (liveData.data as Model_myReviewsList).body
                        .isEmpty()
                    // An empty list shows the noReviews text and hides "see all" and the reviews
                    // heading. A non-empty list does the reverse and then fills the adapter.
                    if (empty) {
                        listReviews =
                            (liveData.data as Model_myReviewsList).body as ArrayList<Body>
                        requireView().findViewById<TextView>(R.id.noReviews).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtReviews).visibility =
                            View.GONE

                    } else {
                        requireView().findViewById<TextView>(R.id.noReviews).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txtReviews).visibility =
                            View.VISIBLE
                        setAdapter((liveData.data as Model_myReviewsList).body)
                    }
                }else if (liveData.data is Model_hideReviews){
                    // Passes the status returned by the server back into reviewsCheck, so the
                    // checkbox and its click handler follow the new value.
                    reviewsCheck((liveData.data as Model_hideReviews).body.rating_review_status)
                }

            }
            Status.ERROR -> {

                // An alert appears only when the error object is one of the three reply models;
                // any other error type is ignored.
                if (liveData.error is Model_getProfile) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }else if (liveData.error is Model_myReviewsList) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }else if (liveData.error is Model_hideReviews){
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }

            }
            else -> {

            }
        }
    }

    // Called from onChanged after a profile reply, using the same stored user id as the profile
    // request.
    fun api_getReviews() {
        baseViewModel.myReviewsList(
            requireContext() as Activity,
            BelviVikApp.application!!.applicationContext
                .getSharedPreferences("E_Teacher", 0).getString("userid", "")!!, true
        )
        baseViewModel.commonResponse.observe(
            viewLifecycleOwner, this
        )

    }

    private fun setProfileData(body: com.belvivik.Model.getprofile.Body) {
        tvUserName.text = body.name
        tvAbout.text = body.description
        // Counts become plain text, and onClick compares that text with "0".
        tvMyFollowers.text = body.followerscount.toString()
        tvMyFollowings.text = body.followingcount.toString()
        Glide.with(requireContext())
            .load(body.profile_pic)
            .placeholder(R.drawable.placeholder_image)
            .into(userProfile)

        // Sets the review toggle from the profile's status when the profile first loads.
        reviewsCheck(body.rating_review_status)



    }

    // Sends only the flag, "0" or "1", with no user id. The reply comes back through onChanged as
    // Model_hideReviews.
    private fun api_hideReviews(flag: String) {
        baseViewModel.hideReviews(
            requireContext() as Activity,
            flag, false
        )
        baseViewModel.commonResponse.observe(
            viewLifecycleOwner, this
        )

    }

    // Status "0" leaves the box unchecked; any other value checks it. The click handler keeps the
    // status from this call. For example, with "1" a click unchecks the box and sends "0". When
    // the reply returns "0", reviewsCheck runs again, so the next click sends "1". Until that
    // reply arrives, every click sends "0" again.
    fun reviewsCheck(ratingReviewStatus: String){
        if (ratingReviewStatus == "0") {
            rbReviewsSwitch.isChecked = false
        } else {
            rbReviewsSwitch.isChecked = true
        }
        // setOnClickListener replaces any earlier handler, so only the one set by the latest
        // reviewsCheck call runs.
        requireView().findViewById<CheckBox>(R.id.rbReviewsSwitch).setOnClickListener {
            if (ratingReviewStatus == "1") {
                rbReviewsSwitch.isChecked = false
                api_hideReviews("0")
            } else {
                rbReviewsSwitch.isChecked = true
                api_hideReviews("1")
            }
        }
    }
}
