/*
 * Carries the followingId navigation argument and converts it to and from a Bundle under the key
 * "followingId". A missing key gives an empty id, while a key holding null throws
 * IllegalArgumentException.
 */
package com.belvivik.view.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowingFragmentArgs(
    val followingId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("followingId", this.followingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowingFragmentArgs {
            // Sets the loader before reading, so any classes stored in the bundle resolve with
            // this class's loader.
            bundle.classLoader = FollowingFragmentArgs::class.java.classLoader
            val __followingId : String
            if (bundle.containsKey("followingId")) {
                __followingId = bundle.getString("followingId") ?: throw IllegalArgumentException("Argument \"followingId\" is marked as non-null but was passed a null value.")
            } else {
                __followingId = ""
            }
            return FollowingFragmentArgs(__followingId)
        }
    }
}
