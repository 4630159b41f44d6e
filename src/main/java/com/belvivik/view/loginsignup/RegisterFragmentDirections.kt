/*
 * Builds NavDirections for each navigation action leaving the register screen. The web view action
 * is the one action with an argument: its private data class writes screenType into a fresh Bundle
 * under screen_type, the same key RegisterFragmentArgs uses. The other actions wrap a bare action
 * id in ActionOnlyNavDirections and pass no arguments.
 */
package com.belvivik.view.loginsignup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToWebViewFragment(
    public val screenType: String = "\"\""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerFragment_to_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("screen_type", this.screenType)
        return result
      }
  }

  public companion object {
    public fun actionRegisterFragmentToAddServicePriceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_addServicePriceFragment)

    public fun actionRegisterFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)

    public fun actionRegisterFragmentToInitialWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_initialWebView)

    /**
     * If screenType is omitted, the default sent is two quote-mark characters, the same default
     * RegisterFragmentArgs uses.
     */
    public fun actionRegisterFragmentToWebViewFragment(screenType: String = "\"\""): NavDirections =
        ActionRegisterFragmentToWebViewFragment(screenType)

    public fun actionRegisterFragmentToHomeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_homeActivity)

    public fun actionRegisterFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_verificationFragment)
  }
}
