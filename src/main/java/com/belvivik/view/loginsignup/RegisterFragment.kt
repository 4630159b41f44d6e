/*
 * Runs the sign-up screen, where a new account is registered either from a blank form or from a
 * social-login profile passed in the fragment arguments. onActivityCreated restores any saved
 * draft of the form, fills and locks the fields the social profile supplies, and wires the clicks.
 * Tapping Next validates the form, optionally uploads the profile image through
 * BaseViewModel.fileUpload, and then calls signUp or socialLogin. Every response arrives in
 * onChanged: an upload result starts the matching account call, and an account result saves the
 * session values and moves to verification. Opening the terms page saves the draft to preferences,
 * and onDestroy clears that draft again.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.hbb20.CountryCodePicker
import com.dalvadex.user.ui.activities.common.MyNewMapActivity
import com.belvivik.R
import com.belvivik.Model.Model_uploadFiles.Model_uploadFiles
import com.belvivik.Model.signup.Model_signup
import com.belvivik.Model.socialLogin.Body
import com.belvivik.Model.socialLogin.Model_socialLogin
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.PreferencesShared
import com.belvivik.util.Validations
import com.belvivik.util.isValidPasswordPattern
import com.belvivik.util.constants.Constants
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.hideKeyboard
import com.belvivik.util.helper.extensions.savePrefrence
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The fragment is its own click listener and its own observer of BaseViewModel.commonResponse, so
 * onChanged receives the upload, sign-up and social-login results in turn and tells them apart by
 * the type of their data.
 */
class RegisterFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {


    /**
     * Created in onActivityCreated before getsavedata runs, because buttouser and buttonprovider
     * write the Role through it; until then those writes are skipped by the safe call.
     */
    private var shared: PreferencesShared? = null
    /**
     * Set just before socialLogin to the numeric role code, 3 for Provider and 2 otherwise.
     */
    var type: Int = 0
    /**
     * latitude, longitude and signupLocation are only filled from the map result in
     * onActivityResult, so typed or restored location text does not set them.
     */
    var latitude: String = ""
    var signupLocation: String = ""
    var longitude: String = ""
    /**
     * Local path of the profile image, from the picker or from the downloaded social image; an
     * empty value means there is no image, and the Next handler then skips the upload step.
     */
    var firstimage: String = ""
    /**
     * Either "User" or "Provider", written only by buttouser and buttonprovider; it selects role
     * code "2" or "3" for the account calls.
     */
    var seletedType = "User"
    var address: String = ""
    var hashMapUser = HashMap<String, String>()
    var hashMapProvider = HashMap<String, String>()
    /**
     * True only when the arguments held a social-login Body; it switches the Next handler and the
     * upload result handling to the social flow.
     */
    var SOCIALLOGINJ: Boolean = false
    /**
     * Written by signupValidation and validationForSocialLogin from the terms checkbox; the social
     * Next branch needs it already true, so the first tap there only runs the validation.
     */
    var acceptChecked: Boolean = false
    var listFromSocialLogin: Body? = null
    /**
     * Request code for the map screen; onActivityResult accepts location data only when the result
     * carries this value, 11.
     */
    private val requestCodes = 11
    var socialImage = ""
    /**
     * Unlike the other draft fields, the two passwords are kept only in these fields and are never
     * written to preferences, so they last only as long as this fragment instance.
     */
    private var signupPassword: String = ""
    private var signupConfirmPass: String = ""

    /**
     * Created lazily with this fragment as the ViewModel owner, so the same BaseViewModel and its
     * commonResponse are reused across every call made from this screen.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this)[BaseViewModel::class.java]
    }

    /**
     * Only inflates the layout; all lookups and wiring happen in onActivityCreated, once
     * requireView() can return this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_register, container, false)
    }


    /**
     * Empty until the Firebase token task completes; api and socialLogin send whatever value it
     * holds at the moment they are called.
     */
    var Devicetoken: String = ""

    /**
     * Blanks every draft key that the Terms click writes, so a later registration screen restores
     * empty fields instead of this draft.
     */
    override fun onDestroy() {
        super.onDestroy()
        savePrefrence("termsandcondition", "")
        savePrefrence("signup_Name", "")
        savePrefrence("signup_Email", "")
        savePrefrence("signup_Phone", "")
        savePrefrence("signup_Location", "")
        savePrefrence("signup_Password", "")
        savePrefrence("signup_ConfirmPass", "")
        savePrefrence("signup_Image", "")
        savePrefrence("selectedType", "")

    }

    /**
     * Order matters here: shared must exist before getsavedata applies the saved role, and the
     * social block runs after the draft restore so that social values overwrite restored name and
     * email.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        shared = PreferencesShared(requireContext())
        getFirebaseToken()
        getsavedata()
        try {
            // When no Body argument was passed, casting the null value to the non-null Body type
            // throws, the catch sets SOCIALLOGINJ to false, and the screen stays in normal sign-up
            // mode.
            listFromSocialLogin =
                arguments?.getSerializable("listFromSocialLogin") as Body


            // A missing argument becomes the text "null" through toString(), and that text is what
            // the Next handler later tries to download.
            socialImage = arguments?.getString("socialImage").toString()
            Glide.with(requireActivity())
                .load(
                    arguments?.getString("socialImage")
                ).into(requireView().findViewById<ImageView>(R.id.ivAddImage))
            // A social profile with a name fills the field and locks it; an empty name leaves the
            // field editable so the user can type one. The email block below follows the same
            // rule.
            if (listFromSocialLogin!!.name.isEmpty()) {
                requireView().findViewById<EditText>(R.id.etName).isEnabled = true
            } else {
                requireView().findViewById<EditText>(R.id.etName).isEnabled = false
                requireView().findViewById<EditText>(R.id.etName)
                    .setText(listFromSocialLogin!!.name)
            }
            if (listFromSocialLogin!!.email.isEmpty()) {
                requireView().findViewById<EditText>(R.id.etEmail).isEnabled = true
            } else {
                requireView().findViewById<EditText>(R.id.etEmail).isEnabled = false
                requireView().findViewById<EditText>(R.id.etEmail)
                    .setText(listFromSocialLogin!!.email)
            }

            // Social sign-up neither checks nor sends a password, so both password rows and their
            // labels are hidden.
            requireView().findViewById<RelativeLayout>(R.id.rlPassword).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvPassword).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvConfirmPass).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlConfirmPassword).visibility =
                View.GONE

            SOCIALLOGINJ = true
        } catch (e: Exception) {
            SOCIALLOGINJ = false
        }

        setOnClicks()

        setOnClicks()
        // init stores Role as "provider" and attaches the role-button listeners, but it does not
        // restyle the buttons, so the highlighted role is still the one chosen in getsavedata.
        init()

    }

    /**
     * Reads the draft from the "E_Teacher" preferences file opened with mode 0, restores the text
     * fields, the image preview and the role, and takes the passwords from the in-memory fields.
     */
    private fun getsavedata() {

        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("signup_Name", "") != null
        ) {
            requireView().findViewById<EditText>(R.id.etName).setText(
                BelviVikApp.application!!.applicationContext.getSharedPreferences(
                    "E_Teacher",
                    0
                ).getString("signup_Name", "")
            )
        }


        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("signup_Email", "") != null
        )
            requireView().findViewById<EditText>(R.id.etEmail).setText(
                BelviVikApp.application!!.applicationContext.getSharedPreferences(
                    "E_Teacher",
                    0
                ).getString("signup_Email", "")
            )


        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("signup_Phone", "") != null
        )
            requireView().findViewById<EditText>(R.id.edPhoneetNumber).setText(
                BelviVikApp.application!!.applicationContext.getSharedPreferences(
                    "E_Teacher",
                    0
                ).getString("signup_Phone", "")
            )

        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("signup_Location", "") != null
        )
            requireView().findViewById<EditText>(R.id.etLocation).setText(
                BelviVikApp.application!!.applicationContext.getSharedPreferences(
                    "E_Teacher",
                    0
                ).getString("signup_Location", "")
            )


        // Both password fields come from memory rather than preferences and are empty on a freshly
        // created fragment.
        requireView().findViewById<EditText>(R.id.etPassword).setText(signupPassword)

        requireView().findViewById<EditText>(R.id.etConfirmPassword).setText(signupConfirmPass)


        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("signup_Image", "") != null
        )

            // The stored image path is loaded into the add-image view, with the upload drawable as
            // its placeholder.
            Glide.with(this).load(
                BelviVikApp.application!!.applicationContext.getSharedPreferences(
                    "E_Teacher",
                    0
                ).getString("signup_Image", "")
            ).placeholder(R.drawable.upload).into(view?.findViewById<ImageView>(R.id.ivAddImage)!!);


        // The saved selectedType applies a role first, but the Role check below runs afterwards
        // and decides the final state.
        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("selectedType", "") != null
        ) {
            val type = BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("selectedType", "")
            if (type == "Provider")
                buttonprovider()
            else buttouser()
        }

        // Any stored Role other than "user", including an empty one, selects Provider; for
        // example, selectedType "Provider" with Role "user" ends with User highlighted.
        if (BelviVikApp.application!!.applicationContext.getSharedPreferences(
                "E_Teacher",
                0
            ).getString("Role", "") ==
            "user"
        ) {
            buttouser()
        } else {
            buttonprovider()
        }
    }

    /**
     * Reads every field at call time and sends the picker's code with a "+" in front, so "91"
     * becomes "+91". userImage is empty when no image was uploaded. loaderType is true on a direct
     * call and false when the call follows an upload.
     */
    private fun api(userImage: String, type: String, loaderType: Boolean) {

        baseViewModel.signUp(requireActivity(),
            requireView().findViewById<EditText>(R.id.etName).text.toString(),
            requireView().findViewById<EditText>(R.id.etEmail).text.toString(),
            requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString(),
            requireView().findViewById<EditText>(R.id.etPassword).text.toString(),
            signupLocation, latitude, longitude, userImage,
            "+" + requireView().findViewById<CountryCodePicker>(R.id.signup_ccp).selectedCountryCode,
            "2",
            type, Devicetoken, loaderType

        )
        // Observing again with the same observer and the same owner adds no second subscription in
        // LiveData, so repeated calls still deliver each result to onChanged only once.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Uploads the file at firstimage; the Model_uploadFiles result reaches onChanged, which
     * decides whether signUp or socialLogin follows.
     */
    private fun api_uploadImage() {

        baseViewModel.fileUpload(
            requireActivity(),
            firstimage, true, "0", "user"
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with an alert. A phone
     * number shorter than ten characters, such as "98765", is rejected. The location check reads
     * signupLocation, so only a place picked on the map passes. The terms checkbox is checked last
     * and sets acceptChecked.
     */
    fun signupValidation(): Boolean {
        if (requireView().findViewById<EditText>(R.id.etName).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter name.");
            return false;
        }
        if (requireView().findViewById<EditText>(R.id.etEmail).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter email.");
            return false;
        }
        if (!Validations.isValidEmail(requireView().findViewById<EditText>(R.id.etEmail).text.toString())) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter valid email.");
            return false;
        }
        if (requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter phone number.");
            return false;
        }

        if (requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString().length<10) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter valid phone number.");
            return false;

        }
        if (signupLocation.isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter location name.");
            return false
        }
        if (requireView().findViewById<EditText>(R.id.etPassword).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter password.");
            return false;
        }
        // The pattern check from the util package runs first, then Validations.isValidPassword
        // reads the EditText itself; each failure shows its own message.
        if (!isValidPasswordPattern(requireView().findViewById<EditText>(R.id.etPassword).text.toString())) {
            Helper.showErrorAlert(requireContext() as Activity , "Password must contain 6 characters with one upper case letter, one lower case letter and one special character");
            return false;
        }
        if (!Validations.isValidPassword(
                requireContext(),
                requireView().findViewById<EditText>(R.id.etPassword)
            )
        ) {
            Helper.showErrorAlert(requireContext() as Activity , "Please enter valid password.");
            return false;
        }
        if (requireView().findViewById<EditText>(R.id.etConfirmPassword).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter confirm password.");
            return false;
        }
        if (requireView().findViewById<EditText>(R.id.etPassword).text.toString() != requireView().findViewById<EditText>(
                R.id.etConfirmPassword
            ).text.toString()
        ) {
            Helper.showErrorAlert(
            requireContext() as Activity,
            "Password and confirm password should be same"
        )
            return false;
        }
        // An empty country code from the picker blocks sign-up before the terms check is reached.
        if (requireView().findViewById<CountryCodePicker>(R.id.signup_ccp).selectedCountryCode == "") {
            Helper.showErrorAlert(requireContext() as Activity, "Please select country");
            return false
        }

        if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) {
            acceptChecked = true
            return true
        } else {
            Helper.showErrorAlert(requireContext() as Activity, "Please select the Terms & Conditions");
            acceptChecked = false
            return false
        }
    }

    /**
     * Stores Role as "provider" in both preference stores, then routes the two role buttons to
     * buttouser and buttonprovider.
     */
    private fun init() {
        savePrefrence("Role", "provider")
        shared?.setString("Role", "provider")
        view?.findViewById<Button>(R.id.btnUser)?.setOnClickListener {

            buttouser()
        }
        view?.findViewById<Button>(R.id.btnProvider)?.setOnClickListener {
            buttonprovider()
        }

    }

    /**
     * Gives Provider the filled style and User the outlined style, relabels the action as "Next",
     * and records Provider both in seletedType and in the Role preference.
     */
    private fun buttonprovider() {
        view?.findViewById<Button>(R.id.btnProvider)
            ?.background = resources.getDrawable(R.drawable.shape_button_orange_outline)
        view?.findViewById<Button>(R.id.btnProvider)?.setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        view?.findViewById<Button>(R.id.btnUser)?.setTextColor(
            resources.getColor(
                R.color.orangeColor
            )
        )
        view?.findViewById<Button>(R.id.btnUser)
            ?.background = resources.getDrawable(R.drawable.shape_orange_border)
        view?.findViewById<TextView>(R.id.tv_signUp)?.text =
            "Next"
        seletedType = "Provider"
        savePrefrence("Role", "provider")
        shared?.setString("Role", "provider")
    }

    /**
     * Sends every tappable control on the form to onClick, which dispatches on the view id.
     */
    private fun setOnClicks() {
        requireView().findViewById<CircleImageView>(R.id.ivAddImage).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSignIn).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlNext).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.show_pass_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivConfirmPass).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.etLocation).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txtTerms).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clSignUp).setOnClickListener(this)
    }


    /**
     * Handles every tap routed by setOnClicks; the Next case carries the whole submit flow, and
     * the other cases handle navigation, the location picker and display toggles.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            // Saves the draft before leaving for the terms page, so getsavedata can restore it
            // when this view is rebuilt; the passwords go into memory fields instead of
            // preferences.
            R.id.txtTerms -> {
                savePrefrence("termsandcondition", "0")
                savePrefrence("signup_Name",requireView().findViewById<EditText>(R.id.etName).text.toString())
                savePrefrence("signup_Email",requireView().findViewById<EditText>(R.id.etEmail).text.toString())
                savePrefrence("signup_Phone",requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString())
                savePrefrence("signup_Location",requireView().findViewById<EditText>(R.id.etLocation).text.toString())
                signupPassword = requireView().findViewById<EditText>(R.id.etPassword).text.toString()
                signupConfirmPass = requireView().findViewById<EditText>(R.id.etConfirmPassword).text.toString()
                savePrefrence("signup_Image",firstimage)
                savePrefrence("selectedType",seletedType)
                // Passes the page title as the navigation argument to the web view screen.
                findNavController().navigate(
                        RegisterFragmentDirections.actionRegisterFragmentToWebViewFragment(
                            "Terms & Conditions"
                        )
                    )
            }
            // The social and normal flows differ: the social one uploads an image and then calls
            // socialLogin, while the normal one validates the full form and may call signUp with
            // no image at all.
            R.id.rlNext -> {

                if (SOCIALLOGINJ) {
                    // Requires a map-picked latitude, a phone number and acceptChecked. Otherwise
                    // validationForSocialLogin runs and shows an alert or sets acceptChecked, so
                    // the next tap can continue. Location text alone, without a latitude, keeps
                    // this check from passing.
                    if (latitude.isNotEmpty() && requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString().isNotEmpty() && acceptChecked == true) {
                        // The social profile image is downloaded synchronously on the main thread
                        val builder = StrictMode.ThreadPolicy.Builder().permitAll().build()
                        // permitAll lifts StrictMode checks on the main thread, which lets the
                        // blocking download in getBitmapFromURL run there.
                        StrictMode.setThreadPolicy(builder)
                        var bitmap = Constants.getBitmapFromURL(socialImage)
                        var imageUri =
                            bitmap?.let { Constants.getImageUriFromBitmap(requireContext(), it) }
                        // A downloaded bitmap replaces firstimage. Without one, a picked image is
                        // uploaded instead, and with neither the user is asked to add one.
                        if (imageUri != null) {
                            firstimage = Constants.getPath(requireContext(), imageUri).toString()
                        } else if (firstimage.isEmpty()) {
                            Helper.showErrorAlert(requireContext() as Activity, "Please add a profile image.")
                            return
                        }
                        // Only the upload is started here; socialLogin follows once onChanged
                        // receives the upload result.
                        api_uploadImage()
                    } else {
                        validationForSocialLogin()
                    }
                } else if (signupValidation()) {
                    // With no picked image, signUp runs at once with an empty image and the loader
                    // shown, using "3" for Provider and "2" for User; with an image, the upload
                    // runs first and signUp follows in onChanged.
                    if (acceptChecked) {
                        if (firstimage == "") {
                            if (seletedType.equals("Provider")) {
                                api("", "3", true)
                            } else {
                                api("", "2", true)
                            }
                        } else {
                            api_uploadImage()
                        }
                    } else {
                        Helper.showErrorAlert(requireContext() as Activity, "Please accept terms and conditions");
                    }
                }
            }

            R.id.tvSignIn -> {
                findNavController().navigate(R.id.action_registerFragment_to_loginFragment)
            }
            R.id.ivAddImage -> {
                pickImage()
            }
            // Telling the two modes apart depends on comparing with the shared
            // PasswordTransformationMethod instance. Plain-text mode shows the visibility icon,
            // hidden mode shows the eye, and the cursor is moved to the end of the text.
            R.id.show_pass_btn -> {
                if (requireView().findViewById<EditText>(R.id.etPassword).transformationMethod
                    == PasswordTransformationMethod.getInstance()
                ) {
                    requireView().findViewById<ImageView>(R.id.show_pass_btn)
                        .setImageResource(R.drawable.visibility)
                    requireView().findViewById<EditText>(R.id.etPassword)
                        .setSelection(requireView().findViewById<EditText>(R.id.etPassword).text.length)
                    requireView().findViewById<EditText>(R.id.etPassword).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<ImageView>(R.id.show_pass_btn)
                        .setImageResource(R.drawable.eye)
                    requireView().findViewById<EditText>(R.id.etPassword)
                        .setSelection(requireView().findViewById<EditText>(R.id.etPassword).text.length)
                    requireView().findViewById<EditText>(R.id.etPassword).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            // Same toggle for the confirm field, without moving the cursor.
            R.id.ivConfirmPass -> {
                if (requireView().findViewById<EditText>(R.id.etConfirmPassword).transformationMethod
                    == PasswordTransformationMethod.getInstance()
                ) {
                    requireView().findViewById<ImageView>(R.id.ivConfirmPass)
                        .setImageResource(R.drawable.visibility)
                    requireView().findViewById<EditText>(R.id.etConfirmPassword).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<ImageView>(R.id.ivConfirmPass)
                        .setImageResource(R.drawable.eye)
                    requireView().findViewById<EditText>(R.id.etConfirmPassword).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            // The map screen opens only when the permission check returns true; the chosen place
            // comes back through onActivityResult with requestCodes.
            R.id.etLocation -> {
                val check = Helper.checkLocPermission(requireContext() as Activity)
                if (check) {
                    val i = Intent(context, MyNewMapActivity::class.java)
                    startActivityForResult(i, requestCodes)
                }
            }
            // Tapping the form background hides the soft keyboard.
            R.id.clSignUp -> {
                requireActivity().hideKeyboard()
            }
        }
    }

    /**
     * Checks only phone, location text and the terms checkbox. onClick does not read the Boolean
     * result, so this method works through its alerts and the acceptChecked value it sets.
     */
    private fun validationForSocialLogin(): Boolean {
        if (requireView().findViewById<EditText>(R.id.edPhoneetNumber).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please enter the phone number.");
            return false
        }

        if (requireView().findViewById<EditText>(R.id.etLocation).text.toString().isEmpty()) {
            Helper.showErrorAlert(requireContext() as Activity, "Please Enter Location Name!");
            return false
        }
        if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) {
            acceptChecked = true
            return true
        } else {
            Helper.showErrorAlert(requireContext() as Activity, "Please select the Terms & Conditions");
            acceptChecked = false
            return false
        }
    }

    /**
     * it!! throws when a null value is emitted. Results are told apart by the runtime type of data
     * or error, and statuses other than SUCCESS and ERROR do nothing.
     */
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {
                // A successful sign-up stores the token, the user id, the notification status, the
                // user type and the profile values, marks socialLogin as "False", and then goes to
                // verification.
                if (it.data is Model_signup) {
                    savePrefrence("auth_key", (it.data as Model_signup).body.user_token.toString())
                    savePrefrence("userid", (it.data as Model_signup).body.id.toString())
                    savePrefrence(
                        "notificationStatus",
                        (it.data as Model_signup).body.notification_status.toString()
                    )
                    savePrefrence("socialLogin", "False")
                    savePrefrence("user_type", (it.data as Model_signup).body.user_type.toString())
                    savePrefrence("notificationsStatus", (it.data as Model_signup).body.notification_status)
                    savePrefrence("user_name", (it.data as Model_signup).body.name)
                    savePrefrence("email", (it.data as Model_signup).body.email)
                    savePrefrence("user_profileImage", (it.data as Model_signup).body.profile_pic)
                    savePrefrence("profile_image", (it.data as Model_signup).body.profile_pic)
                    findNavController().navigate(R.id.action_registerFragment_to_verificationFragment)
                } else if (it.data is Model_uploadFiles) {
                    if (seletedType == "Provider" && !SOCIALLOGINJ) {
                        api(
                            (it.data as Model_uploadFiles).data!!.get(0).image,
                            "3",
                            false
                        )

                    } else if (seletedType == "User" && !SOCIALLOGINJ) {
                        api(
                            (it.data as Model_uploadFiles).data!!.get(0).image,
                            "2",
                            false
                        )
                    } else if (SOCIALLOGINJ) {
                        // Turns seletedType into the numeric role code for socialLogin, for
                        // example Provider gives 3 and User gives 2.
                        if (seletedType == "Provider") {
                            type = 3
                        } else {
                            type = 2
                        }
                        // "2".toInt() gives the constant 2 for this argument. Location and
                        // coordinates come from the map result, and the image is the uploaded
                        // file's path on the server.
                        baseViewModel.socialLogin(
                            requireContext() as Activity,
                            listFromSocialLogin!!.name,
                            listFromSocialLogin!!.email,
                            type,
                            listFromSocialLogin!!.social_type,
                            listFromSocialLogin!!.social_id,
                            "2".toInt(),
                            Devicetoken,
                            signupLocation,
                            latitude,
                            longitude,
                            (it.data as Model_uploadFiles).data!!.get(0).image,
                            true
                        )
                        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
                    }

                } else if (it.data is Model_socialLogin) {

                    Helper.showSuccessToast(requireContext(), (it.data as Model_socialLogin).msg.toString())
                    savePrefrence("auth_key", (it.data as Model_socialLogin).body.user_token.toString())
                    savePrefrence("userid",
                        (it.data as Model_socialLogin).body.id.toString())
                    savePrefrence("notificationStatus",
                        (it.data as Model_socialLogin).body.notification_status.toString())
                    savePrefrence("socialLogin", "False")
                    savePrefrence("user_type", (it.data as Model_socialLogin).body.user_type.toString())
                    savePrefrence("notificationsStatus", (it.data as Model_socialLogin).body.notification_status)
                    savePrefrence("user_name", (it.data as Model_socialLogin).body.name)
                    savePrefrence("email", (it.data as Model_socialLogin).body.email)
                    savePrefrence("user_profileImage", (it.data as Model_socialLogin).body.profile_pic)
                    savePrefrence("profile_image", (it.data as Model_socialLogin).body.profile_pic)
                    findNavController().navigate(R.id.action_registerFragment_to_verificationFragment)
                }
            }

            // Only errors carried as Model_signup (shown as a toast) or Model_uploadFiles (shown
            // as an alert) reach the user; errors of any other type are ignored.
            Status.ERROR -> {
                if (it.error is Model_signup) {
                    Helper.showSuccessToast(requireContext(), it.error.toString())
                } else if(it.error is Model_uploadFiles)
                {
                    Helper.showErrorAlert(requireContext()as Activity,it.error.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * Used only when data is present and the code equals requestCodes. A missing coordinate extra
     * becomes the text "null" through toString(), and a missing address extra makes address!!
     * throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {

            if (requestCode == requestCodes) {
                var address: String? = data.getStringExtra("address")
                latitude = data.getStringExtra("latitude").toString()
                // Coordinates are also written to preferences, while the address is kept only in
                // the field and in signupLocation.
                savePrefrence("latitude", latitude)
                longitude = data.getStringExtra("longitude").toString()
                savePrefrence("longitude", longitude)
                requireView().findViewById<EditText>(R.id.etLocation).setText(address)
                signupLocation = address!!
            }
        }
    }

    /**
     * Opens the album in single-choice mode, with the camera enabled, four columns and the dark
     * widget titled with the app name. Because only one item can be chosen, result[0] is the
     * selected image.
     */
    private fun pickImage() {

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
                Glide.with(this).load(result[0].path)
                    .into(requireView().findViewById<ImageView>(R.id.ivAddImage))
                // The picked path replaces any earlier one and later drives the upload in the Next
                // handler.
                firstimage = result[0].path
                // In normal sign-up listFromSocialLogin is null, so the !! throws and the empty
                // catch skips copying the path; in social mode the path is copied to chekImage.
                try {
                    listFromSocialLogin!!.chekImage = firstimage
                } catch (e: Exception) {
                }
            }
            .onCancel {
            }
            .start()
    }

    /**
     * Fetches the messaging token asynchronously and stores it when the task succeeds; a failed
     * task leaves Devicetoken unchanged, so a form submitted before completion sends the empty
     * value.
     */
    fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                Devicetoken = task.result
                Log.e("Devicetoken--", Devicetoken)
            })
    }

    /**
     * Mirror of buttonprovider: gives User the filled style, relabels the action as "Signup", and
     * records "User" in seletedType and "user" as the Role.
     */
    fun buttouser() {
        view?.findViewById<Button>(R.id.btnUser)
            ?.background = resources.getDrawable(R.drawable.shape_button_orange_outline)
        view?.findViewById<Button>(R.id.btnUser)?.setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        view?.findViewById<Button>(R.id.btnProvider)?.setTextColor(
            resources.getColor(
                R.color.orangeColor
            )
        )
        view?.findViewById<Button>(R.id.btnProvider)
            ?.background = resources.getDrawable(R.drawable.shape_orange_border)
        view?.findViewById<TextView>(R.id.tv_signUp)?.text =
            "Signup"
        seletedType = "User"
        savePrefrence("Role", "user")
        shared?.setString("Role", "user")
    }
}
