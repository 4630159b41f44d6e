/*
 * Packs the single Id argument into a Bundle under the key "Id" and reads it back. A missing key
 * gives the empty default, while a present key holding null makes fromBundle throw
 * IllegalArgumentException.
 */
package com.belvivik.view.otheruserprofile

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtherUserProfileFragmentArgs(
  val Id: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("Id", this.Id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtherUserProfileFragmentArgs {
      bundle.classLoader = OtherUserProfileFragmentArgs::class.java.classLoader
      val __id : String
      if (bundle.containsKey("Id")) {
        __id = bundle.getString("Id") ?:
            throw IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.")
      } else {
        __id = ""
      }
      return OtherUserProfileFragmentArgs(__id
      )
    }
  }
}
