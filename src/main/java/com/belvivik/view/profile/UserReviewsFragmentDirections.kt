/*
 * Gives this fragment the graph-wide notification action by delegating to NavGraphHomeeDirections,
 * and the private constructor leaves only the companion function.
 */
package com.belvivik.view.profile

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class UserReviewsFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
