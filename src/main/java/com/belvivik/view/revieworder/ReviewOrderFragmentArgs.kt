/*
 * Carries the single string argument selectedCardPosition between a Bundle and a typed object.
 * toBundle writes it under the same key that fromBundle reads. fromBundle falls back to an empty
 * string when the key is absent and refuses a key that is present but null.
 */
package com.belvivik.view.revieworder

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewOrderFragmentArgs(
  val selectedCardPosition: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("selectedCardPosition", this.selectedCardPosition)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewOrderFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so that
      // values needing unmarshalling can be resolved.
      bundle.classLoader = ReviewOrderFragmentArgs::class.java.classLoader
      val __selectedCardPosition : String?
      if (bundle.containsKey("selectedCardPosition")) {
        __selectedCardPosition = bundle.getString("selectedCardPosition")
        // A bundle that maps the key to null throws, while a bundle without the key yields "".
        if (__selectedCardPosition == null) {
          throw IllegalArgumentException("Argument \"selectedCardPosition\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedCardPosition = ""
      }
      return ReviewOrderFragmentArgs(__selectedCardPosition)
    }
  }
}
