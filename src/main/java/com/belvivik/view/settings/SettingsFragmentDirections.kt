/*
 * Builds the NavDirections that the settings screen uses to reach its destinations. Most companion
 * functions wrap a single action id in ActionOnlyNavDirections and pass no arguments. The web view
 * action instead carries a screen_type string in its Bundle through a private data class. The
 * notification action is forwarded to NavGraphHomeeDirections. The private constructor means the
 * type is used only through its companion.
 */
package com.belvivik.view.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class SettingsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same screenType compare equal and share a hashCode.
     * The constructor default is not reached through the companion, whose factory always passes
     * screenType on.
     */
    private data class ActionSettingsFragmentToWebViewFragment(
        val screenType: String = "\"\""
    ) : NavDirections {
        /**
         * Navigation uses this id to find the action and the destination it leads to.
         */
        override fun getActionId(): Int = R.id.action_settingsFragment_to_webViewFragment

        /**
         * Builds a new Bundle on every call.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination reads the string under the key "screen_type", so this key must match
            // the argument name declared for the web view destination.
            result.putString("screen_type", this.screenType)
            return result
        }
    }

    /**
     * Every function here except the notification one builds a new directions object on each call.
     */
    companion object {
        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToMyPostsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myPostsFragment)

        /**
         * @param screenType default value: ""
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToWebViewFragment(screenType: String = "\"\""): NavDirections =
            ActionSettingsFragmentToWebViewFragment(screenType)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToViewCalenderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_viewCalenderFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToMyEarningsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myEarningsFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToMyTransFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myTransFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToUserTransFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_userTransFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToBankAccFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_bankAccFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToMyProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myProfileFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToBlockedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_blockedFragment)

        /**
         * @return [NavDirections]
         */
        fun actionSettingsFragmentToMyPointsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myPointsFragment)

        /**
         * @return [NavDirections]
         */
        fun actionHomeFragment2ToNotificationFragment(): NavDirections {
            // Returns whatever the graph-level directions object builds, so the action's id and
            // arguments are defined there, not here.
            return NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
        }
    }
}
