/*
 * Drives the login screen: email and password login, Facebook and Google sign-in, and navigation
 * to the registration, password recovery, verification or home screens. Clicks arrive in onClick.
 * Email login and social login both call the activity-scoped BaseViewModel and then observe its
 * commonResponse with this fragment, so every result comes back through onChanged, which branches
 * on whether the payload is a Model_login or a Model_socialLogin. Sign-in results from the social
 * providers return through onActivityResult, where request code 9001 selects Google and the
 * mRcSignIn flag selects Facebook. The Firebase messaging token is requested at startup, and
 * whatever value it has is sent with each login request.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.belvivik.R
import com.belvivik.Model.login.Model_login
import com.belvivik.Model.socialLogin.Model_socialLogin
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.FacebookHelper
import com.belvivik.util.Validations
import com.belvivik.util.helper.GoogleHelper
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence
import kotlinx.android.synthetic.main.fragment_login.*
import org.json.JSONException

class LoginFragment : BaseFragment(), View.OnClickListener, FacebookHelper.FacebookHelperCallback,
    Observer<RestObservable> {
    /**
     * Scoped to the host activity rather than the fragment, so the BaseViewModel instance and its
     * commonResponse are shared with other fragments of that activity.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)
    }

    var facebookHelper: FacebookHelper? = null
    private var googleHelper: GoogleHelper? = null
    var callbackManager: CallbackManager? = null
    var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Records which social flow was started last: 0 before any, 1 after the Facebook button, 2
     * after the Google button. onActivityResult forwards to the Facebook helper only while it is
     * 1.
     */
    var mRcSignIn = 0
    /**
     * Profile picture address from the latest social sign-in. It is handed to the register screen
     * when the social profile is incomplete.
     */
    var socialImage:String = ""

    /**
     * Firebase messaging token. It stays "" until getFirebaseToken's task succeeds, so a login
     * sent before then carries an empty token.
     */
    var Devicetoken:String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    /**
     * The Facebook helper and Google client are created before setOnClicks runs, because the
     * Facebook button dereferences facebookHelper with !! and the Google button uses
     * mGoogleSignInClient.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        facebookHelper = FacebookHelper(requireActivity(), this)
        initGoogleSignin()
        getFirebaseToken()
        setOnClicks()
    }

    /**
     * Requests the listed profile fields for the logged-in access token. The callback reads id,
     * first_name and email from the response JSON. A missing field throws JSONException, which is
     * only printed.
     */
    private fun GetFBData(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(
            loginResult.getAccessToken()
        ) { `object`, response ->
            try {
                val id = response.jsonObject.getString("id")
                if (id.isNotEmpty()) {
                    val f_name = response.jsonObject.getString("first_name")
                    val email = response.jsonObject.getString("email")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,email,picture.type(large),first_name,last_name,gender,birthday,location"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Clears both input fields on every resume, so coming back to this screen shows empty fields.
     */
    override fun onResume() {
        super.onResume()
        etEmail.setText("")
        etPassword.setText("")
    }

    /**
     * 9001 is the request code that getGoogle uses to start the Google intent. Any other code goes
     * to the Facebook helper only if mRcSignIn is 1. Otherwise the result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9001) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (mRcSignIn == 1) facebookHelper!!.onResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Joins first and last name with a space and skips nulls, so "Ann" and null give "Ann". A
     * missing picture, email or id becomes "". The social type sent is 2 here, while the Google
     * path sends 3.
     */
    override fun onSuccessFacebook(bundle: Bundle?) {
        val firstName = bundle!!.getString("first_name")
        val mUsername = bundle.getString("last_name")
    Toast.makeText(requireContext(),"done",Toast.LENGTH_SHORT).show()
        socialImage = bundle.getString("picture") ?: ""
        api_socialLogin(listOfNotNull(firstName, mUsername).joinToString(" "), bundle.getString("email") ?: "",
            bundle.getString("id") ?: "", 2)
    }

    override fun onCancelFacebook() {}
    override fun onErrorFacebook(e: FacebookException?) {
    }

    /**
     * Social Logins
     */
    fun initGoogleSignin() {
        // Asks for the email scope on top of the default sign-in, so that account.email can be
        // read in updateUI.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun setOnClicks() {
        rl_login.setOnClickListener(this)
        show_pass_btn1.setOnClickListener(this)
        tv_create_account.setOnClickListener(this)
        tv_lable_forgot.setOnClickListener(this)
        socialLoginFB.setOnClickListener(this)
        socialLoginGoogle.setOnClickListener(this)
    }

    /**
     * Login proceeds only when Validations.loginValidation accepts both fields. The fragment then
     * observes commonResponse with the view lifecycle owner, so the reply is handled in onChanged
     * and observation stops when the view is destroyed.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.rl_login -> {
                if (Validations.loginValidation(
                        requireContext(),
                        etEmail.getText().toString(),
                        etPassword.getText().toString()
                    )) {
                    baseViewModel.login(requireActivity(), etEmail.getText().toString(), etPassword.getText().toString(),
                        "2", Devicetoken, true)

                    baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
                }
            }
            R.id.show_pass_btn1 -> {
                // Compares against the shared singleton transformation. When the password is
                // masked it switches to plain text with the visibility icon; otherwise it masks it
                // again with the eye icon.
                if (etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    show_pass_btn1.setImageResource(R.drawable.visibility)
                    etPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    show_pass_btn1.setImageResource(R.drawable.eye)
                    etPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            R.id.tv_create_account -> {
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            }
            R.id.tv_lable_forgot -> {
                findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)

            }
            R.id.socialLoginFB -> {
                // The social buttons act only when Helper.isNetworkConnected is true. mRcSignIn is
                // set before the flow starts so onActivityResult can route the result.
                if (Helper.isNetworkConnected(requireContext())) {
                    mRcSignIn = 1
                    facebookHelper!!.login(requireContext())
                }
            }
            R.id.socialLoginGoogle -> {
                if (Helper.isNetworkConnected(requireContext())) {
                    mRcSignIn = 2
                    getGoogle()
                }
            }
        }
    }
    /**
     * Both social flows end here: Facebook passes social_type 2 and Google passes 3, sent as a
     * string together with the current Devicetoken. The reply is then observed exactly as for
     * email login.
     */
    fun api_socialLogin(sfname:String,semail:String,Id:String,social_type:Int){
        baseViewModel.socialLogin(requireContext() as Activity,sfname,semail,2, social_type.toString(),
            Id,
            "2".toInt(),Devicetoken,"","","",
            "",true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    /**
     * Handles every value emitted by commonResponse. It uses !! on the value and switches on its
     * status. Only SUCCESS and ERROR do anything.
     */
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {

                if (it.data is Model_login) {
                    // Stores the session token, user id and profile fields in preferences, with
                    // ids and user_type converted to strings. The socialLogin flag is set to
                    // "False" to mark an email login.
                    savePrefrence("auth_key", (it.data as Model_login).body.user_token)
                    savePrefrence("userid", (it.data as Model_login).body.id.toString())
                    savePrefrence("profile_image", (it.data as Model_login).body.profile_pic)
                    savePrefrence("user_name", (it.data as Model_login).body.name)
                    savePrefrence("email", (it.data as Model_login).body.email)
                    savePrefrence("user_type", (it.data as Model_login).body.user_type.toString())
                    savePrefrence("notificationStatus", (it.data as Model_login).body.notification_status)
                    savePrefrence("socialLogin", "False")

                    // Routing after email login: otp_verified "0" goes to verification. Otherwise,
                    // user_type 3 with complete_profile_status "0" goes to the add-service-price
                    // screen with typeofScreen set to "fromSignUp". Any other case opens the home
                    // activity and finishes this one. For example, otp_verified "1", user_type 3
                    // and status "1" lead to home.
                    if ((it.data as Model_login).body.otp_verified != "0") {
                        if ((it.data as Model_login).body.complete_profile_status.equals("0") && (it.data as Model_login).body.user_type == 3) {
                            savePrefrence("typeofScreen", "fromSignUp")
                            findNavController().navigate(R.id.action_loginFragment_to_addServicePriceFragment)
                        } else {
                            findNavController().navigate(R.id.action_loginFragment_to_homeActivity)
                            activity?.finish()
                        }
                    } else if ((it.data as Model_login).body.otp_verified == "0") {
                        findNavController().navigate(R.id.action_loginFragment_to_verificationFragment)
                    }
                }
                else if(it.data is Model_socialLogin){
                    Helper.showSuccessToast(requireContext(), (it.data as Model_socialLogin).msg)

                    // If either completion status is "0", the social body and socialImage are
                    // bundled and passed to the register screen so it can prefill the profile.
                    // Otherwise the user goes to the verification screen, whatever user_type is.
                    if ((it.data as Model_socialLogin).body.complete_profile_status.equals("0") ||
                        (it.data as Model_socialLogin).body.social_profile_complete_status.equals("0")) {
                        val listsFromSignup = Bundle()
                        listsFromSignup.putSerializable("listFromSocialLogin",(it.data as Model_socialLogin).body)
                        listsFromSignup.putString("socialImage",socialImage)
                        findNavController().navigate(R.id.action_loginFragment_to_registerFragment,listsFromSignup)
                    }else {

                        if ((it.data as Model_socialLogin).body.user_type == 2) {
                            findNavController().navigate(R.id.action_loginFragment_to_verificationFragment)
                        } else {
                            findNavController().navigate(R.id.action_loginFragment_to_verificationFragment)
                        }
                    }
                }
            }
            // Shows the msg of the error payload when it is one of the two login models. Any other
            // payload type shows nothing.
            Status.ERROR -> {
                if(it.error is Model_login){
                    Helper.showSuccessToast(requireContext(), (it.error as Model_login).msg)

                }else if(it.error is Model_socialLogin){
                    Helper.showSuccessToast(requireContext(), (it.error as Model_socialLogin).msg)
                }
            }
            else -> {}
        }
    }

    /**
     * Starts Google sign-in with request code 9001, the code that onActivityResult checks for.
     */
    private fun getGoogle() {
        val signInIntent = mGoogleSignInClient?.getSignInIntent()
        startActivityForResult(signInIntent, 9001)
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled. Only the status code is
     * logged, so the user sees no message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account =
                completedTask.getResult(ApiException::class.java)
            updateUI(account)
        } catch (e: ApiException) {
            Log.d("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * A null account does nothing. id, name and email are converted with toString, so a null field
     * becomes the text "null". The photo URL is kept only if non-empty; otherwise socialImage is
     * reset to "", so a picture from an earlier Facebook sign-in is not reused. The data is then
     * sent with social_type 3.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        if (account != null) {
            val name: String
            val email: String
            val id: String
            try {
                id = account.id.toString()
                name = account.displayName.toString()
                email = account.email.toString()
                if (account.photoUrl != null) {
                    if (account.photoUrl.toString().isNotEmpty()) {
                        socialImage = account.photoUrl!!.toString()
                    } else {
                        socialImage = ""
                    }
                } else {
                    socialImage = ""
                }
                api_socialLogin(name,email,id,3)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asynchronous: Devicetoken is set only when the task completes successfully. A failed task
     * leaves it unchanged.
     */
    fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                Devicetoken = token
                Log.e("Devicetoken--", Devicetoken)
            }
    }
}
