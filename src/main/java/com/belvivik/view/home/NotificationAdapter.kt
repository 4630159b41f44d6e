/*
 * Binds each notification to a row showing the sender's name, the message text, the sender's round
 * profile image and a reformatted creation date. Rows read the shared listNotifications by
 * position, so the caller swaps in a new list or adapter to change what is shown.
 */
package com.belvivik.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.getNotifications.Body
import com.belvivik.R
import com.garriza.nearme.util.convertOneFormatToAnother
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class NotificationAdapter(
    var listNotifications: ArrayList<Body>,
    var context: Context
) : RecyclerView.Adapter<NotificationAdapter.
ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_notifications,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listNotifications.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {
            // The name and image both come from senderdetails, so each Body is expected to carry
            // it.
            itemView.findViewById<TextView>(
                R.id.tvNotiTitle
            ).text =
                listNotifications[position].senderdetails.name
            itemView.findViewById<TextView>(
                R.id.tvServices
            ).text =
                listNotifications[position].messages
            // The same drawable serves as error and placeholder, so a failed or missing picture
            // looks the same as one still loading.
            Glide.with(context).load(listNotifications[position].senderdetails.profile_pic).error(
                R.drawable.placeholder_image
            ).placeholder(R.drawable.placeholder_image).into(
                itemView.findViewById<CircleImageView>(
                    R.id.imgProfile
                )
            )
            // Input is ISO-8601 with milliseconds and an offset, e.g. "2020-01-05T10:15:30.000Z".
            // In the output pattern "yyyy" is calendar year, which differs from week-based "YYYY"
            // around the new year.
            itemView.findViewById<TextView>(
                R.id.tvNotiTime
            ).text =
                convertOneFormatToAnother(
                    listNotifications[position].created_at,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    "EEE dd MMM yyyy"
                )

        }
    }
}
