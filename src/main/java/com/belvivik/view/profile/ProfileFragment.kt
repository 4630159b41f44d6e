/*
 * Shows the signed-in user's profile and lets them add portfolio photos. It loads the profile by
 * the user id kept in shared preferences, then fills the header views and a portfolio list. All
 * requests go through one BaseViewModel, and the fragment observes its single commonResponse
 * stream, so onChanged tells replies apart by the type of their data. Adding a photo runs as a
 * chain: picker, upload, portfolio add, then a profile reload. The follower, following and edit
 * taps navigate with values taken from the last loaded profile.
 */
package com.belvivik.view.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.Model.getprofile.Body
import com.belvivik.Model.getprofile.Model_getProfile
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence
import com.belvivik.view.otheruserprofile.PortFolioAdapter
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import de.hdodenhof.circleimageview.CircleImageView

class ProfileFragment : BaseFragment(),
    View.OnClickListener, PortFolioAdapter.PortfolioInterface, Observer<RestObservable> {
    var list: Body? = null
    /**
     * Body of the last profile response. It is null until the first one arrives and supplies every
     * argument for the edit-profile screen.
     */
    private var listgetProfile: Body? = null
    lateinit var v: View
    /**
     * Id of the loaded profile as a string, passed to the followers and following screens. It
     * stays empty until a profile response sets it.
     */
    @set:JvmName("setId")
    var id_2 = ""
    /**
     * Image URLs returned by uploads. Each upload appends one, and the whole list gathered so far
     * is sent with every portfolio add.
     */
    var imagesList = ArrayList<String>()
    /**
     * Local path of the photo picked last, read by api_uploadImage.
     */
    var firstimage: String = ""
    var data = 1
    /**
     * Created on first use and scoped to this fragment, so every api_ call shares the same
     * commonResponse.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_profile, container, false)
        return v
    }

    /**
     * Listeners are attached before the profile request, and api_profile needs viewLifecycleOwner,
     * which exists only after onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        onClicks()
        api_profile()
    }

    private fun onClicks() {
        // Each view must exist in the layout; !! throws if one is missing.
        view?.findViewById<Button>(R.id.btnEditProfile)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tvSeeAll)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tvMyFollowers)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tvMyFollowings)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {


            R.id.tvMyFollowers -> {
                // The text compared here is the count written by setProfileData. Any other text
                // navigates with id_2, including the layout's own text before a profile has
                // loaded, when id_2 is still empty.
                if (view?.findViewById<TextView>(R.id.tvMyFollowers)!!.text.toString() == "0") {
                    Toast.makeText(context, "You dont have any followers", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val action =
                        MyProfileFragmentDirections.actionMyProfileFragmentToFollowersFragment(id_2)
                    findNavController().navigate(action)

                }
            }


            R.id.tvMyFollowings -> {
                if (view?.findViewById<TextView>(R.id.tvMyFollowings)!!.text.toString() == "0") {
                    Toast.makeText(context, "You dont have any followings", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val action =
                        MyProfileFragmentDirections.actionMyProfileFragmentToFollowingFragment(id_2)
                    findNavController().navigate(action)

                }


            }


            R.id.btnEditProfile -> {

                // listgetProfile is set only once a profile response arrives. Tapping edit before
                // that does nothing.
                if (listgetProfile == null) return
                val action =
                    MyProfileFragmentDirections.actionMyProfileFragmentToEditProfileFragment(
                        listgetProfile!!.name,
                        listgetProfile!!.email,
                        listgetProfile!!.location,
                        listgetProfile!!.description,
                        listgetProfile!!.profile_pic,
                        listgetProfile!!.lat,
                        listgetProfile!!.lng
                    )
                findNavController().navigate(action)
            }
        }
    }

    private fun initAdapter() {

    }

    private fun setAdapter(body: Body) {


    }


    /**
     * Scales dp by the display density and rounds to the nearest pixel, for example 8 dp at
     * density 2.0 gives 16 px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
            )
        )
    }

    /**
     * The string received as position is passed on as the portfolio screen's argument, and type is
     * not read.
     */
    override fun onItemClick(position: String, type: String) {

        val action =
            MyProfileFragmentDirections.actionMyProfileFragmentToPortfolioFragment(position)
        findNavController().navigate(action)
    }

    /**
     * Stores "0" under the "data" preference, then starts the photo chain that ends in a portfolio
     * add.
     */
    override fun onAddPhotoClick(position: String) {
        savePrefrence("data", "0")
        pickImage(position)
    }

    override fun onChanged(liveData: RestObservable?) {

        // The observer is registered with the fragment's view as its owner, and every api_ call
        // registers it again with that same owner, so it stops once the view is gone.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                // Every request posts to the same stream, so the class of the data decides which
                // step of which flow this reply belongs to.
                if (liveData.data is Model_getProfile) {
                    listgetProfile = (liveData.data as Model_getProfile).body
                    id_2 = (liveData.data as Model_getProfile).body.id.toString()
                    // A new adapter is built from the whole body on each profile load, which
                    // replaces the old list after a reload.
                    v.findViewById<RecyclerView>(R.id.rvPortFolio).adapter = PortFolioAdapter(
                        "profile",
                        this,
                        requireContext(),
                        (liveData.data as Model_getProfile).body,"fromProfileFragment"
                    )

                    setProfileData((liveData.data as Model_getProfile).body)

                } else if (liveData.data is Model_uploadFiles) {
                    Log.e(
                        "adapterasdasr",
                        "sasdasdasdasd" + (liveData.data as Model_uploadFiles).data[0].image
                    );
                    // Only the first uploaded item is used, and indexing 0 throws if the reply's
                    // data list is empty.
                    imagesList.add((liveData.data as Model_uploadFiles).data.get(0).image)
                    api_addPortforlio()
                } else if (liveData.data is Commontoall2) {

                    // A Commontoall2 success reloads the profile, so the header and portfolio list
                    // are rebuilt from fresh data.
                    api_profile()

                }


            }
            // An error is shown only when its object is one of the three known reply types. Errors
            // of any other type, and the remaining statuses, pass without any message.
            Status.ERROR -> {
                if (liveData.error is Model_getProfile) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                } else if (liveData.error is Model_uploadFiles) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                } else if (liveData.error is Commontoall2) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())

                }
            }
            else -> {}
        }
    }


    private fun api_addPortforlio() {
        baseViewModel.addPortfolio(requireActivity(), imagesList, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

    }

    /**
     * Counts are shown as plain numbers, and the followers and following taps compare that text
     * with "0".
     */
    private fun setProfileData(body: Body) {
        v.findViewById<TextView>(R.id.tvUserName).text = body.name
        v.findViewById<TextView>(R.id.tvuserAddress).text = body.location
        v.findViewById<TextView>(R.id.tvuserDesc).text = body.description
        v.findViewById<TextView>(R.id.tvMyFollowers).text = body.followerscount.toString()
        v.findViewById<TextView>(R.id.tvMyFollowings).text = body.followingcount.toString()
        v.findViewById<TextView>(R.id.tvuserRatings).text = body.rating

        // Glide ties the image load to the fragment's context and puts the picture into the round
        // avatar view.
        Glide.with(requireContext()).load(body.profile_pic).into(v.findViewById<CircleImageView>(R.id.userProfile))

    }

    private fun pickImage(position: String) {


        // The picker allows a single image, offers the camera, shows a four-column grid and titles
        // its screen with the app name.
        Album.image(this) // Image selection.
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .title(getString(R.string.app_name))
                    .build()
            )

            .onResult {
                // Only the first result is read, and an empty path skips the upload. Cancelling
                // does nothing.
                firstimage = it[0].path
                if (it[0].path.length > 0) {
                    api_uploadImage()
                }
            }
            .onCancel {
            }
            .start()
    }

    private fun api_uploadImage() {
        // Sends the picked file as an image for the portfolio. Its reply arrives in onChanged as
        // Model_uploadFiles, which triggers api_addPortforlio.
        baseViewModel.fileUpload(requireActivity(), firstimage, true, "image", "portofolio")
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)


    }


    private fun api_profile() {

        // The user id comes from the "E_Teacher" preferences under "userid" and falls back to an
        // empty string when none is stored.
        baseViewModel.getprofile(
            requireActivity(),
            BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",Context.MODE_PRIVATE)
                .getString("userid", "") as String,
            true
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)


    }


}
