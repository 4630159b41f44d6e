/*
 * Shows the splash layout, then after a two-second delay on the main looper sends the user onward
 * depending on whether a non-empty auth_key is stored in the "E_Teacher" shared preferences. ctx
 * is captured from the container in onCreateView and is later used in the delayed callback both to
 * launch HomeActivity and to finish the host activity. Without a token, the callback navigates
 * inside the nav graph to the login/sign-up destination instead.
 */
package com.belvivik.view.initial

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.base.BaseFragment
import com.belvivik.view.home.HomeActivity

class SplashFragment : BaseFragment() {
    lateinit var ctx: Context
    var isVerified: Boolean? = null
    val handler = Handler()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The container must be non-null, so this fragment has to be placed in a container view or
        // it throws here.
        ctx = container!!.context
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        val view =  inflater.inflate(R.layout.fragment_splash, container,false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("print", "splash1____________")
        // After the splash delay, logged-in users go to home, others to login/sign-up
        Handler(Looper.getMainLooper()).postDelayed({
            // Only while the splash is still the screen shown (logout moves on to login at once).
            if (!isAdded || findNavController().currentDestination?.id != R.id.splashFragment) return@postDelayed
            // The application instance must already be set when the delay ends, or the non-null
            // assertion throws.
            val appSharedPref = BelviVikApp.application!!
                .applicationContext
                .getSharedPreferences("E_Teacher", 0)
            // A missing key falls back to the empty default, so it is treated the same as being
            // logged out.
            val isToken = appSharedPref.getString("auth_key", "") as String
            if(isToken.isNullOrEmpty()){
                findNavController().navigate(R.id.action_splashFragment_to_loginSignUpFragment)
            }else{
                // The host activity is finished straight after starting HomeActivity, so pressing
                // back from home does not return to the splash.
                startActivity(
                    Intent(
                        ctx,
                        HomeActivity::class.java
                    )
                )
                (ctx as Activity).finish()
                // Re-reads the same preferences only to log whether a token is stored after navigation.
                val appSharedPref = BelviVikApp.application!!.applicationContext
                    .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
                Log.e("TAG", "onCreate: token stored: "+ (appSharedPref.getString("auth_key", "") as String).isNotEmpty())
            }
        }, 2000)
    }
}
