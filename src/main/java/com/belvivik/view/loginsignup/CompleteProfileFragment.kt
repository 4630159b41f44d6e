/*
 * Collects a description and two picked images, then drives a chain of three requests to finish
 * the profile. Each image pick stores a local file path in firstimage or secondImage. The sign-up
 * button validates the input, turns both paths into multipart parts and asks BaseViewModel to
 * upload them. All three requests report through the one commonResponse LiveData, so onChanged
 * tells the steps apart by the type of the returned data and starts the next request itself.
 * listImagesUrl carries the uploaded URLs from the upload step to the profile step, and the last
 * success opens a dialog that leads to the home activity.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.Model.completeProfile.Model_completeProfile
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CompleteProfileFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {

    /**
     * Scoped to this fragment and created on first use; all three requests go through this one
     * instance and its shared commonResponse.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Local path of the image for the first slot; it stays empty until a pick completes, and
     * validations blocks the upload while it is empty.
     */
    var firstimage: String = ""
    var secondImage = ""
    /**
     * URLs returned by the upload step, in response order, later sent with the completeProfile
     * request.
     */
    var listImagesUrl = ArrayList<String>()
    /**
     * Multipart parts for the current upload, rebuilt on each submit.
     */
    var imagesArray = ArrayList<MultipartBody.Part>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_complete_profile, container, false)

    /**
     * requireView() throws until a view exists, so the click wiring happens here rather than
     * earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatEditText>(R.id.etAddDesc).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadPic1).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnSignUp).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadPic2).setOnClickListener(this)
        setToolbar()
        onClicks()
    }

    /**
     * Taps outside do not close this dialog, but the back key can because it is cancelable. Its
     * button navigates to the home activity and finishes the hosting activity, removing it from
     * the back stack.
     */
    private fun showAlertDialog() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_success)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val tvCorrect = dialog.findViewById<Button>(R.id.btnSubmit)
        tvCorrect.setOnClickListener {
            findNavController().navigate(R.id.action_completeProfileFragment_to_homeActivity)
            activity?.finish()
        }
        dialog.show()
    }


    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.complete_profile)
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun onClicks() {

    }

    /**
     * Clicks only come from the views registered in onActivityCreated. The description field is
     * registered too but has no branch, so tapping it does nothing here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivUploadPic1 -> {
                pickImage("firstImage")
            }
            R.id.ivUploadPic2 -> {
                pickImage("secondImage")
            }
            R.id.btnSignUp -> {
                if (validations()) {
                    api_fileUpload()
                }
            }
        }
    }

    private fun api_fileUpload() {
        // Cleared first so that a second submit sends only the new parts and none left over from
        // an earlier attempt.
        imagesArray.clear()
        // The first image always sits at index 0 and the second at index 1.
        imagesArray.add(convertMultipart(firstimage))
        imagesArray.add(convertMultipart(secondImage))
        baseViewModel.also {
            it.fileUploadsignUp(
                requireContext() as Activity,
                "0",
                "user",
                imagesArray,
                true
            )
            // Observing again on each call adds this fragment as an observer with its view
            // lifecycle as owner; LiveData ignores a repeat registration of the same observer with
            // the same owner.
            it.commonResponse.observe(viewLifecycleOwner, this)
        }
    }

    /**
     * Checks run in order: description, then the first image, then the second. Each failure shows
     * one alert and stops the checks. A description made only of spaces is not empty, so it
     * passes.
     */
    private fun validations(): Boolean {
        if (requireView().findViewById<AppCompatEditText>(R.id.etAddDesc).text!!.toString() == "") {
            Helper.showErrorAlert(requireActivity(), "Please enter Description.")
            return false
        } else if (firstimage.isEmpty()) {
            Helper.showErrorAlert(context as Activity, "Please select all images.")
            return false
        } else if (secondImage.isEmpty()) {
            Helper.showErrorAlert(context as Activity, "Please select all images.")
            return false
        }
        return true
    }


    /**
     * checkImage marks which slot the pick fills; any other value stores nothing and shows no
     * preview.
     */
    private fun pickImage(checkImage: String) {
        Album.image(this) // Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(4)
                .widget(
                        Widget.newDarkBuilder(requireContext())
                                .title(getString(R.string.app_name))
                                .build()
                )
                .onResult { result ->
                    if (checkImage == "firstImage") {
                        // singleChoice leaves one item in result, so index 0 is the picked image.
                        // The preview is loaded before the path is stored.
                        Glide.with(this).load(result[0].path).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivUploadPic1))
                        firstimage = result[0].path
                    } else if (checkImage == "secondImage") {
                        Glide.with(this).load(result[0].path).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivUploadPic2))
                        secondImage = result[0].path
                    }
                }
                .onCancel {
                }
                .start()
    }


    // Upload images, then complete the profile, then update its status, then show the success dialog.
    override fun onChanged(liveData: RestObservable?) {
        // liveData is force-unwrapped, so a null emission throws.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                // Branches match on the data type, not on which request was sent; data of any
                // other type is ignored.
                if (liveData.data is Model_uploadFiles) {
                    // Cleared so that URLs from an earlier upload do not carry into this profile
                    // request.
                    listImagesUrl.clear()
                    for (i in 0 until (liveData.data as Model_uploadFiles).data.size) {
                        listImagesUrl.add(((liveData.data as Model_uploadFiles).data[i]).image)
                    }
                    api_completeProfile()
                } else if (liveData.data is Model_completeProfile) {
                    api_completeProfileStatus()
                } else if (liveData.data is Commontoall) {
                    showAlertDialog()
                }

            }
            Status.ERROR -> {
                // Only these two error types show an alert; an error of any other type passes with
                // no message.
                if (liveData.error is Model_uploadFiles) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                } else if (liveData.error is Model_completeProfile) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())

                }
            }
            else -> {}
        }
    }

    /**
     * Last request of the chain, started only after a Model_completeProfile success.
     */
    private fun api_completeProfileStatus() {
        baseViewModel.also {
            it.completeProfileStatus(
                requireContext() as Activity,
                true
            )
            it.commonResponse.observe(viewLifecycleOwner, this)
        }
    }

    /**
     * Sends the uploaded URLs together with the description text as it is now; runs only after a
     * Model_uploadFiles success.
     */
    private fun api_completeProfile() {
        baseViewModel.also {
            it.completeProfile(
                requireContext() as Activity,
                listImagesUrl,
                requireView().findViewById<AppCompatEditText>(R.id.etAddDesc).text.toString(),
                true
            )
            it.commonResponse.observe(viewLifecycleOwner, this)
        }
    }


    /**
     * Builds a form part named image from a local path, so both images are sent under the same
     * field name. The type comes from the suffix: "a.png" gives image/png, while "a.jpg" or any
     * other ending gives image/jpeg.
     */
    fun convertMultipart(imagePath: String): MultipartBody.Part {
        var multiPart: MultipartBody.Part? = null
        var file: File? = null
        if (imagePath != "") {
            file = File(imagePath)
        }
        if (file != null && file.exists() && !file.equals("")) {
            var requestBody: RequestBody? = null
            if (imagePath.endsWith("png")) {
                requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            } else {
                requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            }
            multiPart = MultipartBody.Part.createFormData("image", file.name, requestBody)

        }
        // Throws when the path is empty or the file does not exist, because multiPart then stays
        // null; validations only checks that the paths are non-empty.
        return multiPart!!
    }

}
