// Stand-in for the Anko extensions (org.jetbrains.anko) the app uses, not served.
package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager
import android.widget.TextView

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * The getter returns currentTextColor here, while Anko's getter throws because the property is
 * set-only.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
