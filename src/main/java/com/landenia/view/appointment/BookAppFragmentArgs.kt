/*
 * Carries the totalServices string argument for the booking fragment and converts it to and from a
 * Bundle. A missing key falls back to the empty default, while a present key holding null throws
 * IllegalArgumentException.
 */
package com.landenia.view.appointment

import android.os.Bundle

import androidx.navigation.NavArgs

data class BookAppFragmentArgs(

    val totalServices: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("totalServices", this.totalServices)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookAppFragmentArgs {
            // The class loader is set before reading so that values in the bundle are unmarshalled
            // with this app's classes.
            bundle.classLoader = BookAppFragmentArgs::class.java.classLoader
            val __totalServices: String?
            if (bundle.containsKey("totalServices")) {
                __totalServices = bundle.getString("totalServices")
                if (__totalServices == null) {
                    throw IllegalArgumentException("Argument \"totalServices\" is marked as non-null but was passed a null value.")
                }
            } else {
                __totalServices = ""
            }
            return BookAppFragmentArgs(
                __totalServices
            )
        }
    }
}
