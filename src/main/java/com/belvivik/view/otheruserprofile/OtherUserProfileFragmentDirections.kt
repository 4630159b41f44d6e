/*
 * Builds the navigation requests that leave the other-user profile screen. Each factory in the
 * companion object returns a NavDirections that pairs an action id with an argument Bundle. Three
 * private data classes each carry one string argument, chat uses an argument-free action, and the
 * notification route comes from the shared graph directions. Callers pass the result to a
 * NavController, which reads getActionId and getArguments.
 */
package com.belvivik.view.otheruserprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class OtherUserProfileFragmentDirections private constructor() {
    private data class ActionOtherUserProfileFragmentToFollowersFragment(
        val followersId: String = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_otherUserProfileFragment_to_followersFragment

        /**
         * A new Bundle is built on every call, so callers never share one, and the default empty
         * string is still stored under the key.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("followersId", this.followersId)
                return result
            }
        }

    /**
     * OtherUserServiceFragment navigates with this same action id but passes its own Bundle, so
     * totalServices is not set on that path.
     */
    private data class ActionOtherUserProfileFragmentToBookAppFragment(
        val totalServices: String = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_otherUserProfileFragment_to_bookAppFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("totalServices", this.totalServices)
                return result
            }
        }

    private data class ActionOtherUserProfileFragmentToFollowingFragment(
        val followingId: String = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_otherUserProfileFragment_to_followingFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("followingId", this.followingId)
                return result
            }
        }

    companion object {
        fun actionOtherUserProfileFragmentToFollowersFragment(followersId: String = ""):
                NavDirections =
            ActionOtherUserProfileFragmentToFollowersFragment(followersId)

        fun actionOtherUserProfileFragmentToBookAppFragment(totalServices: String = ""):
                NavDirections =
            ActionOtherUserProfileFragmentToBookAppFragment(totalServices)

        fun actionOtherUserProfileFragmentToFollowingFragment(followingId: String = ""):
                NavDirections =
            ActionOtherUserProfileFragmentToFollowingFragment(followingId)

        fun actionOtherUserProfileFragmentToChatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otherUserProfileFragment_to_chatFragment)

        fun actionHomeFragment2ToNotificationFragment(): NavDirections =
            NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
    }
}
