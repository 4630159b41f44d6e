package com.belvivik.util

import android.os.SystemClock
import android.view.View

object ClickGuard {

    private const val WATCH_PERIOD = 1000L

    /**
     * Wraps the view's current click listener so taps within WATCH_PERIOD of the last handled
     * one are dropped. The listener is read through View's listener info, as the framework keeps
     * it there without a getter.
     */
    fun guard(view: View): View {
        val listener = try {
            // If the method or field is absent or access is refused, any exception leaves the view
            // unchanged, with no guard.
            val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(view)
            info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info) as View.OnClickListener?
        } catch (e: Exception) {
            null
        } ?: return view
        // Starting at -1000 lets the first tap through even when elapsedRealtime is under 1000 ms,
        // for example 500 - (-1000) = 1500.
        var lastClick = -WATCH_PERIOD
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime does not jump when the wall clock is changed, so the window cannot
            // be skipped or stretched that way.
            if (now - lastClick >= WATCH_PERIOD) {
                lastClick = now
                listener.onClick(it)
            }
        }
        return view
    }
}
