/*
 * Builds the navigation actions that leave the appointment detail screen. Each factory wraps a
 * fixed action id with no arguments, so callers pass the result straight to navigate.
 */
package com.belvivik.view.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The private constructor leaves only the companion's factories usable.
 */
class UserAppointmentDetailFragmentDirections private constructor() {
    companion object {
        fun actionAppointmentDetailFragmentToChatFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_appointmentDetailFragment_to_chatFragment)
        }

        fun actionUserAppointmentDetailFragmentToGiveReviewsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userAppointmentDetailFragment_to_giveReviewsFragment)
        }

        fun actionUserAppointmentDetailFragmentToPaymentFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_userAppointmentDetailFragment_to_paymentFragment)
        }

        /**
         * Delegates to the graph-wide directions so the notification action stays reachable from
         * this screen.
         */
        fun actionHomeFragment2ToNotificationFragment(): NavDirections {
            return NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
        }
    }
}
