// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView library), not served: a plain View.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Draws nothing, unlike the library's animated loading indicator.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
