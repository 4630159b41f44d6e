/*
 * Gives a typed NavDirections for the argument-free action from this fragment to the home
 * activity; only the companion function can be reached.
 */
package com.belvivik.view.loginsignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class CompleteProfileFragmentDirections private constructor() {
  companion object {
    fun actionCompleteProfileFragmentToHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_completeProfileFragment_to_homeActivity)
  }
}
