/*
 * Shows the users being followed, each row with a name, a profile picture and an unfollow button.
 * Rows read listFollowing by position when bound, and the list stays owned by the caller. Unfollow
 * taps are not handled here: they report the row's user id through onUnfollowClick, and the caller
 * decides what happens next. Binding errors are swallowed per row, so one bad entry does not stop
 * the others from showing.
 */
package com.belvivik.view.profile

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.getFollowingListing.Body
import com.belvivik.R
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class FollowingAdapter(
    var listFollowing: ArrayList<com.belvivik.Model.getFollowingListing.Body>,
    var c: Context,
    var interFace: onUnfollowClick
) :
    RecyclerView.Adapter<FollowingAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder?.bindItems(position)
    }

    override fun onCreateViewHolder(hold: ViewGroup, position: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(hold?.context)
        val cellForRow =
            layoutInflater.inflate(R.layout.item_view_following, hold, false)
        return ViewHolder(cellForRow)
    }

    override fun getItemCount(): Int {
        return listFollowing.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Any exception, for example from a null user, is caught and logged with the position. The
         * row then keeps whatever its views showed before, possibly data from a recycled row.
         */
        public fun bindItems(position: Int) {
            try {
                itemView.findViewById<TextView>(R.id.tvFollowerName).text =
                    listFollowing[position].user.name
                // profile_pic is loaded exactly as given, with no server prefix. Only a
                // placeholder is set, with no separate error image.
                Glide.with(c).load(listFollowing[position].user.profile_pic)
                    .placeholder(R.drawable.placeholder_image)
                    .into(itemView.findViewById<CircleImageView>(R.id.ivFollower))


                itemView.findViewById<Button>(R.id.btnUnFollow).setOnClickListener {
                    // Sends the user's id, not the position, so the receiver does not need the
                    // list.
                    interFace.onUnfolowClick(listFollowing[position].user.id)
                }
            } catch (e: Exception) {
                Log.e("nullUser", "nullUser $position")
            }
        }

    }

    interface onUnfollowClick {
        fun onUnfolowClick(id: Int)
    }
}
