/*
 * Collects a text review, a star rating and up to two photos for an order, then submits them
 * through BaseViewModel. If no photo is picked, submit posts the review at once. Otherwise the
 * photos are uploaded as multipart parts first, and onChanged takes the returned image URLs and
 * posts the review with them. Both requests report through the same commonResponse LiveData, so
 * onChanged tells them apart by the type of the data: Model_uploadFiles starts the review post,
 * and Commontoall shows the success dialog. Listeners and arguments set the rating, picked paths
 * and ids as fields before submit reads them.
 */
package com.belvivik.view.giveReviews

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONArray
import org.json.JSONObject

class GiveReviewsFragment : Fragment(), View.OnClickListener,
    Observer<RestObservable> {
    /**
     * Scoped to this fragment and created on first use, so the upload and review calls share one
     * instance and one commonResponse.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_give_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rating is kept as text, e.g. 3.5 stars becomes "3.5". validation rejects "0", and
        // api_addReviews converts it back with toFloat.
        requireView().findViewById<AppCompatRatingBar>(R.id.rbAddReviewRating).setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            rated = rating.toString()

        }
        // requireArguments throws if the fragment has no arguments. getInt gives 0 when "order_id"
        // or "provider_id" is absent.
        target_id = requireArguments().getInt("order_id")
        provider_id = requireArguments().getInt("provider_id")
        requireView().findViewById<Button>(R.id.btnReviewSubmit).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadPicReview1)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadPicReview2)
            .setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.imgBack)
            .setOnClickListener { requireActivity().onBackPressed() }

    }

    override fun onClick(v: View?) {

        // The !! throws if the click delivers a null view.
        when (v!!.id) {
            R.id.ivUploadPicReview1 -> pickImage(1)
            R.id.ivUploadPicReview2 -> pickImage(2)
            R.id.btnReviewSubmit -> {
                if (validation()) {
                    // Both slots empty means nothing to upload, so the review goes out directly
                    // with n = 0, which routes through the branch that clears the passed list.
                    if (firstimage == "" && secondImage == "") {

                        val image_ids = JSONArray()
                        api_addReviews(0, arraydd)

                    } else {
                        // The review is not posted here. It waits for the upload's success in
                        // onChanged.
                        checkImages()
                        api_uploadImage()
                    }
                }


            }

        }

    }

    /**
     * One JSONObject is reused and its "image" key is overwritten on each pass, so only the last
     * path remains. For example, ["a", "b"] appends {"image":"b"} to jsonArray.
     */
    private fun checkImages() {
        val inventory = JSONObject()

        var i = 0
        val size: Int = sizeofImages.size
        if (size > 0) {
            do {
                val item = i + 1

                inventory.put("image", sizeofImages.get(i))
                i = item
            } while (item < size)
        }
        jsonArray.put(inventory)

    }

    /**
     * n = 1 is the call from onChanged carrying uploaded URLs, and any other n is the no-photo
     * path. For example, ["u1","u2"] builds [{"url":"u1"},{"url":"u2"}].
     */
    private fun api_addReviews(n: Int, img: ArrayList<String>) {
        var i = 0
        jsonArray2 = JSONArray()
        // One entry per uploaded image.
        val size: Int = img.size
        if (size > 0) {
            do {
                val item = i + 1

                try {
                    jsonArray2.put(JSONObject().put("url", img.get(i)))
                } catch (e: Exception) {

                }
                Log.e("imageccccccc", "api_addReviews: $jsonArray2")
                i = item
            } while (item < size)
        }
        // Both branches send the same request. The else branch also empties img before sending.
        if (n == 1) {
            baseViewModel.addReviews(
                requireActivity(),
                target_id,
                rated.toFloat(),
                provider_id,
                requireView().findViewById<EditText>(R.id.edAddReview).text.toString(),
                jsonArray2,
                true
            )

        } else {
            img.clear()
            baseViewModel.addReviews(
                requireActivity(),
                target_id,
                rated.toFloat(),
                provider_id,
                requireView().findViewById<EditText>(R.id.edAddReview).text.toString(),
                jsonArray2,
                true
            )

        }
        // Observing again on each call adds this observer to the view's lifecycle. Any value
        // the LiveData still holds is delivered again.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    /**
     * Builds one part per filled slot. convertMultipart throws if a stored path no longer points
     * to an existing file.
     */
    private fun api_uploadImage() {
        imagesArray.clear()
        if (firstimage != "") {
            imagesArray.add(convertMultipart(firstimage))
        }
        if (secondImage != "") {
            imagesArray.add(convertMultipart(secondImage))
        }

        // imagesArray is cleared first, so each submit sends only the currently picked photos.
        baseViewModel.fileUploadsignUp(
            requireContext() as Activity,
            "image",
            "posts", imagesArray, true
        )
        // The upload's result arrives in onChanged, which then starts the review post.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

    }


    /**
     * Throws NullPointerException for an empty path or a missing file. The media type follows the
     * suffix, e.g. "/x/a.png" gives image/png and anything else gives image/jpeg. Each part uses
     * the form field "image" and the file's own name.
     */
    fun convertMultipart(imagePath: String): MultipartBody.Part {
        var file = if (imagePath!="") File(imagePath) else null

        if (file ==null || !file.exists() || file.equals("")) throw NullPointerException()

        val mediaType =
            if (imagePath.endsWith("png"))
                "image/png".toMediaTypeOrNull()
            else "image/jpeg".toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)

        return MultipartBody.Part.createFormData("image", file.name, requestFile)

    }

    /**
     * Opens a single-choice gallery with the camera enabled and four columns. The first result
     * fills slot 1 when pos is 1, and slot 2 for any other pos.
     */
    private fun pickImage(pos: Int) {
        Album.image(this)
            .singleChoice()
            .camera(true).columnCount(4)
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .title(getString(R.string.app_name))
                    .build()
            )
            .onResult {

                if (pos == 1) {
                    Glide.with(this).load(it.get(0)?.path)
                        .into(requireView().findViewById<ImageView>(R.id.ivUploadPicReview1))
                    // Picking again for the same slot replaces the slot's path but adds another
                    // entry to sizeofImages without removing the old one.
                    firstimage = it.get(0).path
                    sizeofImages.add(firstimage)
                } else {
                    Glide.with(this).load(it.get(0)?.path)
                        .into(requireView().findViewById<ImageView>(R.id.ivUploadPicReview2))
                    secondImage = it.get(0).path
                    sizeofImages.add(secondImage)
                }

            }
            .onCancel { }
            .start()
    }


    /**
     * Tapping outside or pressing back only closes the dialog. The OK button also leaves the
     * screen.
     */
    private fun showSucces() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.review_dialog)

        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val title = dialog.findViewById<TextView>(R.id.tvTitleDialog)
        val image = dialog.findViewById<ImageView>(R.id.image)
        image.setImageResource(R.drawable.done_0_1)


        dialog.findViewById<Button>(R.id.btnOk).setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        dialog.show()
    }


    /**
     * Rebuilt from scratch on each api_addReviews call and sent as the review's image list.
     */
    var jsonArray2 = JSONArray()
    /**
     * The !! throws on a null emission. Statuses other than SUCCESS and ERROR are ignored.
     */
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {

                if (it.data is Model_uploadFiles) {
                    Helper.showSuccessToast(
                        requireContext(),
                        (it.data as Model_uploadFiles).msg
                    )
                    val argg = ArrayList<String>()
                    argg.clear()
                    var i = 0
                    val size: Int = (it.data as Model_uploadFiles).data.size
                    if (size > 0) {
                        do {
                            val item = i + 1
                            // Takes the image field of each returned entry, so two uploaded files
                            // give two URLs for the review.
                            argg.add((it.data as Model_uploadFiles).data.get(i).image)

                            i = item
                        } while (item < size)
                    }
                    api_addReviews(1, argg)
                } else if (it.data is Commontoall) {
                    Helper.showSuccessToast(
                        requireContext(),
                        (it.data as Commontoall).msg
                    )

                    showSucces()
                }


            }
            Status.ERROR -> {
                // Shows the server message for either response type. Any other error type shows
                // nothing.
                if (it.error is Model_uploadFiles) Helper.showErrorAlert(
                    context as Activity,
                    (it.error as Model_uploadFiles).msg
                ) else if (it.error is Commontoall) Helper.showErrorAlert(
                    context as Activity,
                    (it.error as Commontoall).msg
                )


            }
            else -> {
            }
        }

    }

    /**
     * An empty string marks an unfilled slot. onClick and api_uploadImage both test for it.
     */
    var firstimage = ""
    var secondImage = ""
    /**
     * "0" means no rating given yet, and validation blocks submit on it.
     */
    var rated: String = "0"
    /**
     * Filled from the "order_id" argument and sent as the review's target.
     */
    var target_id: Int = 0
    var provider_id: Int = 0
    /**
     * Cleared at the start of each upload, so only the current slots are sent.
     */
    var imagesArray = ArrayList<MultipartBody.Part>()

    /**
     * Only checkImages appends to it.
     */
    var jsonArray = JSONArray()
    /**
     * Every picked path in pick order, including replaced ones.
     */
    var sizeofImages = ArrayList<String>()
    var arraydd = ArrayList<String>()
    /**
     * The text is checked first, so at most one alert shows. Whitespace-only text counts as empty.
     */
    fun validation(): Boolean {
        val ReviewText = requireView().findViewById<EditText>(R.id.edAddReview).text.toString()
        if (ReviewText.trim() == "") {
            Helper.showErrorAlert(requireActivity(), "Please add Review.");
            return false
        } else if (rated == "0") {
            Helper.showErrorAlert(requireActivity(), "Please give rating.");
            return false
        }
        return true
    }

}
