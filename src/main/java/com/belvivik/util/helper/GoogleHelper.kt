package com.belvivik.util.helper

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** Google sign-in's helper type and its callback, as the screens hold them. */
class GoogleHelper {

    /**
     * The account may be null, and onErrorGoogle carries no cause.
     */
    interface GoogleHelperCallback {
        fun onSuccessGoogle(account: GoogleSignInAccount?)
        fun onErrorGoogle()
    }
}
