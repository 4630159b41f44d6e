/*
 * Holds the register screen's screen_type argument and converts it to and from a Bundle, so
 * fromBundle reads back what toBundle writes.
 */
package com.belvivik.view.loginsignup

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RegisterFragmentArgs(
  val screenType: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("screen_type", this.screenType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
      bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
      val __screenType : String?
      if (bundle.containsKey("screen_type")) {
        __screenType = bundle.getString("screen_type")
        if (__screenType == null) {
          throw IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key falls back to a two-character string of quote marks, not an empty string;
        // only a key that is present but null throws.
        __screenType = "\"\""
      }
      return RegisterFragmentArgs(__screenType)
    }
  }
}
