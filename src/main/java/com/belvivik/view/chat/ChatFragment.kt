/*
 * Shows a one-to-one chat with another user over a shared socket connection: it requests the
 * message history, renders it in a list, and sends text or picked images as JSON payloads. The
 * fragment registers itself with the app-wide socket manager while resumed. A "get_message" event
 * rebuilds the list, and a "send_message" or "clear_chat" event triggers a fresh full history
 * request. Every outgoing payload pairs the current user id from the "E_Teacher" preferences with
 * the receiver id from the fragment arguments. Reporting a user goes through the activity-scoped
 * view model, whose response LiveData this fragment observes and answers by going back.
 */
package com.belvivik.view.chat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.blockuser.Model_block
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.base.CustomInterface
import com.belvivik.util.helper.Helper
import com.belvivik.view.chat.chatModel.Chat_list_bothside
import com.belvivik.view.chat.socket.SocketManager
import com.belvivik.view.home.HomeActivity
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements three roles: CustomInterface receives the choice made in the more-options sheet,
 * SocketManager.Observer receives socket events, and Observer<RestObservable> receives report
 * results.
 */
class ChatFragment : BaseFragment(), CustomInterface, SocketManager.Observer,
    Observer<RestObservable> {
    lateinit var v: View
    /**
     * The receiver id and display fields start empty and are filled from the fragment arguments in
     * onActivityCreated.
     */
    var receiverId: String = ""
    var userImage: String = ""
    var userName: String = ""
    /**
     * Replaced by a new adapter on each non-empty history reply rather than updated in place.
     */
    var messageAdapter: ChatAdapter? = null
    private var socketManager: SocketManager? = null
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for BaseViewModel
     * gets this same instance and its commonResponse.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)
    }
    /**
     * Reassigned to a fresh list on every "get_message" event, so the shown history is always the
     * last full reply from the server.
     */
    var list: ArrayList<Chat_list_bothside> = ArrayList()
    private var moreOptionFragment: MoreOptionFragment? = null

    /**
     * Scratch values for an image send; both are set in the picker callback, and firstimage is
     * emptied again after sending.
     */
    var extension: String = ""
    var firstimage: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        v = inflater.inflate(R.layout.fragment_chat, container, false)
        // The socket manager is one app-wide instance, and initializeSocket runs each time this
        // view is created.
        socketManager = BelviVikApp.getinstance().socketManager
        socketManager!!.initializeSocket()
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        if (bundle?.getString("receiverId") != "") {
            receiverId = bundle?.getString("receiverId").toString()
            userName = bundle?.getString("userName").toString()
            userImage = bundle?.getString("userImage").toString()

            v.findViewById<TextView>(R.id.tv_username).text = userName

            // Loads the current user's own avatar URL from the "profile_image" preference; Glide
            // shows R.drawable.profile if that load fails.
            Glide.with(requireActivity())
                .load(BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("profile_image","" )!!)
                .error(R.drawable.profile).into(v.findViewById<CircleImageView>(R.id.ivUserProfile))


            Glide.with(requireActivity())
                .load(userImage)
                .error(R.drawable.profile).into(v.findViewById<CircleImageView>(R.id.ivProfile))

            // The history is requested in onResume, once this screen listens; the reply arrives as a
            // "get_message" event, which hides the progress view shown on the next line.
            requireView().findViewById<RelativeLayout>(R.id.Progress_chat).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.iv_btnsend).setOnClickListener {

                // Trimming first means a message of only spaces is refused, just like an empty
                // one.
                if (requireView().findViewById<EditText>(R.id.Et_chat_message).text.toString().trim().isEmpty()) {
                    Toast.makeText(requireContext(), "Please enter a message!!", Toast.LENGTH_LONG).show()
                } else {

                    val json = JSONObject()
                    try {
                        val userId = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
                        json.put("userid", userId)
                        json.put("user2Id", receiverId)
                        json.put("message", requireView().findViewById<EditText>(R.id.Et_chat_message).text.toString().trim())
                        // Type 0 marks a text message; image sends use type 1.
                        json.put("messageType", 0)
                        // The message is not added to the list locally; it appears once the
                        // resulting "send_message" event causes the history to be fetched again.
                        socketManager!!.sendMessage(json)
                        requireView().findViewById<EditText>(R.id.Et_chat_message).setText("")
                        requireView().findViewById<EditText>(R.id.Et_chat_message).setSelection(0)
                        
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        
                    }
                }
            }
        }

        // Set outside the receiver check, so the attach button works whatever arguments were
        // passed.
        requireView().findViewById<ImageView>(R.id.ivAttach).setOnClickListener {
            selectImage()
        }
        setToolbar()

        requireView().findViewById<ImageView>(R.id.ivMoreOption).setOnClickListener {
            (activity as HomeActivity).runOnUiThread {
                // Passing this fragment as the CustomInterface routes the user's menu choice back
                // into callbackMethod.
                moreOptionFragment = MoreOptionFragment(this)
                moreOptionFragment?.show(
                    requireActivity().supportFragmentManager,
                    "dialog"
                )
            }

        }
    }

    /**
     * Reads the file into a buffer 100 bytes larger than its reported length and encodes only the
     * bytes actually read. For example, a 3-byte file gets a 103-byte buffer and yields 4 Base64
     * characters. Base64.DEFAULT wraps lines every 76 characters. The "image/jpeg" prefix is used
     * whatever the file type. If an IOException occurs, only the bare prefix is returned.
     */
    private fun getBase64FromPath(path: String): String {
        var base64: String = ""
        try {
            val file = File(path)
            val buffer = ByteArray(file.length().toInt() + 100)
            val length: Int = FileInputStream(file).use { it.read(buffer) }
            base64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return "data:image/jpeg;base64,$base64"
    }

    override fun onResume() {
        super.onResume()
        socketManager!!.onRegister(this)
        // Asked for only now: a reply that arrives before this registration is lost.
        MY_CHAT()
    }

    override fun onPause() {
        super.onPause()
        // While paused, the fragment is off the observer list, so socket events arriving then are
        // not handled here.
        socketManager!!.unRegister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the registration made in onResume follows this call.
        socketManager!!.unRegister(this)
    }

    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.imgBackicon).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Only the exact text "Report User" opens the report dialog; any other string coming back from
     * the menu opens the clear-chat confirmation.
     */
    override fun callbackMethod(date: String) {
        if (date == "Report User") showReport() else Delete_Alert()

    }

    /**
     * The dialog is not cancelable, so it closes only through Yes or No.
     */
    private fun Delete_Alert() {
        val builder =
            AlertDialog.Builder(requireContext())
        builder.setTitle("Viiu App")
        builder.setMessage("Are you sure want to clear this chat?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { dialog, id ->
                dialog.cancel()
                // The outcome comes back as a "clear_chat" socket event, which shows a toast and
                // reloads the history.
                Clearchatmessage()
            }
            .setNegativeButton(
                "No"
            ) { dialog, id -> dialog.cancel() }

        val alert = builder.create()
        alert.show()
    }

    private fun showReport() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_reposrt)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val btnReport = dialog.findViewById<Button>(R.id.btnReport)
        val etAddReport = dialog.findViewById<EditText>(R.id.etAddReport)
        btnReport.setOnClickListener {
            // Sends the receiver id with the typed reason; an empty reason is not blocked here.
            baseViewModel.report_user(
                requireActivity(),
                receiverId,
                etAddReport.text.toString(),
                true
            )
            // The observer is tied to the fragment's view lifecycle and is removed when the view
            // is destroyed. Repeated clicks keep one registration, and each success delivery
            // calls onBackPressed.
            baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each socket error asks for the history again, so the view recovers on the next successful
     * "get_message" reply.
     */
    override fun onError(event: String?, vararg args: Any?) {
        Log.e("Socketdfdfd", "onError CHAT")
        MY_CHAT()
    }

    /**
     * Each branch posts its work to the UI thread because it touches views; events other than
     * these three are ignored.
     */
    override fun onResponse(event: String?, vararg args: Any?) {

        when (event) {
            "get_message" -> {
                (requireActivity()).runOnUiThread {
                    Log.e("Socketdfdfd", "222--inside-")
                    // The first argument must be a JSON array, and each element must hold
                    // SenderID, ReceiverId, created, message, messageType, SenderImage and
                    // ReceiverImage, because getInt and getString require those keys.
                    val arg = args[0] as JSONArray
                    val noOfReviews: Int
                    list = ArrayList()
                    var reviewObjs: JSONObject
                    noOfReviews = arg.length()
                    if (noOfReviews > 0) for (i in 0 until noOfReviews) {

                        reviewObjs = arg.getJSONObject(i)

                        val chat_message_model = Chat_list_bothside()
                        chat_message_model.senderID = reviewObjs.getInt("SenderID")
                        chat_message_model.receiverId = reviewObjs.getInt("ReceiverId")
                        chat_message_model.createdAt = reviewObjs.getString("created")
                        chat_message_model.message = reviewObjs.getString("message")
                        chat_message_model.msgType = reviewObjs.getInt("messageType")
                        chat_message_model.senderImage = reviewObjs.getString("SenderImage")
                        chat_message_model.receiverImage = reviewObjs.getString("ReceiverImage")
                        list.add(chat_message_model)
                    }
                    requireView().findViewById<RelativeLayout>(R.id.Progress_chat).visibility=View.GONE
                    // An empty reply shows the "no message" label and hides the list; otherwise
                    // the reverse.
                    if (list.size == 0) {
                        requireView().findViewById<TextView>(R.id.nomessage).visibility=View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rlChat).visibility=View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.nomessage).visibility=View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rlChat).visibility=View.VISIBLE

                        // Builds the adapter, reports the conversation as read through the socket,
                        // and then attaches the adapter in viewLastMessage.
                        messageAdapter = ChatAdapter(requireActivity(), list, userImage)
                        CHAT_Read_Sucessfull()
                        viewLastMessage()
                    }
                    
                }
            }
            "send_message" -> {
                (requireActivity()).runOnUiThread {
                    // A send is acknowledged by fetching the whole history again rather than
                    // appending a single item.
                    MY_CHAT()
                    Log.e("Socketdfdfd", "GET MASSAGE INSIDE---insider")
                }
            }
            "clear_chat" -> {
                (requireActivity()).runOnUiThread {
                    Toast.makeText(requireContext(),"Chat clear successfully", Toast.LENGTH_LONG).show()
                    MY_CHAT()

                }
            }
        }
    }

    /**
     * Sends both user ids through Read_Message; it is called each time a non-empty history is
     * displayed.
     */
    @Throws(JSONException::class)
    fun CHAT_Read_Sucessfull() {

        val json = JSONObject()
        val userId = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
        json.put("userid", userId)
        json.put("user2Id", receiverId)
        socketManager!!.Read_Message(json)
    }

    /**
     * Emits the clear request with both ids; this is reached only after the user confirms in
     * Delete_Alert.
     */
    fun Clearchatmessage() {
        val json = JSONObject()
        val userId = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
        json.put("userid", userId)
        json.put("user2Id", receiverId)

        socketManager!!.Clearchatmessage(json)
    }

    /**
     * Asks the server for the conversation between the stored user id and receiverId; the reply is
     * handled in the "get_message" branch of onResponse.
     */
    fun MY_CHAT() {

        val userId = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
        Log.e("Socketdfdfd", "Data  me" + userId + "  reciver " + receiverId)
        val json = JSONObject()
        val s = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
        json.put("userid", s)
        json.put("user2Id", receiverId)
        socketManager!!.Get_chat(json)
    }

    /**
     * Any success carrying one of the three response types shows its message and navigates back.
     * Errors of those types show the error object's text. Other statuses, and data of other types,
     * do nothing. A null value throws, because of the !! operator.
     */
    override fun onChanged(liveData: RestObservable?) {

        when (liveData!!.status) {
            Status.SUCCESS -> {
                val data = liveData.data

                when (data) {
                    is Commontoall -> {

                        Helper.showSuccessToast(requireContext(), data.msg.toString())
                        activity?.onBackPressed()

                    }
                    is Commontoall2 -> {
                        Helper.showSuccessToast(requireContext(), data.msg.toString())
                        activity?.onBackPressed()
                    }
                    is Model_block -> {
                        Helper.showSuccessToast(requireContext(), data.msg.toString())
                        activity?.onBackPressed()

                    }

                }
            }
            Status.ERROR -> {
                val error = liveData.error

                when (error) {
                    is Commontoall -> {
                        Helper.showSuccessToast(requireContext(), error.toString())

                    }
                    is Commontoall2 -> {
                        Helper.showSuccessToast(requireContext(), error.toString())
                    }
                    is Model_block -> {
                        Helper.showSuccessToast(requireContext(), error.toString())

                    }

                }
            }
            else -> {
            }
        }

    }

    /**
     * Activity.runOnUiThread runs the block at once when called on the UI thread, as it is from
     * onResponse.
     */
    fun viewLastMessage() {

        (requireActivity()).runOnUiThread {
            requireView().findViewById<RelativeLayout>(R.id.Progress_chat).visibility=View.GONE
            val linearLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // stackFromEnd fills the list from the bottom, so the last item in the list, the
            // newest one, is in view when the chat opens.
            linearLayoutManager.stackFromEnd = true
            requireView().findViewById<RecyclerView>(R.id.rlChat).layoutManager=linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rlChat).setAdapter(messageAdapter)
            if (list.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rlChat).visibility=View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.rlChat).visibility=View.VISIBLE
            }
        }
    }

    /**
     * Opens the picker for a single image, with the camera allowed and a grid of 4 columns.
     */
    private fun selectImage() {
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
                val screenWidth = resources.displayMetrics.widthPixels
                // Takes the text after the last dot: "/a/b/photo.png" gives "png". If the path has
                // no dot, lastIndexOf returns -1 and the whole path is kept.
                extension =
                    result[0].path.substring(result[0].path.lastIndexOf(".") + 1)
                firstimage = getBase64FromPath(result[0].path)

                // The progress view stays up until the next "get_message" reply hides it.
                requireView().findViewById<RelativeLayout>(R.id.Progress_chat).visibility=View.VISIBLE
                val json = JSONObject()

                val userId = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid","" )!!
                json.put("userid", userId)
                json.put("user2Id", receiverId)
                json.put("extension", extension)
                json.put("message", firstimage)
                // Type 1 marks an image, and the message field carries the data-URI string instead
                // of text.
                json.put("messageType", 1)

                socketManager!!.sendMessage(json)
                requireView().findViewById<EditText>(R.id.Et_chat_message).setText("")
                // Emptied after sending so the encoded image is not kept until the next pick.
                firstimage = ""
                Log.e("chatImageBas64", " --$extension -----$firstimage")

            }
            .onCancel {

            }
            .start()

    }


}
