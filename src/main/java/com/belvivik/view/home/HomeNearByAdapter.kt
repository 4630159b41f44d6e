/*
 * Shows nearby users as a row of profile images and reports a tapped image's id to the host
 * through onImageClick. Each bind loads the picture with Glide and attaches a click listener that
 * reads the same list entry.
 */
package com.belvivik.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.home.Nearme
import com.belvivik.R
import java.util.ArrayList

class HomeNearByAdapter(
    list_nearby: ArrayList<Nearme>,
    requireContext: Context,
    interfaceNearBy: onImageClick

) : RecyclerView.Adapter<HomeNearByAdapter.ViewHolder>() {

    /**
     * This holds the caller's list object itself, so changes to it appear only after the adapter
     * is notified or rebound.
     */
    var list: ArrayList<Nearme> = list_nearby
    var c: Context = requireContext
    var interfaceNearBy: onImageClick = interfaceNearBy

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_home_nearby,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {
            // Glide shows the placeholder while the image loads. The image is tied to the
            // adapter's stored context, not the item view's.
            Glide.with(c).load(list[position].profile_pic)
                .placeholder(R.drawable.placeholder_image).into(
                itemView.findViewById<ImageView>(
                    R.id.ivHomeCategory
                )
            )
            itemView.findViewById<ImageView>(
                R.id.ivHomeCategory
            ).setOnClickListener()
            {
                // The callback gets the item's id, not its position, so the host can look up the
                // user without the list.
                interfaceNearBy.nearByImageClick(list[position].id)
            }
        }
    }

    /**
     * The host implements this to react to taps. It is given at construction and never replaced.
     */
    interface onImageClick
    {
        fun nearByImageClick(id:Int)
    }


}
