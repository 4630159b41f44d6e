/*
 * Holds the followersId navigation argument for FollowersFragment and converts it to and from a
 * Bundle under the key "followersId".
 */
package com.belvivik.view.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowersFragmentArgs(
    val followersId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("followersId", this.followersId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowersFragmentArgs {
            bundle.classLoader = FollowersFragmentArgs::class.java.classLoader
            val __followersId : String
            // A missing key falls back to "", but a key that is present with a null value throws
            // IllegalArgumentException.
            if (bundle.containsKey("followersId")) {
                __followersId = bundle.getString("followersId") ?: throw IllegalArgumentException("Argument \"followersId\" is marked as non-null but was passed a null value.")
            } else {
                __followersId = ""
            }
            return FollowersFragmentArgs(__followersId)
        }
    }
}
