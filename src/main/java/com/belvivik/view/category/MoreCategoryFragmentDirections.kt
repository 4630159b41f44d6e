/*
 * Builds the navigation actions that leave the more-category screen. A data class packs categoryId
 * and serviceName into a Bundle under those keys for the move to the category screen, and the
 * notification action is taken over from NavGraphHomeeDirections.
 */
package com.belvivik.view.category

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class MoreCategoryFragmentDirections private constructor() {
  private data class ActionMoreCategoryFragmentToCategoryFragment(
    val categoryId: String = "",
    val serviceName: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moreCategoryFragment_to_categoryFragment

    /**
     * A new Bundle is built on each call, so callers cannot change the stored values through it.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("serviceName", this.serviceName)
        return result
      }
  }

  companion object {
    fun actionHomeFragment2ToNotificationFragment(): NavDirections = NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()

    fun actionMoreCategoryFragmentToCategoryFragment(categoryId: String = "", serviceName: String = ""):
        NavDirections = ActionMoreCategoryFragmentToCategoryFragment(categoryId, serviceName)
  }
}
