/*
 * Holds the navigation directions for ViewCalenderFragment: one action-only direction to the block
 * fragment, and the notification action taken from NavGraphHomeeDirections.
 */
package com.belvivik.view.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class ViewCalenderFragmentDirections private constructor() {
    companion object {
        fun actionViewCalenderFragmentToBlockFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_viewCalenderFragment_to_blockFragment)

        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

    }
}
