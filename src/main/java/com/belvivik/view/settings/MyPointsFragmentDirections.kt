/*
 * Exposes the graph-wide notification action under this fragment's directions name by delegating
 * to NavGraphHomeeDirections.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class MyPointsFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
