/*
 * Hosts the start-up navigation graph, and when the launch intent carries an "isLogout" extra it
 * moves straight on to the login screen. Each time onCreate runs it also logs this app's
 * signing-key hashes. Google sign-in is set up in separate steps: initGoogleSignin has to run
 * before getGoogle, since getGoogle launches the client's sign-in intent. The result then comes
 * back through onActivityResult and reaches handleSignInResult under the same request code.
 */
package com.belvivik.view.initial

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.belvivik.R
import com.belvivik.base.BaseActivity
import com.belvivik.util.helper.GoogleHelper
import org.json.JSONException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class InitialActivity : BaseActivity(), GoogleHelper.GoogleHelperCallback {

    private var googleHelper: GoogleHelper? = null
    var mGoogleSignInClient: GoogleSignInClient? = null
    var isFb = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only the presence of the extra is checked, not its value. The two actions are applied in
        // sequence, so the second one starts from wherever the first one lands.
        if (intent.hasExtra("isLogout")) {

            val navController = findNavController(R.id.nav_host_fragment)

            navController.navigate(R.id.action_splashFragment_to_loginSignUpFragment)
            navController.navigate(R.id.action_loginSignUpFragment_to_loginFragment)
        }

        printKeyHash(this@InitialActivity)
    }

    /**
     * For each signature of this package it hashes the signature bytes with the "SHA" digest and
     * logs the result as Base64 text. A new MessageDigest is created inside the loop, so each
     * logged hash covers one signature only.
     */
    fun printKeyHash(context: Activity) {
        val packageInfo: PackageInfo
        try {
            //getting application package name, as defined in manifest
            val packageName = context.applicationContext.packageName

            //Retriving package info
            packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            Log.e("Package Name=", context.applicationContext.packageName)
            for (signature in packageInfo.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val key = String(Base64.encode(md.digest(), 0))

                Log.e("Key Hashh=", key)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            Log.e("Name not found", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            Log.e("No such an algorithm", e.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", e.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * If initGoogleSignin has not run, mGoogleSignInClient is null and the intent passed here is
     * null too. The request code must equal the one matched in onActivityResult.
     */
    fun getGoogle() {
        startActivityForResult(mGoogleSignInClient?.signInIntent, 9001)
    }

    override fun onSuccessGoogle(account: GoogleSignInAccount?) {
        Log.e("FireSucess", "onSuccessGoogle: ")

    }

    override fun onErrorGoogle() {
        Log.e("FireFaileddd", "onSuccessGoogle: ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        when (requestCode) {
            9001 -> {
                // Reads either the signed-in account or the failure out of the returned intent.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
            else -> {
                if (isFb.equals("fb")) {
                }
            }
        }

    }

    /**
     * getResult rethrows a failed sign-in as ApiException, which is logged with its status code
     * instead of crashing the activity; a successful account is passed on to updateUI.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            // Signed in successfully
            updateUI(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }


    private fun updateUI(account: GoogleSignInAccount?) {
        if (account != null) {
            try {
                account.id.toString()
            } catch (e: JSONException) {

                e.printStackTrace()
            }

        }
    }

    /**
     * Adds the email request on top of the default sign-in options; the client built here is the
     * one getGoogle uses.
     */
    fun initGoogleSignin() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

    }
}
