/*
 * Builds the settings screen from the "E_Teacher" shared preferences, sends taps to navigation
 * actions, and runs the notification-toggle and logout requests through a shared BaseViewModel.
 * The sequence is fixed by the fragment lifecycle. onAttach keeps the context, and onCreateView
 * binds the views and then runs init, which sets labels by user type, the toggle state, and the
 * profile data. onActivityCreated then sets up the toolbar and the click listeners. Both requests
 * observe the same commonResponse LiveData, so onChanged picks the handling for each response from
 * its status and its payload type.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.updateNotificationsStatus.Model_updateNotificationStatus
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.PreferencesShared
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.clearPrefrences
import com.belvivik.util.helper.extensions.get
import com.belvivik.util.helper.extensions.hideKeyboard
import com.belvivik.util.helper.extensions.savePrefrence
import com.belvivik.view.initial.InitialActivity
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The fragment is its own click listener and LiveData observer, so every tap ends up in onClick
 * and every response in onChanged.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {
    private lateinit var tvName: TextView
    private lateinit var tvEmail: TextView
    private lateinit var ivProfile: CircleImageView
    private var tvMyTrans: TextView? = null
   private var tvMyEarnings: TextView? = null
    /**
     * Set in onAttach, which the lifecycle runs before onCreateView, where it is dereferenced with
     * !!.
     */
    private var ctx: Context? = null
    private var shared: PreferencesShared? = null
    private var tvMyPoints: TextView? = null
    private var view_cards: View? = null
    private var view_trans: View? = null
  private var toggle_notify: ToggleButton? = null
    private var tvViewCal: TextView? = null
    private var tvBlocked: TextView? = null
    /**
     * Holds "1" for on and "0" for off, matching the saved "notificationStatus" preference;
     * onClick flips it before sending the request.
     */
    var notificationsStatus: String = "1"

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * commonResponse stream; it is created on first access.
     */
    val baseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_settings, container, false)
        shared = PreferencesShared(ctx!!)
        tvMyPoints = v.findViewById(R.id.tvMyPoints)
        view_cards = v.findViewById(R.id.view_cards)
        tvMyEarnings = v.findViewById(R.id.tvMyEarnings)
        view_trans = v.findViewById(R.id.view_trans)
        tvMyTrans = v.findViewById(R.id.tvMyTrans)
        ivProfile = v.findViewById(R.id.ivProfile)
        tvName = v.findViewById(R.id.tvName)
        tvEmail = v.findViewById(R.id.tvEmail)
        toggle_notify = v.findViewById(R.id.toggle_notify)
        tvViewCal = v.findViewById(R.id.tvViewCal)
        tvBlocked = v.findViewById(R.id.tvBlocked)

        // Must run after every findViewById above, because init and setData write into those
        // views.
        init()
        return v
    }

    private fun init() {
        // The safe cast gives null for a missing or non-string value. The nullable equals in the
        // next line then returns false, so a null user type takes the else branch.
        val userType =  BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("user_type", String::class) as? String

        // Only user type "2" shows points and hides earnings; other types keep the layout's
        // visibility and only get different label texts.
        if (userType.equals("2")){
            tvMyPoints?.visibility = View.VISIBLE // myPoints visibility
            view_cards?.visibility = View.VISIBLE
            tvMyEarnings?.visibility = View.GONE // my Earning visibility
            view_trans?.visibility = View.GONE
            // These texts are functional as well as visual: onClick compares tvMyTrans's text with
            // "Transactions History" to choose the transactions destination.
            tvMyTrans?.text = "My Transactions"
            tvViewCal?.text = "View Calendar"
            tvBlocked?.text = "Blocked Provider"
        }else{
            tvMyTrans?.text = "Transactions History"
            tvViewCal?.text = "My Calendar"
            tvBlocked?.text = "Blocked Users"
        }

        val savedStatus = BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("notificationStatus",String::class) as? String
        // Only an exact "0" turns the toggle off; a missing value or any other string is treated
        // as on.
        if(savedStatus =="0")
        {
            notificationsStatus = "0"
            toggle_notify?.setBackgroundResource(R.drawable.toggle_off)
        }else{
            toggle_notify?.setBackgroundResource(R.drawable.toggle)
            notificationsStatus = "1"
        }
         setData()
    }

    private fun setData() {
        val imgProfile = BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("profile_image",String::class) as? String
        // A non-empty "profile_image" is loaded; an empty one falls back to the
        // "user_profileImage" key. Glide shows ic_dummy_img until the load finishes.
        if (imgProfile!!.length>0) {
            Glide.with(requireContext()).load(BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("profile_image",String::class) as? String).placeholder(R.drawable.ic_dummy_img).into(ivProfile)

        }else{
            Glide.with(requireContext()).load(BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("user_profileImage",String::class) as? String).placeholder(R.drawable.ic_dummy_img).into(ivProfile)
        }
        tvName.text = BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("user_name",String::class) as? String
        tvEmail.text = BelviVikApp.application!!.getApplicationContext().getSharedPreferences("E_Teacher", 0).get("email",String::class) as? String
    }

    /**
     * Runs after onCreateView, so view is already set for setToolbar and onClicks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        onClicks()
    }

    private fun onClicks() {
        // Items with no field are looked up from the root view only to attach the shared listener.
        view!!.findViewById<TextView>(R.id.tvMyPosts).setOnClickListener(this)
        tvMyPoints?.setOnClickListener(this)
        tvMyEarnings?.setOnClickListener(this)
        tvMyTrans?.setOnClickListener(this)
        tvViewCal?.setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvChangePass).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvTerms).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvPolicy).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvLogout).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvBankAcc).setOnClickListener(this)
        tvBlocked?.setOnClickListener(this)
        tvName.setOnClickListener(this)
        toggle_notify?.setOnClickListener(this)
    }

    private fun setToolbar() {
        // Back is handed to the activity's back handling instead of popping the nav controller
        // directly.
        view!!.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
        view!!.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.app_settings)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.tvName -> {
                findNavController().navigate(R.id.action_settingsFragment_to_myProfileFragment)
            }
            R.id.tvBlocked -> {
                findNavController().navigate(R.id.action_settingsFragment_to_blockedFragment)
            }
            R.id.toggle_notify -> {
                // The drawable and local status flip immediately, and the new value is sent. For
                // example, "1" becomes "0" and toggle_off, then "0" is sent. The preference is
                // written only when the success response arrives.
                if(this!!.notificationsStatus=="1")
                {
                    toggle_notify?.setBackgroundResource(R.drawable.toggle_off)
                    this!!.notificationsStatus = "0"
                    api_updateNotificationStatus(notificationsStatus)
                }else{
                    this!!.notificationsStatus = "1"
                    toggle_notify?.setBackgroundResource(R.drawable.toggle)
                    api_updateNotificationStatus(notificationsStatus)
                }
             }
            R.id.tvMyPosts -> {
                findNavController().navigate(R.id.action_settingsFragment_to_myPostsFragment)
            }
            R.id.tvMyEarnings -> {
                findNavController().navigate(R.id.action_settingsFragment_to_myEarningsFragment)
            }
            R.id.tvMyTrans -> {
                // Users of type "2" see "My Transactions" and go to userTrans; every other type
                // sees "Transactions History" and goes to myTrans.
                if (tvMyTrans?.text.toString() == "Transactions History"){
                    findNavController().navigate(R.id.action_settingsFragment_to_myTransFragment)
                }else{
                    findNavController().navigate(R.id.action_settingsFragment_to_userTransFragment)
                }
            }
            R.id.tvChangePass -> {
                findNavController().navigate(R.id.action_settingsFragment_to_changePasswordFragment)
            }
            R.id.tvBankAcc -> {
                findNavController().navigate(R.id.action_settingsFragment_to_bankAccFragment)
            }
            R.id.tvViewCal -> {
                findNavController().navigate(R.id.action_settingsFragment_to_viewCalenderFragment)
            }
            R.id.tvTerms -> {
                // The title string is the nav argument the web view destination receives; the
                // privacy entry below uses the same action with a different title.
                val action = SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment("Terms & Conditions")
                findNavController().navigate(action)
            }
            R.id.tvPolicy -> {
                val action = SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment("Privacy Policy")
                findNavController().navigate(action)
            }
            R.id.tvLogout -> {
                showAlertLogout(getString(R.string.are_you_sure_you_want_to_logout))
            }
            R.id.tvMyPoints ->{
                // Passes "checkScreen" with "myPointsScrren" as a serializable extra in the
                // destination's arguments bundle.
                findNavController().navigate(R.id.action_settingsFragment_to_myPointsFragment, Bundle().apply { putSerializable("checkScreen", "myPointsScrren") })
            }

        }
    }

    /**
     * The parameter carries the notification status ("0" or "1") to send, despite its name.
     */
    private fun api_updateNotificationStatus(userType: String) {
        baseViewModel.updateNotificationStatus(requireContext() as Activity, userType, true)
        // Observing with the view as owner means each tap adds this fragment as an observer on
        // the shared LiveData until the view goes; repeated adds of the same observer and owner are
        // allowed, and the response is routed by its data type in onChanged.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun showAlertLogout(msg: String) {
        // Reuses the dialog_error layout as a yes/no confirmation; touching outside or pressing
        // back cancels it.
        val dialog = Dialog(requireActivity())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow()?.setBackgroundDrawableResource(R.color.bg_gray1);
        val btnYes: Button = dialog.findViewById(R.id.btnYes)
        val btnNo: Button = dialog.findViewById(R.id.btnNo)
        val tvTitleDialog: TextView = dialog.findViewById(R.id.tvTitleDialog)
        tvTitleDialog.text = msg

        dialog.show()
        btnYes.setOnClickListener {
            requireActivity().hideKeyboard()
            // Yes starts the logout request; navigation and clearing preferences happen only in
            // onChanged when the response succeeds.
            api()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        // Hides the keyboard once the dialog opens, in addition to when Yes is tapped.
        requireActivity().hideKeyboard()
    }

    private fun api() {
        // The view model receives the activity and a true flag, then the fragment observes the
        // shared response like the notification request does.
        baseViewModel.logout(requireActivity(), true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    override fun onChanged(data: RestObservable?) {
        // commonResponse carries the results of both requests, so the status is checked first and
        // then the payload type.
        when (data!!.status) {
            Status.SUCCESS -> {
                // A Commontoall2 payload means logout. A Model_updateNotificationStatus payload
                // stores body.notification_status under "notificationStatus", which init reads the
                // next time the view is created.
                when (data.data) {
                    is Commontoall2 -> {
                        // InitialActivity is started before the preferences are cleared; only a
                        // Commontoall2 success is treated as logout.
                        startActivity(Intent(requireContext(), InitialActivity::class.java).putExtra("isLogout", "0"))
                        clearPrefrences()
                    }
                    is Model_updateNotificationStatus -> savePrefrence("notificationStatus", (data.data as Model_updateNotificationStatus).body.notification_status)
                }
            }
            // The LOADING, COMPLETE, TOKEN_EXPIRE and NO_INTERNET branches only produce a
            // discarded value, so they change nothing on screen.
            Status.LOADING -> false
            Status.COMPLETE -> true
            // A Commontoall2 error shows its msg through Helper.showSuccessToast. A notification
            // error changes nothing, so the toggle keeps its flipped drawable and local value
            // while the saved preference keeps the previous status.
            Status.ERROR -> {
                when (data.error) {
                    is Commontoall2 -> {
                        Helper.showSuccessToast(requireContext(), (data.error as Commontoall2).msg)
                    }

                    is Model_updateNotificationStatus -> {
                        false
                    }
                }
            }
            Status.TOKEN_EXPIRE -> {
                false
            }
            Status.NO_INTERNET -> {
                false
            }
            else -> {}
        }

    }
}
