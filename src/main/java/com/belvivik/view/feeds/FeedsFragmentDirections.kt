/*
 * Builds the navigation actions that leave the feed screen, each pairing a destination action id
 * with its string arguments in a Bundle. The constructor and the action classes are private, so
 * callers get a plain NavDirections only through the companion factories. Because the actions are
 * data classes, two actions with equal arguments compare equal.
 */
package com.belvivik.view.feeds

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

class FeedsFragmentDirections private constructor() {
  private data class ActionFeedsFragment2ToCommentsFragment(
    val posId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedsFragment2_to_commentsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "posId" is the name the receiving destination reads the argument by.
      result.putString("posId", this.posId)
      return result
    }
  }

  private data class ActionFeedsFragment2ToAddFeedFragment(
    val myPostId: String = "",
    val screenType: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedsFragment2_to_addFeedFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("myPostId", this.myPostId)
      // The bundle key is "screen_type", not the property name screenType, so the add-feed
      // destination must read that key.
      result.putString("screen_type", this.screenType)
      return result
    }
  }

  private data class ActionFeedsFragment2ToLikesFragment(
    val posId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedsFragment2_to_likesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("posId", this.posId)
      return result
    }
  }

  companion object {
    fun actionFeedsFragment2ToCommentsFragment(posId: String = ""): NavDirections =
        ActionFeedsFragment2ToCommentsFragment(posId)

    fun actionFeedsFragment2ToAddFeedFragment(myPostId: String = "", screenType: String =
        "\"\""): NavDirections = ActionFeedsFragment2ToAddFeedFragment(myPostId, screenType)

    fun actionFeedsFragment2ToLikesFragment(posId: String = ""): NavDirections =
        ActionFeedsFragment2ToLikesFragment(posId)

    /**
     * Delegates to the graph-wide directions, so that global action can also be reached from the
     * feed screen's own factories.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
