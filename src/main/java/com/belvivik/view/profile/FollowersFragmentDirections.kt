/*
 * Gives FollowersFragment access to the graph-wide action to the notification screen by delegating
 * to NavGraphHomeeDirections.
 */
package com.belvivik.view.profile

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class FollowersFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
                NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
