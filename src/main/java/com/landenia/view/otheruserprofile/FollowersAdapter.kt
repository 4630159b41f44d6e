/*
 * Lists followers in a RecyclerView. Each row shows the follower's name and a profile picture
 * loaded with Glide, plus a button. Clicking the button reports the follower's id to the
 * onFollowClicked callback passed to the constructor. onCreateViewHolder inflates the rows, and
 * ViewHolder.bindItems fills them from the shared list at the bound position.
 */
package com.landenia.view.otheruserprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.Model.getFollowersListing.Body
import com.belvivik.R

import de.hdodenhof.circleimageview.CircleImageView

class FollowersAdapter(
    var list: ArrayList<Body>,
    var c: Context,
    var onClickListner: onFollowClicked
) : RecyclerView.Adapter<FollowersAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_followers, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {

            itemView.findViewById<TextView>(R.id.tvFollowerName).text =list[position].userdata.name
            Glide.with(c).load(list[position].userdata.profile_pic).into(itemView.findViewById<CircleImageView>(R.id.ivFollower))
            val follow= itemView.findViewById<Button>(R.id.btnFollow)
            // The lambda keeps the position from this bind, so the id sent is the one at that
            // index in list. The label is set to "Follow" before the callback runs.
            follow.setOnClickListener{
                itemView.findViewById<Button>(R.id.btnFollow).setText("Follow")
                onClickListner.onClick(list[position].userdata.id)
            }

        }
    }

    interface onFollowClicked{
        fun onClick(id:Int)


    }
}
