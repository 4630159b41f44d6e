/*
 * Shows replies to a comment, each row with the replier's name, profile picture, message and a
 * time text. All binding happens in onBindViewHolder, which looks up each row's views by id on
 * every bind. The ViewHolder is empty and only carries itemView.
 */
package com.belvivik.view.feeds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.Model.getComments.Replycomments
import com.belvivik.R
import com.belvivik.util.constants.Constants

import de.hdodenhof.circleimageview.CircleImageView

class RepliedCommentsAdapter(context: Context, list: List<Replycomments>) : RecyclerView.Adapter<RepliedCommentsAdapter.ViewHolder>() {
    var context = context
    var list  = list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_replied_comments, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvRepliedCommentBy).text =  list.get(position).userdetail.name
        Glide.with(context).load(list.get(position).userdetail.profile_pic).into(holder.itemView.findViewById<CircleImageView>(R.id.ivRepliedCommentBy))
        holder.itemView.findViewById<TextView>(R.id.tvRepliedComment).text = list.get(position).message
        // created_at is converted to a string and passed to Constants.getHourAgoTime, and the text
        // it returns is shown as the reply's time.
        holder.itemView.findViewById<TextView>(R.id.tvCommentTime).text = Constants.getHourAgoTime(list.get(position).created_at.toString())
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
