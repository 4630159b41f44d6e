/*
 * Runs the app's chat traffic over one Socket.IO client bound to SERVER_URL. Each request method
 * emits a named event with a JSON payload, connecting first if needed, and binds the listener for
 * the matching reply event. Reply listeners forward the first reply argument to every registered
 * Observer through onResponse, tagged with the reply event name. Disconnects and connection errors
 * trigger a reconnect and go to onError. initializeSocket must run before the other calls, because
 * they dereference mSocket and observerList with !!.
 */
package com.belvivik.view.chat.socket

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.belvivik.BelviVikApp
import com.belvivik.api.ServiceGenerator.SERVER_URL

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URI
import java.util.ArrayList

import org.json.JSONObject

class SocketManager {
    private var context: Context? = null
    private var mSocket: Socket? = null
    /**
     * Null until onRegister or initializeSocket creates it; every reply listener iterates it with
     * !!, so it must exist before any reply arrives.
     */
    private var observerList: MutableList<Observer>? = null
    /**
     * Creates the socket and keeps the context, then hands off to the no-argument overload, which
     * wires the listeners and connects.
     */
    fun initializeSocket(c: Context) {
        mSocket = getSocket()
        context = c
        initializeSocket()
    }

    fun getmSocket(): Socket? {
        return mSocket
    }

    /**
     * True only when a socket exists and reports an open connection; false before initialization.
     */
    val isConnected: Boolean
        get() {
            if (mSocket != null) {
                if (mSocket!!.connected()) {
                    return true
                }
            }
            return false
        }

    /**
     * Builds a new client and overwrites mSocket on every call, so listeners attached to the
     * previous instance do not carry over.
     */
    fun getSocket(): Socket? {
        mSocket = IO.socket(URI.create(SERVER_URL))
        return mSocket
    }

    /**
     * Both branches emit and then rebind. Calling off(event) before on removes earlier handlers,
     * so repeated calls still deliver each reply once.
     */
    fun getInboxMessage(jsonObject: JSONObject) {
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            mSocket!!.emit(CHAT_LISTING_EMITTER, jsonObject)
            mSocket!!.off(CHAT_LISTING_LISTNER)
            mSocket!!.on(CHAT_LISTING_LISTNER, onGetChatmessages)
        } else {
            mSocket!!.emit(CHAT_LISTING_EMITTER, jsonObject)
            mSocket!!.off(CHAT_LISTING_LISTNER)
            mSocket!!.on(CHAT_LISTING_LISTNER, onGetChatmessages)
        }
    }
    /**
     * Only objects[0] is forwarded, so observers see a single payload per chat-listing reply.
     */
    private val onGetChatmessages = Emitter.Listener { objects ->
        Log.e("Socketdfdfd", "CHAT_LISTING_LISTNER out side")
        for (observer in observerList!!) {
            observer.onResponse(CHAT_LISTING_LISTNER, objects[0])
        }
    }
    /**
     * Same emit-then-rebind pattern as getInboxMessage, for the one-to-one message history.
     */
    fun Get_chat(jsonObject: JSONObject?) {
        Log.e("Socketdfdfd", "onGetChatListener000")
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            mSocket!!.emit(GET_CHAT_EMITTER, jsonObject)
            mSocket!!.off(GET_CHAT_LISTNER_ONE_TO_ONE)
            mSocket!!.on(GET_CHAT_LISTNER_ONE_TO_ONE, onGetChatListListener)
        } else {
            mSocket!!.emit(GET_CHAT_EMITTER, jsonObject)
            mSocket!!.off(GET_CHAT_LISTNER_ONE_TO_ONE)
            mSocket!!.on(GET_CHAT_LISTNER_ONE_TO_ONE, onGetChatListListener)
        }
    }
    private val onGetChatListListener = Emitter.Listener { objects ->
        Log.e("Socketdfdfd", "onGetChatListListener")
        for (observer in observerList!!) {
            observer.onResponse(GET_CHAT_LISTNER_ONE_TO_ONE, objects[0])
        }
    }
    /**
     * Emits a read/unread update; the bound reply listener only logs.
     */
    fun Read_Message(jsonObject: JSONObject?) {
        Log.e("Socketdfdfd", "Read_Message")
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            mSocket!!.emit(GET_READ_UNREAD_EMITTER, jsonObject)
            mSocket!!.off(GET_READDATA_LISTNER)
            mSocket!!.on(GET_READDATA_LISTNER, onGetread_sucess)
        } else {
            mSocket!!.emit(GET_READ_UNREAD_EMITTER, jsonObject)
            mSocket!!.on(GET_READDATA_LISTNER, onGetread_sucess)
        }
    }
    /**
     * The method and the listener property share a name. The bare name passed to on() resolves to
     * the Emitter.Listener property, not to this function.
     */
    fun Clearchatmessage(jsonObject: JSONObject?) {
        Log.e("Socketdfdfd", "Read_Message")
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            mSocket!!.emit(GET_CLEAR_CHAT_EMITTER, jsonObject)
            mSocket!!.off(GET_CLEAR_CHAT_LISTNER)
            mSocket!!.on(GET_CLEAR_CHAT_LISTNER, Clearchatmessage)
        } else {
            mSocket!!.emit(GET_CLEAR_CHAT_EMITTER, jsonObject)
            mSocket!!.on(GET_CLEAR_CHAT_LISTNER, Clearchatmessage)
        }
    }
    private val Clearchatmessage = Emitter.Listener { objects ->
        Log.e("Socketdfdfd", "onGetChatListListener")
        for (observer in observerList!!) {
            observer.onResponse(GET_CLEAR_CHAT_LISTNER, objects[0])
        }
    }
    /**
     * Logs once per registered observer; the reply payload is not passed on.
     */
    private val onGetread_sucess = Emitter.Listener { objects ->
        for (observer in observerList!!) {
            Log.e("Socketdfdfd", "===OnGetRead_sucess==")
        }
    }

    /**
     * off() with no arguments then clears every remaining event, including reply listeners, so
     * later request calls have to bind theirs again.
     */
    fun disconnectAll() {
        Log.e("Socketdfdfd", "Destroyyy")
        if (mSocket != null) {
            mSocket!!.off(Socket.EVENT_CONNECT, onConnect)
            mSocket!!.off(Socket.EVENT_DISCONNECT, onDisconnect)
            mSocket!!.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket!!.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
            mSocket!!.off()
        }
    }
    private val onConnect = Emitter.Listener { objects -> Log.e("Socketdfdfd", "===onConnect==") }

    // Reconnects and passes the whole argument array to each observer
    private val onConnectError = Emitter.Listener { objects ->
        Log.e("Socketdfdfd", "CONNECTION ERROR")
        mSocket!!.connect()
        for (observer in observerList!!) {
            observer.onError("errorSocket", objects)
        }
    }
    /**
     * Bound to both EVENT_DISCONNECT and "reconnect_failed". It asks the client to reconnect at
     * once and then reports the raw arguments to each observer.
     */
    private val onDisconnect = Emitter.Listener { objects ->
        mSocket!!.connect()
        for (observer in observerList!!) {
            observer.onError("errorSocket", objects)
        }
        Log.e("Socketdfdfd", "DISCONNECTED")
    }

    /**
     * Callback contract: replies arrive keyed by reply event name, and connection problems arrive
     * as "errorSocket" with the listener's argument array.
     */
    interface Observer {
        fun onResponse(event: String?, vararg args: Any?)
        fun onError(event: String?, vararg args: Any?)
    }

    /**
     * Duplicates are not checked, so registering the same observer twice delivers every event to
     * it twice.
     */
    fun onRegister(observer: Observer) {
        Log.e("Socketdfdfd", "onRegister")
        if (observerList != null) {
            observerList!!.add(observer)
        } else {
            observerList = ArrayList()
            observerList!!.add(observer)
        }
    }

    /**
     * Removes every occurrence by identity. i advances only when nothing is removed, because a
     * removal shifts later items down. Example: removing A from [A,B,A] gives [B,A] at i=0, then B
     * moves i to 1, then A is removed, leaving [B].
     */
    fun unRegister(observer: Observer) {
        Log.e("Socketdfdfd", "unRegister")
        if (observerList != null) {
            var i = 0
            while (i <= observerList!!.size - 1) {
                if (observerList!![i] === observer) {
                    observerList!!.remove(observerList!![i])
                } else {
                    i++
                }
            }
        }
    }


    /**
     * SEND_MESSAGE_LISTNER is already bound in initializeSocket; the off call here replaces that
     * binding with a single one.
     */
    fun sendMessage(jsonObject: JSONObject?) {
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            mSocket!!.emit(SEND_MESSAGE, jsonObject)
            mSocket!!.off(SEND_MESSAGE_LISTNER)
            mSocket!!.on(SEND_MESSAGE_LISTNER, onBodyListener)
            Log.e("Socketdfdfd", "SEND_MESSAGE00")
        } else {
            mSocket!!.emit(SEND_MESSAGE, jsonObject)
            mSocket!!.off(SEND_MESSAGE_LISTNER)
            mSocket!!.on(SEND_MESSAGE_LISTNER, onBodyListener)
            Log.e("Socketdfdfd", "SEND_MESSAGE")
        }
    }

    /**
     * Forwards args[0] to each observer under SEND_MESSAGE_LISTNER; t appears only in the log
     * text.
     */
    private val onBodyListener = Emitter.Listener { args ->
        Log.e("Socketdfdfdeee", "ONB")
        for (observer in observerList!!) {
            Log.e("Socketdfdfdeee", "ONBODY   $t")
            observer.onResponse(SEND_MESSAGE_LISTNER, args[0])
        }
    }
    /**
     * EVENT_RECONNECT is routed to onConnectError, so a successful reconnect also calls connect()
     * and sends onError to the observers.
     */
    fun initializeSocket() {
        Log.e("Socketdfdfd", "======initializeSocket====")
        mSocket = getSocket()
        // Replaces the list with an empty one, dropping observers registered earlier; register
        // only after this call.
        observerList = ArrayList()
        mSocket!!.on(Socket.EVENT_CONNECT, onConnect)
        mSocket!!.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket!!.on(SEND_MESSAGE_LISTNER, onBodyListener)
        mSocket!!.on("reconnect_failed", onDisconnect)
        mSocket!!.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket!!.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        mSocket!!.on(Socket.EVENT_RECONNECT, onConnectError)
        mSocket!!.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)

        // Announce the stored user id to the server after connecting
        if (!mSocket!!.connected()) {
            mSocket!!.connect()
            try {
                val `object` = JSONObject()
                // If getApplication() returns null, the !! throws a NullPointerException, which
                // the surrounding catch swallows, so no user id is emitted.
                val sharedPreferences: SharedPreferences = BelviVikApp.getApplication()!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
                `object`.put("user_id", sharedPreferences.getString("userid", "") as String)
                mSocket!!.emit(CONNECT_USER, `object`)
                mSocket!!.off(CONNECT_LISTENER)
                mSocket!!.on(CONNECT_LISTENER, onConnectResponce)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs only; observers are not notified of the connect acknowledgement.
     */
    private val onConnectResponce = Emitter.Listener { objects ->
        Log.e("Socketdfdfd", "===ConnectTEDww==")
        for (observer in observerList!!) {
            Log.e("Socketdfdfd", "===ConnectTED==")
        }
    }
    var t = 0

    /**
     * Each emit name mostly pairs with a reply name, such as "send_messages" answered on
     * "send_message" and "chat_listings" on "chat_listing". "read_unreads" is answered on
     * "read_data_status".
     */
    companion object {
        const val CONNECT_USER = "connect_user"
        const val CONNECT_LISTENER = "connect_listener"
        const val SEND_MESSAGE = "send_messages"
        const val SEND_MESSAGE_LISTNER = "send_message"
        const val CHAT_LISTING_EMITTER = "chat_listings"
        const val GET_CHAT_EMITTER = "get_messages"
        const val GET_READ_UNREAD_EMITTER = "read_unreads"
        const val GET_CLEAR_CHAT_EMITTER = "clear_chats"
        const val CHAT_LISTING_LISTNER = "chat_listing"
        const val GET_CHAT_LISTNER_ONE_TO_ONE = "get_message"
        const val GET_CLEAR_CHAT_LISTNER = "clear_chat"
        const val GET_READDATA_LISTNER = "read_data_status"
    }
}
