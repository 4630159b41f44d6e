/*
 * Exposes the graph-level notification action from NavGraphHomeeDirections under this fragment's
 * directions class.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
