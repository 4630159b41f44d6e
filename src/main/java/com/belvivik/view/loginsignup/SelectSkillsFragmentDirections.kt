/*
 * Offers one navigation action without arguments, from the skills selection screen to the
 * completeProfileFragment destination.
 */
package com.belvivik.view.loginsignup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class SelectSkillsFragmentDirections private constructor() {
  public companion object {
    public fun actionSelectSkillsFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectSkillsFragment_to_completeProfileFragment)
  }
}
