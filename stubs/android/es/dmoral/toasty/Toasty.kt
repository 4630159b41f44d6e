// Stand-in for es.dmoral.toasty.Toasty (Toasty library), not served: error() makes a plain Toast.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    /**
     * Gives a plain Toast, without the library's error colour and icon.
     */
    @JvmStatic
    fun error(context: Context, message: CharSequence): Toast =
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
