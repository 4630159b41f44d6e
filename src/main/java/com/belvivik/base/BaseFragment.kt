/*
 * Base fragment that gives subclasses a lazily built progress dialog and fragment replacement.
 * Title and back-stack calls are forwarded to the host, which must be a BaseActivity.
 */
package com.belvivik.base

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window

import androidx.fragment.app.Fragment

import com.belvivik.R

abstract class BaseFragment : Fragment() {
    var baseView: View? = null
    private var mProgressDialog: Dialog? = null


    /**
     * Set true on each resume and never reset here, so it stays true after the first resume.
     */
    var isLoaded = false


    override fun onResume() {
        super.onResume()
        isLoaded = true
        Log.e("print", "base____________")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


    /**
     * Works on the activity's fragment manager, not childFragmentManager. The back-stack entry has
     * no name, and commit() runs asynchronously.
     */
    open fun replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerId, fragment)
        if (addToBackStack) fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * The cast throws a ClassCastException if the host is not a BaseActivity.
     */
    fun setTitle(title: String) {
        (activity  as BaseActivity).setTitle(title)
    }

    fun popBackStack() {
        (activity  as BaseActivity).popBackStack()

    }

    /**
     * Built once and reused after that. Because it is non-cancelable, Back does not dismiss it.
     * requestFeature must come before setContentView.
     */
    fun showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = Dialog(requireActivity(), android.R.style.Theme_Translucent)
            mProgressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            mProgressDialog!!.setContentView(R.layout.loader_half_layout)
            mProgressDialog!!.setCancelable(false)
        }
        mProgressDialog!!.show()
    }

    fun hideProgress() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * A null argument throws a NullPointerException.
     */
    fun showLoading(isShow: Boolean?) {
        if (isShow!!) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    val appVersion: String
        get() = "1.0"
}
