/*
 * Builds navigation directions for leaving the inbox screen; neither action carries arguments, and
 * the second reuses the graph-wide notification action.
 */
package com.belvivik.view.chat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class InboxListFragmentDirections private constructor() {
  public companion object {
    /**
     * Chat-screen arguments are not included here; InboxListFragment supplies them in a Bundle
     * instead.
     */
    public fun actionInboxListFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inboxListFragment_to_chatFragment)

    public fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
