/*
 * Forwards this screen's single navigation action, to the notification screen, to the home graph's
 * directions. The private constructor prevents instantiation.
 */
package com.belvivik.view.giveReviews

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections

class GiveReviewsFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
