/*
 * Exposes the shared graph's action to the notification screen under this fragment's directions
 * class by delegating to NavGraphHomeeDirections.
 */
package com.belvivik.view.chat

import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections

class ChatFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
