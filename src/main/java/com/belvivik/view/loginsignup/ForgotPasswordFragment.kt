/*
 * Takes an email, checks it and asks BaseViewModel to send a forgot-password request. The send
 * button starts validation and then the request. The reply comes back through commonResponse to
 * onChanged. On success it shows the server message and moves to login; otherwise it shows the
 * error text. Replies of types other than Commontoall2 are ignored.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.Validations
import com.belvivik.util.helper.Helper

class ForgotPasswordFragment : BaseFragment(), Observer<RestObservable>, View.OnClickListener {

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.activity_forgot_password, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.rl_snd).setOnClickListener(this)
        setToolbar()
    }

    private fun setToolbar() {
        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onChanged(liveData: RestObservable?) {
        // liveData is force-unwrapped, so a null emission throws.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Commontoall2) {
                    Helper.showSuccessToast(
                            requireContext(),
                            (liveData.data as Commontoall2).msg.toString()
                    )
                    // Navigation happens only after a Commontoall2 success, so the user stays on
                    // this screen when the request fails.
                    findNavController().navigate(R.id.action_forgotpasswordfragment_to_loginfragment)
                }
            }
            Status.ERROR -> {
                if (liveData.error is Commontoall2) {
                    // The error text goes through the same toast helper that the success message
                    // uses.
                    Helper.showSuccessToast(
                            requireContext(),
                            liveData.error.toString()
                    )
                }
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        // Only the send layout is registered, so rl_snd is the only branch.
        when (v!!.id) {
            R.id.rl_snd -> {
                if (validations()) {
                    api()
                }
            }
        }
    }

    private fun api() {
        baseViewModel.also {
            it.forgotPassword(
                requireContext() as Activity,
                requireView().findViewById<EditText>(R.id.edtForgotPasswordEmail).text.toString(),
                true
            )
            // Registered with the fragment's view as owner, so responses arrive only while this
            // fragment's view lives.
            it.commonResponse.observe(viewLifecycleOwner, this)
        }
    }

    /**
     * Returns true only when the field passes Validations.isValidEmail and is non-empty. Each
     * failure shows one alert and stops the checks.
     */
    private fun validations(): Boolean {
        if (!Validations.isValidEmail(
                requireView().findViewById<EditText>(R.id.edtForgotPasswordEmail).text.toString()
            )
        ) {
            Helper.showErrorAlert(context as Activity, "Please enter valid email.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.edtForgotPasswordEmail).text.toString()
                .isEmpty()
        ) {
            Helper.showErrorAlert(context as Activity, "Please enter email.")
            return false
        }
        return true
    }


}
