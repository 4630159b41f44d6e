/*
 * Shows user reviews as RecyclerView rows, each filled at bind time from the arrayList entry at
 * its position. A row gets the reviewer's name, an avatar loaded through Glide with a placeholder,
 * the created_at timestamp split into a date and a time, the review text, the rating and a nested
 * image list. Rows read arrayList directly, so changes to it only show after the adapter is
 * notified.
 */
package com.belvivik.view.otheruserprofile

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.userReviewsList.Body
import com.belvivik.R
import com.belvivik.view.adapter.ReviewsImagesAdapter
import com.garriza.nearme.util.convertOneFormatToAnother
import kotlinx.android.synthetic.main.item_vew_other_reviews.view.*

class ReviewsAdapter(var requireContext: Context) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {
    // Backing data for the rows; getItemCount and bindItems both index into it, so the row count
    // and the contents stay in step.
    var arrayList= arrayListOf<Body>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_vew_other_reviews,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItems(position: Int) {
            itemView.tvReviewName.text=arrayList[position].username.name
            Glide.with(requireContext).load(arrayList[position].username.profile_pic).placeholder(
                R.drawable.placeholder_image).into(itemView.ivReviewProfile)
            // The timestamp is parsed as ISO 8601 with milliseconds and a zone offset, then
            // printed as day, short month and year here and as a 12-hour time with AM/PM below.
            itemView.tvDate2.text=convertOneFormatToAnother(arrayList[position].created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSXXX","dd MMM, yyyy").toString()

            itemView.tvTime.text=convertOneFormatToAnother(arrayList[position].created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSXXX","hh:mm a").toString()
            itemView.tvReview.text=arrayList[position].reviews
            itemView.ratingBar.rating=arrayList[position].rating.toFloat()

            // A new image adapter is built from each image's URL string. Clearing the adapter in
            // the other branch stops a recycled row from still showing another review's images.
            if (arrayList[position].rating_reviews_images.isNotEmpty()){
                val strings = ArrayList<String>()
                for (i in 0 until arrayList[position].rating_reviews_images.size) {
                    strings.add(arrayList[position].rating_reviews_images[i].image)
                }
                itemView.rReviewsImages.adapter= ReviewsImagesAdapter(requireContext,strings)

            } else {
                itemView.rReviewsImages.adapter = null
            }
        }

    }





}
