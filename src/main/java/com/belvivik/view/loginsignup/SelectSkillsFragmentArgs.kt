/*
 * Holds the skills selection screen's serviceId and fromSignup arguments and converts them to and
 * from a Bundle. fromBundle checks each key on its own, so a Bundle holding only serviceId yields
 * an empty fromSignup.
 */
package com.belvivik.view.loginsignup

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectSkillsFragmentArgs(
  val serviceId: String = "",
  val fromSignup: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serviceId", this.serviceId)
    result.putString("fromSignup", this.fromSignup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSkillsFragmentArgs {
      bundle.setClassLoader(SelectSkillsFragmentArgs::class.java.classLoader)
      // An absent key yields an empty string, while a key stored with a null value throws
      // IllegalArgumentException instead of defaulting.
      val __serviceId : String?
      if (bundle.containsKey("serviceId")) {
        __serviceId = bundle.getString("serviceId")
        if (__serviceId == null) {
          throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __serviceId = ""
      }
      val __fromSignup : String?
      if (bundle.containsKey("fromSignup")) {
        __fromSignup = bundle.getString("fromSignup")
        if (__fromSignup == null) {
          throw IllegalArgumentException("Argument \"fromSignup\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromSignup = ""
      }
      return SelectSkillsFragmentArgs(__serviceId, __fromSignup)
    }
  }
}
