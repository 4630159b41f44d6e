/*
 * Supplies navigation actions from the booking fragment: one delegates to the graph-wide
 * notification action, the other moves to the payment screen with no arguments.
 */
package com.landenia.view.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class BookAppFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(
        ): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

        fun actionBookAppFragmentToPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookAppFragment_to_paymentFragment)
    }
}
