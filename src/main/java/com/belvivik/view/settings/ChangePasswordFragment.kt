/*
 * Shows a change-password screen with old, new and confirm fields, each with an eye icon that
 * switches its text between masked and plain. The update button passes the three raw field values
 * to Change_Password. Only when that returns true does it ask BaseViewModel.changePassword to send
 * the old and new values. The fragment then observes commonResponse; a success carrying
 * Commontoall2 shows its message and navigates back. Click wiring and toolbar setup read the
 * inflated view, so they wait until the activity is created.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.Validations
import com.belvivik.util.Change_Password
import com.belvivik.util.helper.Helper

/**
 * Acts as its own click listener for the four tappable views and as the observer of the view
 * model's response stream.
 */
class ChangePasswordFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable?> {
    lateinit var validator: Validations
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance is returned across configuration changes while the fragment lives.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(
            BaseViewModel::class.java
        )
    }
    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_change_password, container, false)

    }

    /**
     * Runs after onCreateView, so requireView() in setToolbar and onClicks returns the inflated
     * layout instead of throwing IllegalStateException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setToolbar()
        onClicks()
    }


    private fun onClicks() {

      requireView().findViewById<ImageView>(R.id.ivOldPass).setOnClickListener(this)
      requireView().findViewById<ImageView>(R.id.ivNewPass).setOnClickListener(this)
      requireView().findViewById<ImageView>(R.id.ivConfirmPass).setOnClickListener(this)
      requireView().findViewById<RelativeLayout>(R.id.rlUpdate).setOnClickListener(this)
    }

    /**
     * The back arrow hands off to the activity's own back handling, and the title comes from a
     * string resource.
     */
    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()

        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.change_pass)

    }

    /**
     * Dispatches on the clicked view's id; a null view or an id not listed here falls through with
     * no effect.
     */
    override fun onClick(p0: View?) {

        when (p0?.id) {
            R.id.rlUpdate -> {

                // Validation sees the untrimmed text of all three fields, and api() runs only when
                // Change_Password returns true.
                if (Change_Password(
                        this.requireContext() as Activity,
                        requireView().findViewById<EditText>(R.id.etOldPassword).text.toString(),
                        requireView().findViewById<EditText>(R.id.etNewPassword).text.toString(),
                        requireView().findViewById<EditText>(R.id.etConfirmPass).text.toString()
                    )
                ) {

                    api()

                }


            }

            R.id.ivOldPass -> {

                // The field counts as masked when its transformation is the shared
                // PasswordTransformationMethod instance. In that case it switches to
                // HideReturnsTransformationMethod, which shows plain text, and sets the eye icon.
                // Otherwise it masks again and sets the visibility icon.
                if (requireView().findViewById<EditText>(R.id.etOldPassword).transformationMethod == PasswordTransformationMethod.getInstance()) {
                    requireView().findViewById<ImageView>(R.id.ivOldPass)
                        .setImageResource(R.drawable.eye)
                    requireView().findViewById<EditText>(R.id.etOldPassword).setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance()
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.ivOldPass)
                        .setImageResource(R.drawable.visibility)
                    requireView().findViewById<EditText>(R.id.etOldPassword).setTransformationMethod(
                        PasswordTransformationMethod.getInstance()
                    )
                }
                // Moves the cursor to the end after the swap, e.g. index 8 for an 8-character
                // password.
                requireView().findViewById<EditText>(R.id.etOldPassword).setSelection(requireView().findViewById<EditText>(R.id.etOldPassword).text.length)

            }

            // Same toggle as the old-password field, applied to the new-password field and its own
            // icon.
            R.id.ivNewPass -> {
                if (requireView().findViewById<EditText>(R.id.etNewPassword).transformationMethod == PasswordTransformationMethod.getInstance()) {
                    requireView().findViewById<ImageView>(R.id.ivNewPass)
                        .setImageResource(R.drawable.eye)
                    requireView().findViewById<EditText>(R.id.etNewPassword)
                        .transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<ImageView>(R.id.ivNewPass)
                        .setImageResource(R.drawable.visibility)
                    requireView().findViewById<EditText>(R.id.etNewPassword)
                        .transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                requireView().findViewById<EditText>(R.id.etNewPassword)
                    .setSelection(requireView().findViewById<EditText>(R.id.etNewPassword)
                        .getText().length);
            }


            // Same toggle again, for the confirm field and its icon.
            R.id.ivConfirmPass -> {

                if (requireView().findViewById<EditText>(R.id.etConfirmPass).transformationMethod == PasswordTransformationMethod.getInstance()) {
                    requireView().findViewById<ImageView>(R.id.ivConfirmPass)
                        .setImageResource(R.drawable.eye)
                    requireView().findViewById<EditText>(R.id.etConfirmPass)
                        .transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<ImageView>(R.id.ivConfirmPass)
                        .setImageResource(R.drawable.visibility)
                    requireView().findViewById<EditText>(R.id.etConfirmPass)
                        .transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                requireView().findViewById<EditText>(R.id.etConfirmPass)
                    .setSelection(requireView().findViewById<EditText>(R.id.etConfirmPass)
                        .getText().length);
            }
        }

    }

    /**
     * Sends only the old and new values; the confirm field takes part in validation but not in the
     * request.
     */
    private fun api() {

        baseViewModel.changePassword(
            this.requireContext() as Activity,
            requireView().findViewById<EditText>(R.id.etOldPassword).text.toString(),
            requireView().findViewById<EditText>(R.id.etNewPassword).text.toString(),
            "user_type", true
        )
        // Registration happens on every successful validation, against the fragment's view
        // lifecycle; repeated taps register the same observer again, and it is removed once the
        // view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Only SUCCESS and ERROR act, and every other status is ignored; the value is asserted
     * non-null, so a null emission throws.
     */
    override fun onChanged(liveData: RestObservable?) {

        when (liveData!!.status) {
            Status.SUCCESS -> {
                // A success whose data is not Commontoall2 shows nothing and leaves the screen
                // open. Otherwise its msg is shown and the screen is popped.
                if (liveData.data is Commontoall2) {
                    Helper.showSuccessToast(
                        requireContext(),
                        (liveData.data as Commontoall2).msg.toString()
                    )
                    requireActivity().onBackPressed()
                }

            }


            Status.ERROR -> {

                // Errors are shown only when the error object is a Commontoall2, and the toast
                // text is that object's toString().
                if (liveData.error is Commontoall2) {

                    Helper.showSuccessToast(requireContext(), liveData.error.toString())

                }
            }
            else -> {}
        }
    }


}
