/*
 * Exposes the home graph's action to the notification screen under this class's name by delegating
 * to NavGraphHomeeDirections.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class BlockFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
