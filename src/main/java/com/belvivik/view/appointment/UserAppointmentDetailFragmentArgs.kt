/*
 * Carries the two string arguments of the appointment detail screen between a navigation Bundle
 * and a typed object. toBundle writes both keys and fromBundle reads them back, so the key strings
 * in both methods must stay identical.
 */
package com.belvivik.view.appointment

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserAppointmentDetailFragmentArgs(
    val appointmentDetailsId: String = "",
    val adapterPositionId: String = ""
) : NavArgs {
    /**
     * Both values are always written, even when empty, so fromBundle never falls back to a default
     * on a bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("appointmentDetailsId", this.appointmentDetailsId)
        result.putString("adapterPositionId", this.adapterPositionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserAppointmentDetailFragmentArgs {
            bundle.classLoader = UserAppointmentDetailFragmentArgs::class.java.classLoader
            // A missing key falls back to the empty-string default, but a key that is present with
            // a null value throws. For example, a bundle holding only appointmentDetailsId = "12"
            // yields ("12", "").
            val appointmentDetailsId = if (bundle.containsKey("appointmentDetailsId")) {
                val value: String? = bundle.getString("appointmentDetailsId")
                if(value == null) {
                    throw IllegalArgumentException("Argument \"appointmentDetailsId\" is marked as non-null but was passed a null value.")
                } else {
                    value
                }
            } else {
                ""
            }
            val adapterPositionId = if (bundle.containsKey("adapterPositionId")) {
                val value: String? = bundle.getString("adapterPositionId")
                if(value == null) {
                    throw IllegalArgumentException("Argument \"adapterPositionId\" is marked as non-null but was passed a null value.")
                } else {
                    value
                }
            } else {
                ""
            }
            return UserAppointmentDetailFragmentArgs(appointmentDetailsId, adapterPositionId)
        }
    }
}
