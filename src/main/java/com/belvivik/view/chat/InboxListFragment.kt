/*
 * Shows the current user's chat threads from a socket feed and lets the user search them by name.
 * The socket manager comes from the application object. It is initialised when the activity is
 * created, this fragment registers as its observer and requests the inbox on every resume, and
 * everything is disconnected on destroy. A "chat_listing" reply is parsed into two lists: a full
 * copy, and the displayed list that the adapter holds by reference. Searching rebuilds the
 * displayed list in place from the full copy, and tapping a row opens the chat screen with the
 * other user's details.
 */
package com.belvivik.view.chat

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.base.BaseFragment
import com.belvivik.view.chat.chatModel.chatThreads.GetInboxMessageListResponse
import com.belvivik.view.chat.socket.SocketManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Locale

class InboxListFragment : BaseFragment(), SocketManager.Observer, MessageAdapter.MessageInterface {

    /**
     * Set in onActivityCreated; onResume and onDestroy dereference it with !!, so they rely on
     * that having run first.
     */
    private var socketManager: SocketManager? = null
    lateinit var messageAdapter:MessageAdapter
    /**
     * Rows currently shown. The same object is handed to MessageAdapter, so the search must mutate
     * it in place rather than reassign it, or the adapter would keep showing the old rows.
     */
    var list = ArrayList<GetInboxMessageListResponse>()

    /**
     * Unfiltered threads from the latest listing, which every search runs against.
     */
    var arrayList = ArrayList<GetInboxMessageListResponse>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_inbox_list,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
         socketManager = BelviVikApp.getinstance().socketManager
        socketManager!!.initializeSocket(requireContext())
        setToolbar()
        view?.findViewById<EditText>(R.id.et_search)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Matching is a case-insensitive substring test on userName in the default locale,
                // so "AN" becomes "an" and matches "Diana". An empty query is contained in every
                // name, so clearing the box restores all rows.
                list.clear()

                if (arrayList.isNotEmpty()) {
                    for (i in arrayList.indices) {
                        if (arrayList[i].userName.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        ) {
                            list.add(arrayList[i])
                        }
                    }
                }
                // The no-result label also appears before any listing has arrived, because the
                // full copy is still empty then.
                if (list.size == 0) {
                    view?.findViewById<TextView>(R.id.nomresult)!!.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.nomresult)!!.visibility = View.GONE
                }
                // This only refreshes the adapter that already exists, and that adapter is first
                // created in the "chat_listing" handler. Typing before the first listing arrives
                // leaves no adapter to refresh.
                if (::messageAdapter.isInitialized) {
                    messageAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        socketManager!!.disconnectAll()
    }

    override fun onResume() {
        super.onResume()
        socketManager!!.onRegister(this)
        getChatData()
    }

    /**
     * Shows the spinner, then sends {"userid": id}, taking the id from "userid" in the "E_Teacher"
     * preferences or an empty string if none is stored. The spinner is hidden only when the
     * "chat_listing" reply is handled.
     */
    private fun getChatData() {
        view?.findViewById<RelativeLayout>(R.id.Progress_chat)!!.visibility = View.VISIBLE
        val application = BelviVikApp.application!!
        val sharedPreferences =
            application.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
        val string = sharedPreferences.getString("userid", "") as String
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userid", string);
            Log.e("Socketdfdfd","okk");
            socketManager!!.getInboxMessage(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.e("Socketdfdfd",
                "onGetChatListener$e"
            )
        }
    }

    private fun setToolbar() {
        view?.findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.messages)
        view?.findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Only "chat_listing" is acted on, and its work runs inside runOnUiThread because it touches
     * views; every other event is ignored.
     */
    override fun onResponse(event: String?, vararg args: Any?) {
        when (event) {
            "chat_listing" -> requireActivity().runOnUiThread(Runnable {
                // args[0] must be a JSONArray of thread objects; any other payload makes this cast
                // throw.
                val data = args[0] as JSONArray
                Log.e("Socketdfdfd","mma")
                // Both lists are replaced with fresh objects, so a new listing shows every thread
                // even if the search box still holds text.
                list =  ArrayList<GetInboxMessageListResponse>()
                arrayList = ArrayList<GetInboxMessageListResponse>()

                val length = data.length()
                if (length > 0) {

                    for (i in 0..length - 1) {
                        Log.e("Socketdfdfd","mma   "+data);

                        val thread_details = data.getJSONObject(i)
                        val getchatthread =
                            GetInboxMessageListResponse()

                        // Each element must carry all ten keys, because org.json getInt and
                        // getString throw JSONException when a key is missing. userOne and userTwo
                        // are stored as senderId and receiverId.
                        getchatthread.id = thread_details.getInt("id")
                        getchatthread.senderId = thread_details.getInt("userOne")
                        getchatthread.receiverId = thread_details.getInt("userTwo")
                        getchatthread.createdAt = thread_details.getString("createdAt")
                        getchatthread.updatedAt = thread_details.getString("updatedAt")
                        getchatthread.messageType = thread_details.getInt("messageType")
                        getchatthread.lastMessage = thread_details.getString("lastMessage")
                        getchatthread.userName = thread_details.getString("userName")
                        getchatthread.userImage = thread_details.getString("userImage")
                        getchatthread.unreadcount = thread_details.getInt("unreadcount")

                        // The same object goes into both lists, so the filtered rows and the full
                        // copy share instances.
                        list.add(getchatthread)
                        arrayList.add(getchatthread)
                    }
                }

                Log.e("Socketdfdfd","list siz"+list.size)
                // This code already runs on the UI thread, so runOnUiThread executes this block at
                // once, before the visibility updates below. A new adapter is built for each
                // listing and bound to the new displayed list.
                requireActivity().runOnUiThread {
                    Log.e("Socketdfdfd","list siz"+list.size)

                    messageAdapter = MessageAdapter(requireContext(), list,this)
                    view?.findViewById<RecyclerView>(R.id.messagenvendor_recycle)!!.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    view?.findViewById<RecyclerView>(R.id.messagenvendor_recycle)!!.adapter = messageAdapter
                    view?.findViewById<RelativeLayout>(R.id.Progress_chat)!!.visibility = View.GONE

                }
                // An empty listing shows the no-messages label and hides the list; in both cases
                // the spinner is hidden.
                if (list.size != 0) {
                    view?.findViewById<TextView>(R.id.nomessage)!!.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.messagenvendor_recycle)!!.visibility = View.VISIBLE
                    view?.findViewById<RelativeLayout>(R.id.Progress_chat)!!.visibility = View.GONE
                } else {
                    view?.findViewById<TextView>(R.id.nomessage)!!.visibility = View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.messagenvendor_recycle)!!.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.Progress_chat)!!.visibility = View.GONE
                }
            })
        }
    }

    override fun onError(event: String?, vararg args: Any?) {

    }

    /**
     * Passes the other participant's id, name and image from MessageAdapter to the chat screen as
     * Bundle arguments keyed "receiverId", "userName" and "userImage".
     */
    override fun onClick(userImage: String,userName:String,receiverId: String) {
        findNavController().navigate(R.id.action_inboxListFragment_to_chatFragment, Bundle().apply {
            putString("receiverId",receiverId)
            putString("userName",userName)
            putString("userImage",userImage)

        })    }
}
