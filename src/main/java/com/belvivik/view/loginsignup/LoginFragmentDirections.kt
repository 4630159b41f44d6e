/*
 * Builds NavDirections objects for each navigation action leaving the login screen; a
 * NavController reads the action id and argument Bundle from the returned object. Only the
 * register action carries an argument: the screen_type string, packed into a Bundle under that
 * key. The other actions wrap a bare action id in ActionOnlyNavDirections.
 */
package com.belvivik.view.loginsignup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class LoginFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same screenType compare equal.
   */
  private data class ActionLoginFragmentToRegisterFragment(
    public val screenType: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_loginFragment_to_registerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("screen_type", this.screenType)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToRegisterFragment(screenType: String = "\"\""): NavDirections =
        ActionLoginFragmentToRegisterFragment(screenType)

    public fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    public fun actionLoginFragmentToHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homeActivity)

    public fun actionLoginFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_verificationFragment)

    public fun actionLoginFragmentToAddServicePriceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_addServicePriceFragment)
  }
}
