/*
 * Exposes this fragment's navigation action by delegating to the action of the same name in
 * NavGraphHomeeDirections. The private constructor leaves only the companion function usable.
 */
package com.belvivik.view.profile

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class PortfolioFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
