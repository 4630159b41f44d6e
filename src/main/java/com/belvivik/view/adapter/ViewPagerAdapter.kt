/*
 * Inflates one page per image when the pager asks, loads the image through Glide, and removes the
 * page when the pager discards it. The page view is the key object returned to the pager.
 */
package com.belvivik.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL

/**
 * One adapter_banner page per image. Relative paths (portfolio uploads) get the server prefix;
 * absolute URLs (banners) are loaded as they are.
 */
class ViewPagerAdapter(var context: Context, var images: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * Pages are matched by identity because instantiateItem returns the page view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_banner, container, false)
        // The layout's video player and fullscreen button stay hidden, since these pages show only
        // the image.
        view.findViewById<View>(R.id.player_view).visibility = View.GONE
        view.findViewById<View>(R.id.iv_fullscreen).visibility = View.GONE
        val image = images[position]
        Glide.with(context)
            .load(if (image.startsWith("http")) image else SERVER_URL + image)
            .placeholder(R.drawable.placeholder_image)
            .into(view.findViewById<ImageView>(R.id.ivBanner))
        // The adapter adds the page to the container itself, as PagerAdapter requires.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
