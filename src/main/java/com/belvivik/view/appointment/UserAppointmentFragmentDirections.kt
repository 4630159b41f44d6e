/*
 * Builds the navigation targets that lead away from the user's appointment list. The first is an
 * action to the detail screen carrying two string arguments. The second is a notification action
 * taken from NavGraphHomeeDirections.
 */
package com.belvivik.view.appointment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class UserAppointmentFragmentDirections private constructor() {

    /**
     * Carries the two ids handed to the detail screen. Both default to empty strings, and as a
     * data class, two instances with equal ids compare equal.
     */
    private data class ActionAppointmentFragmentToAppointmentDetailFragment(
        val appointmentDetailsId: String = "",
        val adapterPositionId: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_appointmentFragment_to_appointmentDetailFragment

        /**
         * Builds a fresh Bundle on every call and stores both ids under keys spelled like their
         * properties, empty defaults included.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("appointmentDetailsId", appointmentDetailsId)
                putString("adapterPositionId", adapterPositionId)
            }
        }
    }

    companion object {
        /**
         * Hides the private data class behind NavDirections, so callers pass only the two strings.
         */
        fun actionAppointmentFragmentToAppointmentDetailFragment(
            appointmentDetailsId: String = "",
            adapterPositionId: String = ""
        ): NavDirections {
            return ActionAppointmentFragmentToAppointmentDetailFragment(
                appointmentDetailsId,
                adapterPositionId
            )
        }


        /**
         * Delegates to NavGraphHomeeDirections, so this action's id and arguments are defined
         * there.
         */
        fun actionHomeFragment2ToNotificationFragment() =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
