/*
 * Small UI and system checks shared by screens: error and success toasts, a connectivity test and
 * a location permission check. None of them keeps state.
 */
package com.belvivik.util.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import es.dmoral.toasty.Toasty

object Helper {

    private const val LOCATION_REQUEST_CODE = 101

    fun showErrorAlert(context: Context, message: String?) {
        // A null message still shows the error toast, with empty text.
        Toasty.error(context, message ?: "").show()
    }

    fun showSuccessToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, so the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when fine location is already granted; otherwise asks for it and returns false.
     */
    fun checkLocPermission(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) return true
        // Asks for fine and coarse location together. The answer comes later through the
        // activity's onRequestPermissionsResult with request code 101, so callers get false now
        // and must check again there.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST_CODE
        )
        return false
    }
}
