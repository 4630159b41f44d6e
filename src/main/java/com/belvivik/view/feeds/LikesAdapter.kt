/*
 * Shows the users who liked a post, one row each with the user's name and profile picture, which
 * Glide loads into a circular image with a placeholder until it arrives. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder, which passes the position to the
 * holder's bindItems so it can read the matching entry from arrayList.
 */
package com.belvivik.view.feeds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.Model.likedBy.Body
import com.belvivik.R

import de.hdodenhof.circleimageview.CircleImageView

class LikesAdapter(list: ArrayList<Body>, context: Context) : RecyclerView.Adapter<LikesAdapter.ViewHolder>() {
    var c = context
    /**
     * The adapter keeps the caller's list object, and getItemCount and bindItems both index it, so
     * every position must be below its size.
     */
    var arrayList = list
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {
            itemView.findViewById<TextView>(R.id.tvLikeName).text = arrayList[position].user.name

            Glide.with(c).load(arrayList[position].user.profile_pic)
                    .placeholder(R.drawable.placeholder_image).into(itemView.findViewById<CircleImageView>(
                    R.id.ivlikedBy))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //onCreateViewHolder returns a ViewHolder object that holds all the views for one single entry
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_likes, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind method adds the information in all the views of ViewHolder.
        holder.bindItems(position)
    }

}
