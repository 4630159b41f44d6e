/*
 * Navigation actions for the review-order screen. Four of them wrap an action id in
 * ActionOnlyNavDirections, which carries no arguments. The fifth delegates to the notification
 * action defined on NavGraphHomeeDirections. Each call returns a new NavDirections for a
 * NavController to navigate with.
 */
package com.belvivik.view.revieworder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * Not instantiable; the companion functions are the only entry points.
 */
class ReviewOrderFragmentDirections private constructor() {
  companion object {
    fun actionReviewOrderDetailFragmentToMyPointsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewOrderDetailFragment_to_myPointsFragment)

    fun actionReviewOrderDetailFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewOrderDetailFragment_to_paymentFragment)

    fun actionReviewOrderDetailFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewOrderDetailFragment_to_homeFragment)

    fun actionReviewOrderDetailFragmentToInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewOrderDetailFragment_to_infoFragment)

    /**
     * Resolves to the same action that UserReviewsFragmentDirections exposes, because both
     * delegate to NavGraphHomeeDirections.
     */
    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
