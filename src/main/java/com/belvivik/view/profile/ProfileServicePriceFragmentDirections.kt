/*
 * Builds navigation directions leaving the service price screen. The first factory wraps a private
 * data class that writes its three string arguments into a Bundle for the skill selection action;
 * each argument defaults to a two-character string of double quotes. The second factory delegates
 * to NavGraphHomeeDirections.
 */
package com.belvivik.view.profile

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belvivik.NavGraphHomeeDirections
import com.belvivik.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ProfileServicePriceFragmentDirections private constructor() {
  private data class ActionProfileServicePriceFragmentToSelectSkillsFragment2(
    val fromMyServiceProfileServicePrice: String = "\"\"",
    val serviceId: String = "\"\"",
    val editService: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileServicePriceFragment_to_selectSkillsFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This key is what the destination reads for the first argument.
      result.putString("fromMyService_profileServicePrice", this.fromMyServiceProfileServicePrice)
      result.putString("serviceId", this.serviceId)
      result.putString("editService", this.editService)
      return result
    }
  }

  companion object {
    fun actionProfileServicePriceFragmentToSelectSkillsFragment2(
      fromMyServiceProfileServicePrice: String = "\"\"",
      serviceId: String = "\"\"",
      editService: String = "\"\""
    ): NavDirections =
        ActionProfileServicePriceFragmentToSelectSkillsFragment2(fromMyServiceProfileServicePrice,
        serviceId, editService)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        NavGraphHomeeDirections.actionHomeFragment2ToNotificationFragment()
  }
}
