/*
 * Builds the navigation actions that leave the add-service screen. The select-skills action packs
 * its two string arguments into a Bundle, and both default to empty. The complete-profile action
 * carries no arguments.
 */
package com.belvivik.view.loginsignup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class AddServicePriceFragmentDirections private constructor() {
  companion object {
    fun actionAddServicePriceFragmentToSelectSkillsFragment(serviceId: String = "",
        fromSignup: String = ""): NavDirections = ActionAddServicePriceFragmentToSelectSkillsFragment(serviceId, fromSignup)

    fun actionAddServicePriceFragmentToCompleteProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addServicePriceFragment_to_completeProfileFragment)
  }

  /**
   * As a data class, two actions with the same arguments compare equal.
   */
  private data class ActionAddServicePriceFragmentToSelectSkillsFragment(
    val serviceId: String = "",
    val fromSignup: String = ""
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names the destination reads.
      result.putString("serviceId", this.serviceId)
      result.putString("fromSignup", this.fromSignup)
      return result
    }

    override fun getActionId(): Int = R.id.action_addServicePriceFragment_to_selectSkillsFragment
  }
}
