/*
 * Exposes the edit-profile screen's single navigation action by delegating to the shared graph's
 * notification action.
 */
package com.landenia.view.profile

import androidx.navigation.NavDirections

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        com.belvivik.NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
