/*
 * Shows blocked users in a RecyclerView with one item_blocked row each, holding the user's name
 * and a profile picture loaded through Glide. An unblock button press is reported to the
 * BlockedInterface listener. The adapter reads the caller's list directly, so the row count is
 * whatever that list holds when the list is laid out.
 */
package com.belvivik.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.BlockedList.Body
import com.belvivik.R
import de.hdodenhof.circleimageview.CircleImageView

class BlockedAdapter(
    var c: Context,
    var list: ArrayList<Body>,
    var i: BlockedInterface
) : RecyclerView.Adapter<BlockedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_blocked, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvBlockedName).text = list[position].user.name
        Glide.with(c).load(list[position].user.profile_pic).into(holder.itemView.findViewById<CircleImageView>(R.id.ivBlockedImage))
        // The listener gets the position captured at bind time and the Body entry's own id, not
        // the nested user's.
        holder.itemView.findViewById<Button>(R.id.btnBlock).setOnClickListener { i.onButtonClick(position,list[position].id) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface BlockedInterface {
        fun onButtonClick(position: Int, id: Int)
    }
}
