/*
 * Carries the post id for the likes screen through navigation. toBundle writes it under the key
 * "posId", and fromBundle reads it back, using "" when the key is absent and throwing
 * IllegalArgumentException when the key is present but holds null.
 */
package com.belvivik.view.feeds

import android.os.Bundle

import androidx.navigation.NavArgs

data class LikesFragmentArgs(
    val posId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("posId", this.posId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LikesFragmentArgs {
            bundle.setClassLoader(LikesFragmentArgs::class.java.getClassLoader())
            val __posId : String
            if (bundle.containsKey("posId")) {
                __posId = bundle.getString("posId") ?: throw IllegalArgumentException("Argument \"posId\" is marked as non-null but was passed a null value.")
            } else {
                __posId = ""
            }
            return LikesFragmentArgs(__posId)
        }
    }
}
