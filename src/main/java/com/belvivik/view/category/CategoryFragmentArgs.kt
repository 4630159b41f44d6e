/*
 * Holds the category screen's two string arguments and converts them to and from a Bundle under
 * the keys "categoryId" and "serviceName". In fromBundle a missing key falls back to an empty
 * string, while a key present with a null value throws IllegalArgumentException.
 */
package com.belvivik.view.category

import android.os.Bundle

import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
    val categoryId: String = "",
    val serviceName: String = ""
) :
        NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("serviceName", this.serviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val __categoryId : String
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId") ?: throw
                        IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else {
                __categoryId = ""
            }
            val __serviceName : String
            // The same missing versus null rule as categoryId applies here.
            if (bundle.containsKey("serviceName")) {
                __serviceName = bundle.getString("serviceName") ?: throw
                        IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.")
            } else {
                __serviceName = ""
            }
            return CategoryFragmentArgs(__categoryId, __serviceName)
        }
    }
}
