/*
 * Builds navigation actions for the nearby screen: one to the other-user profile with an "Id"
 * string argument, and one that delegates to the graph-wide notification action. The constructor
 * is private, so callers use only the companion functions.
 */
package com.belvivik.view.nearby

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class NearByFragmentDirections private constructor() {
  private data class ActionNearByFragmentToOtherUserProfileFragment(
    val Id: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nearByFragment_to_otherUserProfileFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "Id" carries the string the caller passed, or an empty string when none was
        // given.
        result.putString("Id", this.Id)
        return result
      }
  }

  companion object {
    fun actionNearByFragmentToOtherUserProfileFragment(Id: String = ""): NavDirections =
        ActionNearByFragmentToOtherUserProfileFragment(Id)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
