/*
 * Swaps the fragment in one container of an activity through a single transaction, optionally
 * faded and optionally recorded so Back can undo it.
 */
package com.belvivik.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object FragmentUtil {

    /**
     * Replaces the container's fragment; any animationType other than 0 fades the change.
     */
    fun replaceFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        animationType: Int
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (animationType != 0) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(containerId, fragment)
        // With this unnamed entry, Back reverses the replace and brings the previous fragment
        // back.
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}
