/*
 * Home navigation graph directions. The single factory wraps the home-to-notification action ID,
 * and that action takes no arguments.
 */
package com.belvivik

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphHomeeDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment2_to_notificationFragment)
    }
}
