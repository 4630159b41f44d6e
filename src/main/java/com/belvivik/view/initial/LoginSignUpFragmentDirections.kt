/*
 * Builds NavDirections out of the login/sign-up screen. A private data class carries screenType to
 * the register screen, while the login action takes no arguments and uses ActionOnlyNavDirections.
 */
package com.belvivik.view.initial

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belvivik.R

class LoginSignUpFragmentDirections private constructor() {
  private data class ActionLoginSignUpFragmentToRegisterFragment(
    val screenType: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginSignUpFragment_to_registerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle key is "screen_type", not the property name. The default value is a string of
      // two quote characters.
      result.putString("screen_type", this.screenType)
      return result
    }
  }

  companion object {
    fun actionLoginSignUpFragmentToRegisterFragment(screenType: String = "\"\""): NavDirections =
        ActionLoginSignUpFragmentToRegisterFragment(screenType)

    fun actionLoginSignUpFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginSignUpFragment_to_loginFragment)
  }
}
