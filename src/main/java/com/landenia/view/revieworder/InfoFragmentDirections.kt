/*
 * Exposes the info screen's navigation actions: one reaches the home screen by its action id, and
 * one delegates to the shared graph's notification action.
 */
package com.landenia.view.revieworder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class InfoFragmentDirections private constructor() {
  companion object {
    fun actionInfoFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_infoFragment_to_homeFragment)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        com.belvivik.NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
