/*
 * Navigation actions leaving the provider appointment detail screen, reachable only through the
 * companion object because the constructor is private.
 */
package com.belvivik.view.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class ProviderAppointmentDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Reuses the notification action defined for the whole graph instead of declaring its own.
         */
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

        /**
         * Carries only the action id and no arguments to the chat screen.
         */
        fun actionAppointmentDetailFragmentToChatFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_appointmentDetailFragment_to_chatFragment)
    }
}
