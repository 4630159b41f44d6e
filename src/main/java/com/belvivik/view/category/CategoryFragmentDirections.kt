/*
 * Builds the navigation actions that leave the category screen: one to the profile screen carrying
 * an "Id" string, one to the search screen with no arguments, and one that delegates to
 * NavGraphHomeeDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.belvivik.view.category

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class CategoryFragmentDirections private constructor() {
    /**
     * Kept private so callers see only NavDirections; as a data class, two actions with the same
     * Id compare equal.
     */
    private data class ActionCategoryFragmentToOtherUserProfileFragment(
        val Id: String = ""
    ) :
            NavDirections {
        override fun getActionId(): Int =
                R.id.action_categoryFragment_to_otherUserProfileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The "Id" key has to match the argument name the destination reads.
            result.putString("Id", this.Id)
            return result
        }
    }

    companion object {
        fun actionCategoryFragmentToOtherUserProfileFragment(Id: String = ""): NavDirections =
                ActionCategoryFragmentToOtherUserProfileFragment(Id)

        fun actionCategoryFragmentToSearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_categoryFragment_to_searchFragment)

        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
                NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
