/*
 * Exposes, for this fragment, the graph-level navigation action to the notification screen,
 * delegating to NavGraphHomeeDirections.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class MyEarningsFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
