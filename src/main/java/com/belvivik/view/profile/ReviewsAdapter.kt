/*
 * Shows a list of reviews, each with text, reviewer name and photo, star rating, creation date and
 * time, and an optional row of review images. The nested ViewHolder reads the adapter's context
 * and list directly, and getItemCount limits the rows in profile mode.
 */
package com.belvivik.view.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.Model.myReviewsLists.Body
import com.belvivik.R
import com.belvivik.view.adapter.ReviewsImagesAdapter
import com.garriza.nearme.util.convertOneFormatToAnother

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The context loads photos through Glide and builds each row's image adapter; size only decides
 * whether the row count is capped.
 */
class ReviewsAdapter(var context: Context, var body: List<Body>,var size:String) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position,body)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vew_other_reviews, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // With 8 reviews and size "profile" the list shows 5 rows; any other size value shows all
        // 8.
        if(size=="profile") {
            return if(body.size>5) 5
            else body.size
        }
        else{
            return body.size
        }
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Receives the whole list and indexes it by position, reading each field fresh on every
         * bind so a recycled row never keeps the previous review's values.
         */
        fun bindItems(position: Int,body:List<Body>) {
            itemView.findViewById<TextView>(R.id.tvReview).text=body[position].reviews
            itemView.findViewById<TextView>(R.id.tvReviewName).text=body[position].providername.name
            Glide.with(context)
                .load(body[position].providername.profile_pic)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<CircleImageView>(R.id.ivReviewProfile))
            itemView.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating=body[position].rating.toFloat()
            // The same created_at string is parsed twice with one input pattern: here it becomes
            // day, full month name and year, and on the next line a 12-hour clock time with an
            // AM/PM marker.
            itemView.findViewById<TextView>(R.id.tvDate2).text=convertOneFormatToAnother(body[position].created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSXXX","dd MMMM yyyy")
            itemView.findViewById<TextView>(R.id.tvTime).text=convertOneFormatToAnother(body[position].created_at,"yyyy-MM-dd'T'HH:mm:ss.SSSXXX","h:mm a")
            // A review with a null or empty image list skips this block, so its image RecyclerView
            // has its adapter cleared instead.
            if(!body[position].rating_reviews_images.isNullOrEmpty()){
                // Keeps only each image entry's image field, in list order, for the nested
                // adapter.
                var imagesList=ArrayList<String>()
                for(i in 0 until body[position].rating_reviews_images.size){
                    imagesList.add(body[position].rating_reviews_images[i].image)
                }
                // A new adapter is created on every bind, replacing whatever the recycled row held
                // before.
                itemView.findViewById<RecyclerView>(R.id.rReviewsImages).adapter= ReviewsImagesAdapter(context,imagesList)
            }
            else{
                itemView.findViewById<RecyclerView>(R.id.rReviewsImages).adapter=null
            }

        }
    }

}
