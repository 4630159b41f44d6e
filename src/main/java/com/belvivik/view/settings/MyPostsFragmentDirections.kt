/*
 * Builds navigation requests for the My Posts screen. Each private data class pairs an action id
 * with a Bundle of string arguments, and the companion factories are the only way to create them.
 * A caller passes the returned NavDirections to NavController.navigate, which reads getActionId
 * and getArguments. The notification action is taken from the graph-level directions.
 */
package com.belvivik.view.settings

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

@Suppress("CSSNULL", "CSSNON_NULL")
class MyPostsFragmentDirections private constructor() {
  /**
   * Two instances with the same posId are equal. The "posId" key must match the argument name of
   * the comments destination.
   */
  private data class ActionMyPostsFragmentToCommentsFragment(
    val posId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPostsFragment_to_commentsFragment

    @Suppress("CSSUNCHECKED_CAST", "USELESS_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("posId", this.posId)
      return result
    }
  }

  private data class ActionMyPostsFragmentToLikesFragment(
    val posId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPostsFragment_to_likesFragment

    @Suppress("CSSUNCHECKED_CAST", "USELESS_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("posId", this.posId)
      return result
    }
  }

  /**
   * The screenType default is a string of two quote characters, not an empty string. It is stored
   * under the key "screen_type".
   */
  private data class ActionMyPostsFragmentToAddFeedFragment(
    val myPostId: String = "",
    val screenType: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPostsFragment_to_addFeedFragment

    @Suppress("CSSUNCHECKED_CAST", "USELESS_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("myPostId", this.myPostId)
      result.putString("screen_type", this.screenType)
      return result
    }
  }

  /**
   * The constructor is private, so these factories are the only entry point. Each one returns its
   * action as plain NavDirections.
   */
  companion object {
    fun actionMyPostsFragmentToCommentsFragment(posId: String = ""): NavDirections =
        ActionMyPostsFragmentToCommentsFragment(posId)

    fun actionMyPostsFragmentToLikesFragment(posId: String = ""): NavDirections =
        ActionMyPostsFragmentToLikesFragment(posId)

    fun actionMyPostsFragmentToAddFeedFragment(myPostId: String = "", screenType: String = "\"\""):
        NavDirections = ActionMyPostsFragmentToAddFeedFragment(myPostId, screenType)

    /**
     * Delegates to NavGraphHomeeDirections, so the graph's notification action is also available
     * from this screen.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
