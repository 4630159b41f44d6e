/*
 * Runs one screen that either creates a feed post or edits an existing one, with a description, up
 * to two images and one video. The "fromScreen" argument picks the mode. Edit mode fills in the
 * text and slot previews from the passed Body list and records the server id of the media in each
 * slot. Each pick from the Album picker is uploaded through BaseViewModel.fileUpload. The result
 * comes back through the shared commonResponse LiveData to onChanged, which stores the returned
 * path in listImages by slot and queues replaced ids in listImageId. The submit button sends all
 * of this through addFeed, and a Model_createFeed success shows a toast and goes back.
 */
package com.belvivik.view.feeds

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.createFeed.Model_createFeed
import com.belvivik.Model.getFeed.Body
import com.belvivik.Model.getFeed.Model_getFeed
import com.belvivik.Model.liked.Model_liked
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import io.reactivex.exceptions.UndeliverableException
import java.io.File

/**
 * Acts as its own click listener and as the observer of every response, so onChanged must tell
 * upload, create and error results apart by their data type.
 */
class AddFeedFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {

    /**
     * Scoped to this fragment and created on first access, so addFeed, fileUpload and
     * commonResponse all share one instance.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * While edit media loads, 0 means no image has been placed yet; after the first file_type "0"
     * image it becomes 1, so every later image goes to the second slot.
     */
    var cnt = 0
    var screen_type = ""
    /**
     * Index into MyPostsBody of the post being edited; its id string is passed to addFeed and
     * stays empty in add mode.
     */
    var myPostsPosition = 0
    var myPostsPositionID = ""
    /**
     * Flags that are 0 or 1 and are set when a pick is made; validations reads only myPostsImage1
     * and myPostsVideo.
     */
    var myPostsImage1 = 0
    var myPostsImage2 = 0
    var myPostsVideo = 0
    val args:AddFeedFragmentArgs by navArgs()
    var video = ""
    /**
     * Slot ("0", "1" or "2") of the last picker opened; onChanged reads it when the upload result
     * arrives to decide where the result goes.
     */
    var imageClickedPosition = ""
    var MyPostsBody = ArrayList<Body>()
    /**
     * Uploaded path per slot: index 0 first image, 1 second image, 2 video; an empty string means
     * nothing new was uploaded for that slot.
     */
    var listImages = mutableListOf("","","")
    /**
     * Server ids of existing media being replaced, sent with the edit request.
     */
    var listImageId = ArrayList<String>()
    var validateImages=false
    var validateVideos=false
    /**
     * Server media id shown in each slot in edit mode; an empty string means the slot started with
     * no server media.
     */
    private val slotMediaIds = mutableListOf("","","")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_add_feed, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getScreenType and onclicks look up views through requireView, so they only work after
        // onCreateView has returned a view.
        getScreenType()
        onclicks()
        setToolbar()
    }

    private fun onclicks() {
        requireView().findViewById<ImageView>(R.id.ivUploadPic1).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadPic2).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivUploadVideo).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAdd).setOnClickListener(this)
    }

    private fun getScreenType() {
        // Any value other than "MyPosts", including missing arguments, selects add mode.
        if (arguments?.getString("fromScreen","") == "MyPosts"){
            screen_type = "edit"
            requireView().findViewById<Button>(R.id.btnAdd).text = "Edit Post"
            requireView().findViewById<TextView>(R.id.tvTitle).text = "Edit Post"

            // Edit mode needs both arguments; missing arguments throw at the !!, and a position
            // outside the list throws at get.
            myPostsPosition = arguments!!.getInt("myPostsPosition")
            MyPostsBody = arguments!!.getSerializable("MyPostsBody") as  ArrayList<Body>

            requireView().findViewById<EditText>(R.id.tvSay).setText(MyPostsBody.get(myPostsPosition).description)
            myPostsPositionID = MyPostsBody.get(myPostsPosition).id.toString()

            if (MyPostsBody.get(myPostsPosition).posts_images.size > 0) {
                for (i in 0 until MyPostsBody.get(myPostsPosition).posts_images.size) {

                    // Any file_type other than "0" is treated as video and goes to slot 2. For
                    // example, with three images A, B and C, A fills slot 0, B fills slot 1, and
                    // then C overwrites B's id and preview.
                    if (MyPostsBody.get(myPostsPosition).posts_images[i].file_type == "0"){

                        if (cnt==1){
                            slotMediaIds[1] = MyPostsBody.get(myPostsPosition).posts_images[i].id.toString()
                            Glide.with(requireActivity())
                                .load("${SERVER_URL}${MyPostsBody.get(myPostsPosition).posts_images[i].image}")
                                .placeholder(R.drawable.placeholder_image)
                                .into(requireView().findViewById(R.id.ivUploadPic2))
                        }else {
                            slotMediaIds[0] = MyPostsBody.get(myPostsPosition).posts_images[i].id.toString()
                            Glide.with(requireActivity())
                                .load("${SERVER_URL}${MyPostsBody.get(myPostsPosition).posts_images[i].image}")
                                .placeholder(R.drawable.placeholder_image)
                                .into(requireView().findViewById(R.id.ivUploadPic1))
                        }
                        cnt = 1
                    }else{
                        slotMediaIds[2] = MyPostsBody.get(myPostsPosition).posts_images[i].id.toString()
                        Glide.with(requireActivity())
                            .load("${SERVER_URL}${MyPostsBody.get(myPostsPosition).posts_images[i].image}")
                            .placeholder(R.drawable.placeholder_image)
                            .into(requireView().findViewById(R.id.ivUploadVideo))
                    }
                }
            }

        }else{
            screen_type = "add"
            requireView().findViewById<Button>(R.id.btnAdd).text = "Add Feed"
            requireView().findViewById<TextView>(R.id.tvTitle).text = "Add Feed"
        }
        // Fills the user name and avatar from the "E_Teacher" preferences; any exception is
        // swallowed and the views keep their inflated content.
        try {
            requireView().findViewById<TextView>(R.id.tvUser).text = BelviVikApp.application!!.applicationContext
                .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("user_name", "") as String
            Glide.with(requireActivity())
                .load(BelviVikApp.application!!.applicationContext
                    .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("profile_image", "") as String)
                .placeholder(R.drawable.placeholder_image)
                .into(requireView().findViewById(R.id.ivUser))
        }catch (ex:Exception){

        }
    }

    private fun setToolbar() {
        // Toolbar
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener{
            activity?.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.ivUploadPic1 -> {
                imageClickedPosition = "0"
                pickImage()
            }
            R.id.ivUploadPic2 -> {
                imageClickedPosition = "1"
                pickImage()
            }
            R.id.ivUploadVideo -> {
                imageClickedPosition = "2"
                pickVideo()
            }
            R.id.btnAdd -> {
                // Only add mode is validated; edit mode submits straight away, even with an empty
                // description.
                if(screen_type == "add"){
                    if (validations()){
                        api_addFeed()
                    }
                }else {
                    api_addFeed()
                }
            }
        }
    }

    /**
     * Returns false only for an empty description, or when neither the first image nor the video
     * was picked. A second image alone (myPostsImage1 = 0, myPostsImage2 = 1, myPostsVideo = 0) is
     * rejected; every other case returns true.
     */
    private fun validations():Boolean{
        Log.e("checkmyvideo","-----"+myPostsImage1+"--"+myPostsImage2+"----"+myPostsVideo)
        if (requireView().findViewById<EditText>(R.id.tvSay).text.toString().length == 0){
            Helper.showErrorAlert(context as Activity, "Please Enter description.")
            return false
        }else if (myPostsImage1 == 0 && myPostsVideo == 0){
            Helper.showErrorAlert(context as Activity, "Please select Images/Video.")
            return false
        }else if (myPostsImage1 == 1 && myPostsVideo ==0){
            return true
        }else if (myPostsImage1 == 0 && myPostsVideo ==1){
            return true
        } else if (myPostsImage1 == 1 && myPostsVideo ==1){
            return true
        }
        return true
    }

    private fun api_addFeed() {
        // The description text is read twice and passed in two positions, along with the mode, the
        // edited post id and the queued replacement ids.
        baseViewModel.addFeed(requireActivity(),listImages,
            requireView().findViewById<EditText>(R.id.tvSay).text.toString(),
            screen_type,true,myPostsPositionID,requireView().findViewById<EditText>(R.id.tvSay)
                .text.toString(),listImageId)
        // Each call registers this fragment as an observer of the shared commonResponse, tied to
        // the fragment's view lifecycle, so responses stop reaching it once the view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Throws if the picker yields a null path.
     */
    private fun callUploadImage(imagePath: String?, type: String, folder: String) {
        baseViewModel.fileUpload(requireActivity(), imagePath!!, true, type, folder)
        // LiveData ignores a second registration of the same observer with the same owner, so
        // repeated uploads do not duplicate deliveries.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun pickImage() {

        Album.image(this)
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .title(getString(R.string.app_name)) // Title.
                    .build()
            )
            .onResult {
                // The flag is set on selection, before the upload response arrives.
                when(imageClickedPosition) {
                    "0" -> {
                        myPostsImage1 =1
                    }
                    "1" -> {
                        myPostsImage2 =1
                    }
                    "2" -> {

                    }
                }
                // Single choice, so only the first item of the result is used.
                callUploadImage(it.get(0).path, "image", "posts")
            }
            .onCancel { // The action of canceling selection.
            }
            .start()
    }

    @Throws(UndeliverableException::class)
    private fun pickVideo() {
        // Exceptions thrown while building or starting the picker are swallowed, so the tap does
        // nothing.
        try {
            Album.video(this)
                .singleChoice()
                .camera(true)
                .columnCount(4)
                .widget(
                    Widget.newDarkBuilder(requireContext())
                        .title(getString(R.string.app_name)) // Title.
                        .build()
                )
                .onResult {
                    // Size in kilobytes by integer division. For example, 30,000,000 bytes / 1024
                    // = 29296, which is over 25000 and is rejected; a file that cannot be read has
                    // length 0 and passes.
                    val videoSize = File(it.get(0).path.toString()).length() / 1024
                    if (videoSize > 25000) {
                        Helper.showSuccessToast(requireContext(),"Please select video size smaller than 25 MB")
                        // A rejected video resets the preview to the upload placeholder and clears
                        // the flag, and no upload is made.
                        Glide.with(this)
                            .load(R.drawable.upload_video)

                            .into(requireView().findViewById(R.id.ivUploadVideo))

                        myPostsVideo =0
                        video = ""
                    } else {
                        myPostsVideo =1
                        video = it.get(0).path.toString()
                        callUploadImage(it.get(0).path, "video", "posts")
                    }
                }
                .onCancel { // The action of canceling selection.
                }
                .start()
        }catch (ex:Exception){

        }
    }

    override fun onChanged(liveData: RestObservable?) {
        // Assumes LiveData never delivers null.
        when (liveData!!.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                // A Model_getFeed success is received but not acted on.
                if (liveData.data is Model_getFeed) {

                } else if (liveData.data is Model_createFeed){
                    Helper.showSuccessToast(requireContext(),(liveData.data as Model_createFeed).msg.toString())
                    // Leaves the screen after a successful create or edit.
                    requireActivity().onBackPressed()
                }
                else if (liveData.data is Model_uploadFiles) {
                    // Routes by the slot current when the response arrives. If another slot is
                    // picked before an earlier upload returns, the earlier result lands in the
                    // newer slot.
                    when(imageClickedPosition){
                        "0" ->{
                            // Only the first entry of the upload result is used.
                            listImages[0] = (liveData.data as Model_uploadFiles).data.get(0).image
                            // On edit, the id of the existing server media shown in this slot is
                            // queued for replacement. On add, or when the slot had no server
                            // media, nothing is queued. The same slot picked twice adds its id
                            // twice.
                            if (slotMediaIds[0].isNotEmpty()) listImageId.add(slotMediaIds[0])
                            Glide.with(this)
                                .load("${SERVER_URL}"+(liveData.data as Model_uploadFiles).data.get(0).image)
                                .into(requireView().findViewById(R.id.ivUploadPic1))
                        }
                        "1" ->{
                            listImages[1] = (liveData.data as Model_uploadFiles).data.get(0).image
                            // Same queuing rule as slot 0, applied to the second image slot.
                            if (slotMediaIds[1].isNotEmpty()) listImageId.add(slotMediaIds[1])
                            Glide.with(this)
                                .load("${SERVER_URL}"+(liveData.data as Model_uploadFiles).data.get(0).image)
                                .into(requireView().findViewById(R.id.ivUploadPic2))
                        }
                        "2" ->{
                            listImages[2] = (liveData.data as Model_uploadFiles).data.get(0).image
                            // Same queuing rule, applied to the video slot.
                            if (slotMediaIds[2].isNotEmpty()) listImageId.add(slotMediaIds[2])
                            Glide.with(this)
                                .load("${SERVER_URL}"+(liveData.data as Model_uploadFiles).data.get(0).image)
                                .into(requireView().findViewById(R.id.ivUploadVideo))
                        }
                    }

                }
            }
            // Checks error for Model_getFeed but data for Model_liked; any other error shows no
            // message.
            Status.ERROR -> {
                if (liveData.error is Model_getFeed) {
                    // Shows the error object's string form as the alert text.
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }
                else if (liveData.data is Model_liked) {
                    Helper.showErrorAlert(requireActivity(), (liveData.data as Model_liked).body.toString())
                }
            }
            else -> {}
        }
    }
}
