/*
 * Passes one string argument, posId, to the comments screen: toBundle stores it under the key
 * "posId" and fromBundle reads it back into a new instance.
 */
package com.belvivik.view.feeds

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommentsFragmentArgs(
    val posId: String = ""
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("posId", posId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
            bundle.setClassLoader(CommentsFragmentArgs::class.java.classLoader)
            return CommentsFragmentArgs(
                posId = if (bundle.containsKey("posId")) {
                    bundle.getString("posId") ?: throw IllegalArgumentException("Argument \"posId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
