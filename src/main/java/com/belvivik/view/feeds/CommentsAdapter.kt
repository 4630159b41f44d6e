/*
 * Binds a list of comment bodies into item_view_comments rows, showing the text, author name,
 * relative time and avatar, and nests a RepliedCommentsAdapter for each comment's replies. The
 * reply button reports the comment id through two callbacks, DataInterface.showKeyboard first and
 * then CommentInterface.onReplyClick. In CommentsFragment, the second callback marks the next send
 * as a reply. The list is read by index on every bind, so replacing or changing it needs a notify
 * call.
 */
package com.belvivik.view.feeds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.getComments.Body
import com.belvivik.R
import com.belvivik.interface_like.DataInterface
import com.belvivik.util.constants.Constants
import de.hdodenhof.circleimageview.CircleImageView

class CommentsAdapter(var list: ArrayList<Body>, var context: FragmentActivity, var clickListener: DataInterface, var commentInterface: CommentInterface) :
    RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_comments, parent, false
        )
        return ViewHolder(
            v
        )
    }


    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up by id on each bind rather than held in the holder, so every bind
         * pays for five or more lookups.
         */
        fun bindItems(position: Int) {
            itemView.findViewById<TextView>(R.id.tvComment).text=list[position].comment
            itemView.findViewById<TextView>(R.id.tvCommentBy).text=list[position].user.name
            // created_at is turned into a string and passed to Constants.getHourAgoTime for a
            // relative label.
            itemView.findViewById<TextView>(R.id.tvCommentTime).text=Constants.getHourAgoTime(list[position].created_at.toString())
            Glide.with(context)
                .load(list[position].user.profile_pic)
                .into(itemView.findViewById<CircleImageView>(R.id.ivCommentBy))

            // The nested adapter is set only when replies exist; otherwise it is cleared so a
            // recycled row shows no replies.
            if (list[position].replycomments.isNotEmpty()){
                itemView.findViewById<RecyclerView>(R.id.rvRepliedComments).adapter=RepliedCommentsAdapter(context,list[position].replycomments)
            } else {
                itemView.findViewById<RecyclerView>(R.id.rvRepliedComments).adapter=null
            }

            // The listener captures the position from bind time and reads the id from the list
            // when it is clicked.
            itemView.findViewById<TextView>(R.id.tvReply).setOnClickListener {
                clickListener.showKeyboard(list[position].id)
                commentInterface.onReplyClick(list[position].id)
            }

        }
    }

    /**
     * Implemented by CommentsFragment to record which comment the next submission answers.
     */
    interface CommentInterface{
        fun onReplyClick(id: Int)
    }
}
