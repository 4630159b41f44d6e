/*
 * A pager adapter whose page count is the totalTabs value passed in. It builds a new
 * ProfileFragment for every position, whether 0, 1, 2 or any other.
 */
package com.belvivik.view.profile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyPaagerAdapter(context: Context, fm: FragmentManager, totalTabs: Int) :
    FragmentStatePagerAdapter(fm) {
    var temp = 0
    var totalTabs: Int


    override fun getCount(): Int {
        return totalTabs
    }

    /**
     * The pager calls this only when it needs a page that FragmentStatePagerAdapter has not kept,
     * and each call returns a fresh instance.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
               return ProfileFragment()
            }
            1 -> {
                return ProfileFragment()
            }
            2 -> {
                return ProfileFragment()
            }
            else ->{
                return ProfileFragment()
            }
        }
    }

   init {
        this.totalTabs = totalTabs
    }
}
