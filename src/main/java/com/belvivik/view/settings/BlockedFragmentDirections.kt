/*
 * Gives this screen the shared home-graph action to the notification screen by delegating to
 * NavGraphHomeeDirections; it is never instantiated.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class BlockedFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
