/*
 * Gives this fragment the actionHomeFragment2ToNotificationFragment action by delegating to
 * NavGraphHomeeDirections; nothing can instantiate it.
 */
package com.belvivik.view.profile

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class FollowingFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
