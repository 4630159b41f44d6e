/*
 * Edits the user's profile: the fields are filled from the navigation arguments, and the user can
 * pick a new picture and choose a location on a map. The update button validates the form and then
 * submits. If a new picture was picked, it is uploaded first, and onChanged passes the returned
 * image name to api_editProfile. Otherwise the existing picture URL, with SERVER_URL removed, is
 * sent directly. Both requests report through the same commonResponse LiveData, so onChanged tells
 * them apart by the type of the data.
 */
package com.landenia.view.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dalvadex.user.ui.activities.common.MyNewMapActivity
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.Model.editProfile.Model_editProfile
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.Validations
import com.belvivik.util.helper.Helper
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import droidninja.filepicker.FilePickerBuilder
import java.io.File
import java.util.ArrayList

class EditProfileFragment : BaseFragment(), Observer<RestObservable?>,
    View.OnClickListener {

    private var etAddDesc: EditText? = null
    /**
     * Local path of a picture newly chosen in the Album picker. When it is non-empty, the update
     * uploads the picture before editing the profile.
     */
    var firstimage: String = ""
    /**
     * URL of the current profile picture, taken from args in onCreateView. It satisfies the image
     * check in validations when no new picture was picked.
     */
    var cheeckimage: String = ""
    /**
     * Request code for the map activity, matched again in onActivityResult.
     */
    private val requestCodes = 11
    /**
     * Coordinates start as args.lat and args.lng and are replaced by the strings returned from the
     * map activity.
     */
    var latitude: String = ""
    var longitude: String = ""
    val args : EditProfileFragmentArgs by navArgs()

    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Selection handed to FilePickerBuilder; it is cleared on every activity result so it only
     * ever holds the latest pick.
     */
    private var mSelectedItemList = ArrayList<String>()


    private val permission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Request code for the FilePickerBuilder photo picker.
     */
    private val CUSTOM_REQUEST_CODE = 532

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        etAddDesc = view.findViewById<View>(R.id.etAddDesc) as EditText
        init()

        cheeckimage = args.profilePic



        return view
    }



    private fun init() {
        // While a finger is on the description field, the parent is asked not to intercept
        // touches, so the multiline text scrolls inside a scrolling parent. Interception is
        // allowed again on ACTION_UP.
        etAddDesc?.setOnTouchListener { v, event ->
            if (v.id == R.id.etAddDesc) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking removes the pointer-index bits so the action can be compared with
                // ACTION_UP.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the event, for cursor placement and
            // scrolling.
            false
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)




        // The location field opens the map through onClick instead of being typed into.
        requireView().findViewById<EditText>(R.id.etLocation).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.ivAddImage).setOnClickListener {
            pickImage()
        }
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            if (validations()) {
                api_uploadImage()
            }
        }

        // Runs here because it needs requireView, which exists only after onCreateView has
        // returned.
        setMyProfileData()
    }




    /**
     * The location sent is editProfileLocation, not the field's text. The image is either a server
     * file name from the upload or the stripped existing URL.
     */
    private fun api_editProfile(image: String) {

        baseViewModel.editprofile(
            requireActivity(),
            requireView().findViewById<EditText>(R.id.etName).text.toString(),
            editProfileLocation,
            latitude,
            longitude,
            etAddDesc!!.text.toString(),
            image, true
        )
        // Observed with the view lifecycle as owner, and each call registers again; LiveData allows
        // the same observer to be added repeatedly with the same owner.
        baseViewModel.commonResponse.observe(
            viewLifecycleOwner,
            this
        )
    }

    /**
     * Address text sent to the server. It starts from args.location and is replaced when the map
     * activity returns an address.
     */
    var editProfileLocation = ""

    private fun api_uploadImage() {

        // For example, a picked path such as a gallery file triggers fileUpload. With no pick, a
        // URL made of SERVER_URL followed by a file name is reduced to that file name.
        if (firstimage.length > 0) {

            baseViewModel.fileUpload(requireActivity(), firstimage, true, "0", "user")

            baseViewModel.commonResponse.observe(
                viewLifecycleOwner,
                this
            )
        } else api_editProfile(cheeckimage.replace("${SERVER_URL}", ""))


    }

    /**
     * The checks run in order, and the first one that fails shows an alert and returns false.
     * Emptiness is checked before email format, and either an existing or a newly picked picture
     * is required.
     */
    fun validations(): Boolean {

        if (requireView().findViewById<EditText>(R.id.etName).text.toString() == "") {
            Helper.showErrorAlert(requireContext() as Activity, "Enter name.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.etEmail).text.toString() == "") {
            Helper.showErrorAlert(requireContext() as Activity, "Enter email.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.etLocation).text.toString() == "") {
            Helper.showErrorAlert(requireContext() as Activity, "Enter location.")
            return false
        } else if (!Validations.isValidEmail(requireView().findViewById<EditText>(R.id.etEmail).text.toString())) {
            Helper.showErrorAlert(requireContext() as Activity, "Email is not valid.")
            return false
        } else if (cheeckimage.length == 0 && firstimage.length == 0) {
            Helper.showErrorAlert(requireContext() as Activity, "Please select image.")
            return false
        }

        return true
    }

    private fun pickImage() {
        // Single choice means result[0] is the only file. A cancel leaves the previous preview and
        // firstimage unchanged.
        Album.image(this)
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .title(getString(R.string.app_name))
                    .build()
            )
            .onResult { result: ArrayList<AlbumFile> ->

                Glide.with(this).load(result[0].path)
                    .into(requireView().findViewById<ImageView>(R.id.ivProfile))

                firstimage = result[0].path
            }
            .onCancel { result: String? ->
            }
            .start()
    }


    /**
     * Copies the navigation arguments into the form. An empty latitude shows a toast but is still
     * stored.
     */
    private fun setMyProfileData() {

        requireView().findViewById<EditText>(R.id.etName).setText(args.name)
        requireView().findViewById<EditText>(R.id.etEmail).setText(args.email)
        requireView().findViewById<EditText>(R.id.etLocation).setText(args.location)
        etAddDesc!!.setText(args.description)

        editProfileLocation = args.location

        if (args.lat == "") {
            Helper.showSuccessToast(requireContext(),"Lat emplty")
        }


        latitude = args.lat
        longitude = args.lng


        Glide.with(requireContext()).load(args.profilePic)
            .placeholder(R.drawable.placeholder_image)
            .into(requireView().findViewById<ImageView>(R.id.ivProfile))
    }

    private fun onPickPhoto() {
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .setSelectedFiles(mSelectedItemList)
            .setActivityTheme(R.style.AppTheme)
            .setActivityTitle(resources.getString(R.string.hint_select_image))
            .enableCameraSupport(true)
            .showGifs(false)
            .showFolderView(true)
            .enableImagePicker(true)
            .enableVideoPicker(false)
            .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .pickPhoto(this, CUSTOM_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cleared before checking the request code, so it is emptied for every result, including
        // map results.
        mSelectedItemList.clear()

        // This branch only previews the chosen file in ivProfile. It does not set firstimage, so
        // the update still uses whichever picture the Album picker stored.
        if (requestCode == CUSTOM_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                mSelectedItemList.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS")!!)

                setFileFromGalleryChose(
                    File(
                        mSelectedItemList[0]
                    )
                )
            }
        } else if (requestCode == requestCodes) {
            // Any exception here, such as null data, is swallowed. A missing latitude or longitude
            // becomes the text "null" through toString rather than throwing.
            try {

                val address = data!!.getStringExtra("address")
                latitude = data.getStringExtra("latitude").toString()
                longitude = data.getStringExtra("longitude").toString()
                requireView().findViewById<EditText>(R.id.etLocation).setText(address)

                // If address is null, the field has already been set, but !! throws.
                // editProfileLocation then keeps its previous value.
                editProfileLocation = address!!


            } catch (e: Exception) {

            }
        }


    }

    private fun setFileFromGalleryChose(f: File) {

        Glide.with(requireContext())
            .load(f)
            .fitCenter()
            .into(requireView().findViewById<ImageView>(R.id.ivProfile))

    }

    /**
     * Both network calls arrive here, and the branch is chosen by the type of the data. Upload
     * success chains into the profile edit, while edit success closes the screen.
     */
    override fun onChanged(restObservable: RestObservable?) {
        when (restObservable!!.status) {
            Status.SUCCESS -> {

                if (restObservable.data is Model_editProfile) {
                    activity?.onBackPressed()
                } else if (restObservable.data is Model_uploadFiles) {
                    // Takes the image name from the first uploaded item, which assumes the upload
                    // returned at least one entry.
                    api_editProfile((restObservable.data as Model_uploadFiles).data[0].image)
                }

            }
            Status.ERROR -> {

                // An edit error is shown as a toast and an upload error as an alert. Errors of any
                // other type and statuses other than SUCCESS and ERROR are ignored.
                if (restObservable.error is Model_editProfile) {
                    Helper.showSuccessToast(requireContext(), restObservable.error.toString())
                } else if (restObservable.error is Model_uploadFiles) {
                    Helper.showErrorAlert(
                        requireContext() as Activity,
                        restObservable.error.toString()
                    )
                }

            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {


        // Only the location field is registered with this listener. The map opens only when
        // Helper.checkLocPermission returns true.
        if (v!!.id == R.id.etLocation) {
            if (Helper.checkLocPermission(requireContext() as Activity)) {
                startActivityForResult(
                    Intent(
                        context,
                        MyNewMapActivity::class.java
                    ), requestCodes
                )
            }
        }

    }
}
