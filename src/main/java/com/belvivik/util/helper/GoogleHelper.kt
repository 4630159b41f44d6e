package com.belvivik.util.helper

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in: signIn() opens the SDK's screen, onResult() hands the account back through the
 * callback.
 */
class GoogleHelper(private val activity: Activity, private val callback: GoogleHelperCallback) {

    private val client: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )
    }

    fun signIn() {
        activity.startActivityForResult(client.signInIntent, RC_SIGN_IN)
    }

    fun onResult(requestCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        try {
            callback.onSuccessGoogle(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java))
        } catch (e: ApiException) {
            callback.onErrorGoogle()
        }
    }

    interface GoogleHelperCallback {
        fun onSuccessGoogle(account: GoogleSignInAccount?)
        fun onErrorGoogle()
    }

    companion object {
        const val RC_SIGN_IN = 9001
    }
}
