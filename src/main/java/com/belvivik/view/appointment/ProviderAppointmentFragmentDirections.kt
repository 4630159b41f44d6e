/*
 * Supplies NavDirections for the appointment screen: a detail-screen action with no arguments, and
 * a notification action delegated to the graph-wide directions. The private constructor leaves
 * only the companion functions usable.
 */
package com.belvivik.view.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class ProviderAppointmentFragmentDirections private constructor() {
    companion object {
        fun actionAppointmentFragment2ToAppointmentDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_appointmentFragment2_to_appointmentDetailFragment)

        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
