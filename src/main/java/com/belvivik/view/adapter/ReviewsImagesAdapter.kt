/*
 * Each row's itemView is cast straight to ImageView, so item_reviews_mages needs an ImageView as
 * its root. Each path is loaded by Glide, which shows a placeholder while it loads.
 */
package com.belvivik.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL

/**
 * The photos of one review in a row; the paths are the relative ones file_upload answered.
 */
class ReviewsImagesAdapter(var context: Context, var images: ArrayList<String>) :
    RecyclerView.Adapter<ReviewsImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reviews_mages, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        // The "http" prefix also covers "https". Any other path, such as "uploads/a.jpg", is
        // loaded as SERVER_URL followed by that path.
        Glide.with(context)
            .load(if (image.startsWith("http")) image else SERVER_URL + image)
            .placeholder(R.drawable.placeholder_image)
            .into(holder.itemView as ImageView)
    }

    override fun getItemCount(): Int = images.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
