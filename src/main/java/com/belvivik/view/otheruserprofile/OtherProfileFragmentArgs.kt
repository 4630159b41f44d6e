/*
 * Holds the nearById navigation argument and converts it to and from a Bundle under the key
 * nearById.
 */
package com.belvivik.view.otheruserprofile

import android.os.Bundle

import androidx.navigation.NavArgs

data class OtherProfileFragmentArgs(
  val nearById: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nearById", this.nearById)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtherProfileFragmentArgs {
      bundle.classLoader = OtherProfileFragmentArgs::class.java.classLoader
      val __nearById : String
      // A missing key falls back to the empty default, while a key holding null throws
      // IllegalArgumentException.
      if (bundle.containsKey("nearById")) {
        __nearById = bundle.getString("nearById") ?:
            throw IllegalArgumentException("Argument \"nearById\" is marked as non-null but was passed a null value.")
      } else {
        __nearById = ""
      }
      return OtherProfileFragmentArgs(__nearById)
    }
  }
}
