/*
 * Gives the likes screen its action to the notification screen by delegating to
 * NavGraphHomeeDirections, and no instance can be created.
 */
package com.belvivik.view.feeds

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections

public class LikesFragmentDirections private constructor() {
    public companion object {
        public fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
