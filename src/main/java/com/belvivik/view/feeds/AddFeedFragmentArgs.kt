/*
 * Carries two string navigation arguments for a screen and converts them to and from a Bundle.
 * fromBundle keeps the constructor defaults when a key is absent, but throws
 * IllegalArgumentException when a key is present with a null value.
 */
package com.belvivik.view.feeds

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddFeedFragmentArgs(
    val myPostId: String ="",
    val screenType: String ="\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("myPostId", this.myPostId)
        // The bundle key is screen_type rather than the property name, so fromBundle must read
        // that same key for a round trip to keep the value.
        result.putString("screen_type", this.screenType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFeedFragmentArgs {
            bundle.classLoader = AddFeedFragmentArgs::class.java.classLoader
            val __myPostId : String
            if (bundle.containsKey("myPostId")) {
                __myPostId = bundle.getString("myPostId") ?: throw
                IllegalArgumentException("Argument \"myPostId\" is marked as non-null but was passed a null value.")
            } else {
                __myPostId = ""
            }
            val __screenType : String
            if (bundle.containsKey("screen_type")) {
                __screenType = bundle.getString("screen_type") ?: throw
                IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.")
            } else {
                __screenType = "\"\""
            }
            return AddFeedFragmentArgs(__myPostId, __screenType)
        }
    }
}
