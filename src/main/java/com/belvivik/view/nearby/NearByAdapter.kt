/*
 * Shows a list of nearby users as rows of item_view_near_by with name, rating, first service name,
 * distance and a Glide-loaded profile picture. The host fills arrayList and must set
 * nearByInterface before any row is tapped. Each bind reads the list at the given position and
 * attaches a click listener that reports that item's provider id.
 */
package com.belvivik.view.nearby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.nearBy.Body
import com.belvivik.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * requireContext is used only as the Glide context for profile images.
 */
class NearByAdapter(var requireContext: Context) :
    RecyclerView.Adapter<NearByAdapter.ViewHolder>() {
    /**
     * lateinit, so a row tapped before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nearByInterface: NearByInterface

    /**
     * getItemCount returns this list's size, so only its entries produce rows.
     */
    var arrayList = arrayListOf<Body>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_near_by, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindItems(position: Int) {
            // Views are looked up with findViewById on every bind rather than cached in the
            // holder.
            itemView.findViewById<TextView>(R.id.tvName).text = arrayList[position].user.name
            itemView.findViewById<TextView>(R.id.tvRating).text = arrayList[position].user.rating
            // With no skills the services text is cleared, so a recycled row does not keep the
            // previous item's service name.
            if (arrayList[position].user.skills_price_times.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.tvServices).text =
                    arrayList[position].user.skills_price_times[0].service.service_name
            } else {
                itemView.findViewById<TextView>(R.id.tvServices).text = ""
            }
            // Distance is a string with a suffix appended, so "2.5" shows as "2.5 miles away".
            itemView.findViewById<TextView>(R.id.tvDistance).text =
                arrayList[position].user.distance + " miles away"
            // The placeholder shows while loading, and the same image replaces a failed load.
            Glide.with(requireContext)
                .load(arrayList[position].user.profile_pic)
                .error(R.drawable.placeholder_image)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<CircleImageView>(R.id.imgProfile))
            // The click reports the provider id of the item, not its position
            itemView.setOnClickListener {
                // The listener keeps the position given at bind time and reads the list again only
                // when tapped.
                nearByInterface.onItemClick(arrayList[position].provider_id)
            }
        }
    }

    interface NearByInterface {
        fun onItemClick(position: Int)
    }
}
