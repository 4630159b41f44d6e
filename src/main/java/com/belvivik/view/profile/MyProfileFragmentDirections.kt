/*
 * Builds the navigation requests that leave the profile screen. Each private data class pairs one
 * action ID with a Bundle of string arguments, and the companion factories are the only way to
 * create them. A caller passes the returned NavDirections to a navigation controller, which reads
 * getActionId and getArguments. Because these are data classes, two requests with the same field
 * values are equal.
 */
package com.belvivik.view.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object.
 */
class MyProfileFragmentDirections private constructor() {
  /**
   * Each default "\"\"" is a two-character string made of two quote marks, not an empty string. A
   * caller that omits an argument therefore sends that literal text.
   */
  private data class ActionMyProfileFragmentToEditProfileFragment(
    val name: String = "\"\"",
    val email: String = "\"\"",
    val location: String = "\"\"",
    val description: String = "\"\"",
    val profilePic: String = "\"\"",
    val lat: String = "\"\"",
    val lng: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_editProfileFragment

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not affect this
     * object. Every field is written, including defaults, so the receiver always finds all seven
     * keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("name", this.name)
      result.putString("email", this.email)
      result.putString("location", this.location)
      result.putString("description", this.description)
      // The Bundle key is "profile_pic", not the property name. Renaming the property leaves the
      // key unchanged, and only this key is what the destination reads.
      result.putString("profile_pic", this.profilePic)
      result.putString("lat", this.lat)
      result.putString("lng", this.lng)
      return result
    }
  }

  /**
   * Unlike the other string arguments here, followersId defaults to a truly empty string.
   */
  private data class ActionMyProfileFragmentToFollowersFragment(
    val followersId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_followersFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followersId", this.followersId)
      return result
    }
  }

  /**
   * followingId also defaults to an empty string, matching the followers action.
   */
  private data class ActionMyProfileFragmentToFollowingFragment(
    val followingId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_followingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("followingId", this.followingId)
      return result
    }
  }

  private data class ActionMyProfileFragmentToPortfolioFragment(
    val portfolioId: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_portfolioFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("portfolioId", this.portfolioId)
      return result
    }
  }

  private data class ActionMyProfileFragmentToProfileServicePriceFragment(
    val fromMyService: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_profileServicePriceFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("fromMyService", this.fromMyService)
      return result
    }
  }

  private data class ActionMyProfileFragmentToSelectSkillsFragment2(
    val serviceId: String = "\"\"",
    val editService: String = "\"\"",
    val fromMyServiceProfileServicePrice: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myProfileFragment_to_selectSkillsFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("serviceId", this.serviceId)
      result.putString("editService", this.editService)
      result.putString("fromMyService_profileServicePrice", this.fromMyServiceProfileServicePrice)
      return result
    }
  }

  /**
   * The factories forward their arguments in declaration order, so each positional argument lands
   * in the same-named field.
   */
  companion object {
    fun actionMyProfileFragmentToEditProfileFragment(
      name: String = "\"\"",
      email: String = "\"\"",
      location: String = "\"\"",
      description: String = "\"\"",
      profilePic: String = "\"\"",
      lat: String = "\"\"",
      lng: String = "\"\""
    ): NavDirections =
        ActionMyProfileFragmentToEditProfileFragment(name, email, location, description, profilePic,
        lat, lng)

    /**
     * This action carries no arguments, so the library's ActionOnlyNavDirections supplies the ID
     * with an empty argument Bundle.
     */
    fun actionMyProfileFragmentToUserReviewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myProfileFragment_to_userReviewsFragment)

    fun actionMyProfileFragmentToFollowersFragment(followersId: String = ""): NavDirections =
        ActionMyProfileFragmentToFollowersFragment(followersId)

    fun actionMyProfileFragmentToFollowingFragment(followingId: String = ""): NavDirections =
        ActionMyProfileFragmentToFollowingFragment(followingId)

    fun actionMyProfileFragmentToPortfolioFragment(portfolioId: String = "\"\""): NavDirections =
        ActionMyProfileFragmentToPortfolioFragment(portfolioId)

    fun actionMyProfileFragmentToProfileServicePriceFragment(fromMyService: String = "\"\""): NavDirections =
        ActionMyProfileFragmentToProfileServicePriceFragment(fromMyService)

    fun actionMyProfileFragmentToSelectSkillsFragment2(
      serviceId: String = "\"\"",
      editService: String = "\"\"",
      fromMyServiceProfileServicePrice: String = "\"\""
    ): NavDirections =
        ActionMyProfileFragmentToSelectSkillsFragment2(serviceId, editService,
        fromMyServiceProfileServicePrice)

    /**
     * This builds nothing itself. It returns whatever NavGraphHomeeDirections produces, so the
     * action can be reached from this screen's directions class.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.Companion.actionHomeFragment2ToNotificationFragment()
  }
}
