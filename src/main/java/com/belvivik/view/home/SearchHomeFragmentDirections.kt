/*
 * Creates NavDirections for leaving the search home screen; callers can only use the companion
 * factories, because the constructor and the data class that carries arguments are private.
 */
package com.belvivik.view.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class SearchHomeFragmentDirections private constructor() {
  private data class ActionSearchHomeFragmentToOtherUserProfileFragment(
    val Id: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchHomeFragment_to_otherUserProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen reads this value by the exact key "Id"; when the caller omits Id, an
      // empty string is sent.
      result.putString("Id", this.Id)
      return result
    }
  }

  companion object {
    fun actionSearchHomeFragmentToOtherUserProfileFragment(Id: String = ""): NavDirections =
        ActionSearchHomeFragmentToOtherUserProfileFragment(Id)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
