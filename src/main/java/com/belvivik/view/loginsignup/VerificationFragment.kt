/*
 * Collects an OTP from a PinView and sends it with an auth key through BaseViewModel.verifyOtp,
 * then acts on the reply. The key is read once in onActivityCreated, from saved state or else from
 * the "E_Teacher" shared preferences. The stored copy is then blanked, so onSaveInstanceState is
 * what carries the key across recreation. The fragment observes commonResponse itself. On success
 * it either moves on to service pricing or saves the login session and opens home; on error it
 * shows an alert.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.chaos.view.PinView
import com.belvivik.Model.login.Model_login
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.PreferencesShared
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.hideKeyboard
import com.belvivik.util.helper.extensions.savePrefrence

class VerificationFragment : BaseFragment(),View.OnClickListener, Observer<RestObservable> {

    private lateinit var mContext: Context
    private var shared: PreferencesShared? = null
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Holds the key from onActivityCreated until the verify call; it stays empty until
     * onActivityCreated fills it.
     */
    var authkey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = requireContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Relies on the context captured in onAttach, which runs before onCreateView.
        shared = PreferencesShared(mContext)
        return inflater.inflate(R.layout.fragment_verification, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setOnClicks()
        // Pans the window instead of resizing it, and keeps the keyboard hidden when the screen
        // first gains focus.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        val preferences: SharedPreferences = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
        // A key already held in memory is kept. Otherwise saved state wins over preferences,
        // because the preference copy is blanked just below and a recreated fragment could not get
        // the key back from there.
        if (authkey.isEmpty()) {
            authkey = savedInstanceState?.getString("auth_key") ?: preferences.getString("auth_key","") as String
        }

        // Blanks the "auth_key" preference once the key has been read; on success, onChanged
        // writes a key back.
        savePrefrence("auth_key", "");
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Needed because the preference copy of the key is blanked in onActivityCreated.
        outState.putString("auth_key", authkey)
    }

    private fun setOnClicks() {
        requireView().findViewById<RelativeLayout>(R.id.rlSubmit).setOnClickListener(this)
        requireView().findViewById<PinView>(R.id.etPinView)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    requireView().findViewById<PinView>(R.id.etPinView).text.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Four characters are treated as a complete code and only close the keyboard;
                    // sending still waits for the submit tap.
                    if (s.toString().length == 4) {
                        hideKeyboard(requireActivity())
                    }
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })

    }
    private fun apiCall() {

        val otp = requireView().findViewById<PinView>(R.id.etPinView).text.toString().trim()
        // Only an entry that is empty after trimming is rejected here; a code shorter than four
        // digits is still sent.
        if (otp.length > 0) {
            baseViewModel.verifyOtp(requireContext() as Activity, otp,authkey, true)
            // The observer is tied to the view lifecycle, so responses arrive only while the
            // view is alive.
            baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
        } else {
            Helper.showErrorAlert(requireContext() as Activity,"Please enter otp")
        }

    }


    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.rlSubmit -> {
                apiCall()
            }
        }
    }

    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {

                // Success payloads of any other type are ignored, so no navigation happens.
                if (it.data is Model_login) {
                    val preferences: SharedPreferences = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
                    // The user type is read from preferences stored before this screen, not from
                    // the verify response.
                    var user_type = preferences.getString("user_type","") as String

                    // User type "3" goes on to service pricing with the captured key, without storing
                    // the login response. Every other type stores its session fields and goes home.
                    if(user_type.equals("3")) {
                        savePrefrence("auth_key", authkey)
                        findNavController().navigate(R.id.action_verificationFragment_to_addServicePriceFragment )
                    }else{
                        val responseLogin: Model_login =
                            it.data as Model_login
                        // The response token, not the captured key, is stored as auth_key,
                        // together with the rest of the user's profile fields.
                        savePrefrence("auth_key", responseLogin.body.user_token)
                        savePrefrence("userid", responseLogin.body.id.toString())
                        savePrefrence("notificationStatus", responseLogin.body.notification_status.toString())
                        savePrefrence("socialLogin", "False")
                        savePrefrence("user_type", responseLogin.body.user_type.toString())
                        savePrefrence("user_name", responseLogin.body.name)
                        savePrefrence("email", responseLogin.body.email)
                        savePrefrence("profile_image", responseLogin.body.profile_pic)
                        findNavController().navigate(R.id.action_verificationFragment_to_homeActivity )
                    }
                }
            }

            Status.ERROR -> {
                // Error payloads of any other type show no alert.
                if (it.error is Model_login) {
                    val responseLogin: Model_login =
                        it.error as Model_login
                    val msg = responseLogin.msg.toString()
                    // The server text "otp mismatch" is replaced with a plainer prompt; any other
                    // message is shown as received.
                    if (msg == "otp mismatch") {
                        Helper.showErrorAlert(context as Activity,"Please enter valid OTP")
                    }
                    else
                        Helper.showErrorAlert(context as Activity,msg)
                }
            }
            // Loading and message states need no handling on this screen.
            Status.LOADING -> {
            }
            Status.MESSAGE -> {
            }
            else -> {}
        }
    }



}
