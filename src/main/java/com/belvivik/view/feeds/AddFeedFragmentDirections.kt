/*
 * Exposes one navigation action for this screen by delegating to the graph-level directions
 * object.
 */
package com.belvivik.view.feeds

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class AddFeedFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
                NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
