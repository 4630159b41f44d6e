package com.belvivik.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook login: login() opens the SDK's screen, onResult() feeds the activity result back, and
 * the profile ("id", "first_name", "last_name", "email", "picture") arrives as a Bundle. The SDK is
 * touched only on login(), so screens can build this before the SDK is set up.
 */
class FacebookHelper(private val activity: Activity, private val callback: FacebookHelperCallback) {

    /**
     * lazy defers CallbackManager creation and callback registration until the first login() or
     * onResult(). Constructing the helper does not touch the SDK.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create().also {
            LoginManager.getInstance().registerCallback(it, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) = requestProfile(result)

                override fun onCancel() = callback.onCancelFacebook()

                override fun onError(error: FacebookException) = callback.onErrorFacebook(error)
            })
        }
    }

    fun login(context: Context) {
        // Reading the property forces the lazy init, so the callback is registered before the
        // login screen opens.
        callbackManager
        // context is used when it is an Activity; otherwise the helper's own activity is used.
        LoginManager.getInstance().logInWithReadPermissions(context as? Activity ?: activity, listOf("public_profile", "email"))
    }

    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun requestProfile(result: LoginResult) {
        val request = GraphRequest.newMeRequest(result.accessToken) { json, _ ->
            val bundle = Bundle()
            // optString gives "" for an absent key, so a missing email arrives as "". Values are
            // null only when json itself is null.
            for (key in listOf("id", "first_name", "last_name", "email")) bundle.putString(key, json?.optString(key))
            // The URL sits under picture.data.url. The "large" size comes from the fields
            // parameter below.
            bundle.putString("picture", json?.optJSONObject("picture")?.optJSONObject("data")?.optString("url"))
            callback.onSuccessFacebook(bundle)
        }
        // Graph returns only the listed fields, so every key read in the callback must appear
        // here.
        request.parameters = Bundle().apply { putString("fields", "id,first_name,last_name,email,picture.type(large)") }
        request.executeAsync()
    }

    interface FacebookHelperCallback {
        fun onSuccessFacebook(bundle: Bundle?)
        fun onCancelFacebook()
        fun onErrorFacebook(e: FacebookException?)
    }
}
