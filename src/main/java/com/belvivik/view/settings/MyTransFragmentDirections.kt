/*
 * Gives MyTransFragment the notification navigation action by forwarding to the shared graph-level
 * directions object; the private constructor allows no instances.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class MyTransFragmentDirections private constructor() {
    companion object {

        /**
         * @return [NavDirections]
         */
        fun actionHomeFragment2ToNotificationFragment(): NavDirections {
            return NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
        }
    }
}
