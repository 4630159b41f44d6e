/*
 * Gives userTransFragment its navigation directions; its only action is delegated to
 * NavGraphHomeeDirections for the notification screen.
 */
package com.belvivik.view.settings

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections

class userTransFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

    }
}
