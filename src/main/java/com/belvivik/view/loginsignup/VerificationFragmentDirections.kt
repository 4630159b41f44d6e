/*
 * Builds argument-free NavDirections for the two actions that leave the verification screen, one
 * to home and one to service pricing, each carrying only its action id.
 */
package com.belvivik.view.loginsignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class VerificationFragmentDirections private constructor() {
  companion object {
    fun actionVerificationFragmentToHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFragment_to_homeActivity)

    fun actionVerificationFragmentToAddServicePriceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFragment_to_addServicePriceFragment)
  }
}
