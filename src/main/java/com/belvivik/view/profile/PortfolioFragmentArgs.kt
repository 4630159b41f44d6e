/*
 * Holds the single portfolioId navigation argument and converts it to and from a Bundle under the
 * key "portfolioId". When the key is absent, it uses the same default as the constructor.
 */
package com.belvivik.view.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class PortfolioFragmentArgs(
    val portfolioId: String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("portfolioId", this.portfolioId)
        return result
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioFragmentArgs {
            // The class loader is set before reading, so bundle contents unparcel with this app's
            // classes.
            bundle.setClassLoader(PortfolioFragmentArgs::class.java.classLoader)
            val __portfolioId : String?
            if (bundle.containsKey("portfolioId")) {
                __portfolioId = bundle.getString("portfolioId")
                // A key that is present but holds null is rejected, while a missing key falls back
                // to the default.
                if (__portfolioId == null) {
                    throw IllegalArgumentException("Argument \"portfolioId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __portfolioId = "\"\""
            }
            return PortfolioFragmentArgs(__portfolioId)
        }
    }
}
