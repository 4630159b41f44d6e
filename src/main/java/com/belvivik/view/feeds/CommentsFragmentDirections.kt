/*
 * Exposes the notification action under this screen's name by delegating to
 * NavGraphHomeeDirections.
 */
package com.belvivik.view.feeds

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class CommentsFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
