/*
 * Provides argument-free NavDirections for two actions, action_addFeed_to_homeActivity and
 * action_addFeed_to_feedfragment. The private constructor leaves only the companion functions
 * usable.
 */
package com.belvivik.view.loginsignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionAddFeedToHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addFeed_to_homeActivity)

    fun actionAddFeedToFeedfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addFeed_to_feedfragment)
  }
}
