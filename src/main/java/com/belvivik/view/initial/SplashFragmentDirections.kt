/*
 * Builds NavDirections for actions leaving the splash screen. Each factory wraps one action id in
 * an ActionOnlyNavDirections, which carries no arguments.
 */
package com.belvivik.view.initial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

/**
 * The private constructor means the class is only used through its companion functions.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToLoginSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_loginSignUpFragment)

        fun actionSplashFragmentToAddServicePriceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_addServicePriceFragment)

        /**
         * This wraps the completeProfileFragment-to-homeActivity action id.
         */
        fun actionCompleteProfileFragmentToHomeActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_completeProfileFragment_to_homeActivity)
    }
}
