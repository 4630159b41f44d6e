/*
 * Carries the single screen_type argument into WebViewFragment, converting it to and from a Bundle
 * under the key screen_type.
 */
package com.belvivik.view.settings

import android.os.Bundle

import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val screenType: String = "\"\""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("screen_type", this.screenType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __screenType : String?
      if (bundle.containsKey("screen_type")) {
        __screenType = bundle.getString("screen_type")
        if (__screenType == null) {
          throw IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without the key yields the declared default, a string of two double-quote
        // characters. That value matches neither screen type that WebViewFragment checks for.
        __screenType = "\"\""
      }
      return WebViewFragmentArgs(__screenType)
    }
  }
}
