/*
 * Builds the NavDirections objects that a NavController needs to leave the home screen. Actions
 * that carry arguments are private data classes whose getArguments packs each field into a Bundle,
 * and actions without arguments are plain ActionOnlyNavDirections. The notification action is
 * taken from the graph-level directions, so it shares one action id with other screens. With a
 * private constructor, callers can only use the companion factories.
 */
package com.belvivik.view.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same Id are equal. Id is an empty string when the
   * caller passes nothing.
   */
  private data class ActionHomeFragment2ToOtherUserprofileFragment(
    val Id: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_otherUserprofileFragment

    override fun getArguments(): Bundle = Bundle().apply {
      // The key "Id" must match the argument name declared for the destination, or that screen
      // reads no value.
      putString("Id", this@ActionHomeFragment2ToOtherUserprofileFragment.Id)
    }
  }

  private data class ActionHomeFragment2ToCategoryFragment(
    val categoryId: String = "",
    val serviceName: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_categoryFragment

    /**
     * Both keys are always written, so the category screen gets empty strings rather than missing
     * arguments.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("categoryId", this@ActionHomeFragment2ToCategoryFragment.categoryId)
      putString("serviceName", this@ActionHomeFragment2ToCategoryFragment.serviceName)
    }
  }

  companion object {
    fun actionHomeFragment2ToOtherUserprofileFragment(Id: String = ""): NavDirections =
        ActionHomeFragment2ToOtherUserprofileFragment(Id)

    fun actionHomeFragment2ToNearByFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_nearByFragment)

    fun actionHomeFragment2ToInboxListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_inboxListFragment)

    fun actionHomeFragment2ToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_settingsFragment)

    fun actionHomeFragment2ToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_searchFragment)

    fun actionHomeFragment2ToMoreCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_moreCategoryFragment)

    fun actionHomeFragment2ToCategoryFragment(categoryId: String = "", serviceName: String = ""):
        NavDirections = ActionHomeFragment2ToCategoryFragment(categoryId, serviceName)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
