/*
 * Pages are inflated on demand from the drawable ids and removed when the pager drops them. The
 * page view itself is the key object handed back to the pager.
 */
package com.belvivik.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.belvivik.R

/**
 * Landing slider: one adapter_banner page per drawable id, showing only its ivBanner.
 */
class MySliderAdapter(var context: Context, var images: Array<Int>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the page view, so pages are matched by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_banner, container, false)
        view.findViewById<ImageView>(R.id.ivBanner).setImageResource(images[position])
        // The banner layout also carries a video player and a fullscreen button, hidden here
        // because these pages are still images.
        view.findViewById<View>(R.id.player_view).visibility = View.GONE
        view.findViewById<View>(R.id.iv_fullscreen).visibility = View.GONE
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
