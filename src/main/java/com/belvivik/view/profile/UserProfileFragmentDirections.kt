/*
 * Builds the navigation requests that leave the profile screens, each pairing a fixed action id
 * from R.id with a Bundle of string arguments. Each private data class implements NavDirections,
 * and the companion factory functions are the only way to create them, always typed as
 * NavDirections. A caller passes the result to a NavController, which reads getActionId to choose
 * the destination and getArguments for its inputs. The edit-profile arguments default to a
 * two-character string of quote marks, while the id arguments default to an empty string.
 */
package com.belvivik.view.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion object.
 */
class UserProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same seven strings compare equal. This class and
   * the userProfile one below differ only in the action id they report.
   */
  private data class ActionProfileFragmentToEditProfileFragment(
    val name: String = "\"\"",
    val email: String = "\"\"",
    val location: String = "\"\"",
    val description: String = "\"\"",
    val profilePic: String = "\"\"",
    val lat: String = "\"\"",
    val lng: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_editProfileFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not affect later
     * calls. All seven values are put even when they still hold their defaults.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("email", this.email)
      result.putString("location", this.location)
      result.putString("description", this.description)
      // The Bundle key is "profile_pic", not the property name, so the receiving side must read
      // that key.
      result.putString("profile_pic", this.profilePic)
      result.putString("lat", this.lat)
      result.putString("lng", this.lng)
      return result
    }
}

  private data class ActionUserProfileFragmentToEditProfileFragment(
    val name: String = "\"\"",
    val email: String = "\"\"",
    val location: String = "\"\"",
    val description: String = "\"\"",
    val profilePic: String = "\"\"",
    val lat: String = "\"\"",
    val lng: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userProfileFragment_to_editProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("email", this.email)
      result.putString("location", this.location)
      result.putString("description", this.description)
      result.putString("profile_pic", this.profilePic)
      result.putString("lat", this.lat)
      result.putString("lng", this.lng)
      return result
    }
}

  /**
   * Carries a single id under the key "followingId". The profile and userProfile variants differ
   * only in their action id.
   */
  private data class ActionProfileFragmentToFollowingFragment(
    val followingId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_followingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followingId", this.followingId)
      return result
    }
}

  private data class ActionUserProfileFragmentToFollowingFragment(
    val followingId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userProfileFragment_to_followingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followingId", this.followingId)
      return result
    }
}

  /**
   * This reviews action reuses the key "followingId" for its single argument, so the receiving
   * side must read that key.
   */
  private data class ActionUserProfileFragmentToUserReviewsFrament(
    val followingId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userProfileFragment_to_userReviewsFrament

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followingId", this.followingId)
      return result
    }
}

  /**
   * The followers actions use the key "followersId", which is distinct from the "followingId" key
   * used by the following actions.
   */
  private data class ActionProfileFragmentToFollowersFragment(
    val followersId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_followersFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followersId", this.followersId)
      return result
    }
}

  private data class ActionUserProfileFragmentToFollowersFragment(
    val followersId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_userProfileFragment_to_followersFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followersId", this.followersId)
      return result
    }
}

  companion object {
    /**
     * Each parameter maps positionally onto the data class constructor. For example, calling it
     * with only name = "Ana" sends "Ana" under "name" and the two-quote default under the other
     * six keys.
     */
    fun actionProfileFragmentToEditProfileFragment(
      name: String = "\"\"",
      email: String = "\"\"",
      location: String = "\"\"",
      description: String = "\"\"",
      profilePic: String = "\"\"",
      lat: String = "\"\"",
      lng: String = "\"\""
    ): NavDirections = ActionProfileFragmentToEditProfileFragment(
      name,
      email,
      location,
      description,
      profilePic,
      lat,
      lng
    )

    /**
     * ActionOnlyNavDirections sends no arguments, so the destination receives an empty Bundle for
     * this action.
     */
    fun actionProfileFragmentToUserReviewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_userReviewsFragment)

    fun actionUserProfileFragmentToEditProfileFragment(
      name: String = "\"\"",
      email: String = "\"\"",
      location: String = "\"\"",
      description: String = "\"\"",
      profilePic: String = "\"\"",
      lat: String = "\"\"",
      lng: String = "\"\""
    ): NavDirections = ActionUserProfileFragmentToEditProfileFragment(
      name,
      email,
      location,
      description,
      profilePic,
      lat,
      lng
    )

    fun actionProfileFragmentToFollowingFragment(followingId: String = ""): NavDirections =
        ActionProfileFragmentToFollowingFragment(followingId)

    fun actionUserProfileFragmentToFollowingFragment(followingId: String = ""): NavDirections =
        ActionUserProfileFragmentToFollowingFragment(followingId)

    /**
     * Called with no argument, this sends an empty string under "followingId".
     */
    fun actionUserProfileFragmentToUserReviewsFrament(followingId: String = ""): NavDirections =
        ActionUserProfileFragmentToUserReviewsFrament(followingId)

    fun actionProfileFragmentToFollowersFragment(followersId: String = ""): NavDirections =
        ActionProfileFragmentToFollowersFragment(followersId)

    fun actionUserProfileFragmentToFollowersFragment(followersId: String = ""): NavDirections =
        ActionUserProfileFragmentToFollowersFragment(followersId)

    /**
     * Forwards to NavGraphHomeeDirections, so callers can get that action through this class
     * without importing the other one.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
