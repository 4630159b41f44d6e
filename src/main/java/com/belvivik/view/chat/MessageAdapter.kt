/*
 * Binds each inbox thread to a row showing the name, a last-message preview, an unread badge, a
 * time and an avatar loaded with Glide. The list is held by reference. When InboxListFragment
 * refills it in place and calls notifyDataSetChanged, item counting and binding see the new rows.
 * A tap on a row works out which side of the thread is the other user and reports it through
 * MessageInterface.
 */
package com.belvivik.view.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.view.chat.chatModel.chatThreads.GetInboxMessageListResponse
import com.garriza.nearme.util.convertOneFormatToAnother

import de.hdodenhof.circleimageview.CircleImageView

class MessageAdapter(
    var context: Context,
    var orderDetailForMapResponse: ArrayList<GetInboxMessageListResponse>,
    var interfac:MessageInterface) :
    RecyclerView.Adapter<MessageAdapter.MessageHolder>() {


    /**
     * Implemented by the fragment. receiverId here is the id chosen in the click handler below,
     * not necessarily the thread's stored receiverId.
     */
    interface MessageInterface{
        fun onClick(userImage: String,userName:String,receiverId: String)
    }

    /**
     * Holds no view references, so every bind looks the views up again with findViewById.
     */
    inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {

    }


    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdapter.MessageHolder {
        return MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_view_inbox_list, parent, false))

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MessageAdapter.MessageHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.item_name1).text= orderDetailForMapResponse[position].userName
        // Type 1 shows the word "Image" instead of message text, and a null lastMessage shows as
        // blank.
        if (orderDetailForMapResponse[position].messageType==1){
            holder.itemView.findViewById<TextView>(R.id.tv_message).text= "Image"
        }else{
            if (orderDetailForMapResponse[position].lastMessage==null){
                holder.itemView.findViewById<TextView>(R.id.tv_message).text= ""
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_message).text= orderDetailForMapResponse[position].lastMessage
            }

        }
        // Both branches set the badge's visibility because a recycled row keeps the previous row's
        // state.
        if (orderDetailForMapResponse[position].unreadcount==0){
            holder.itemView.findViewById<RelativeLayout>(R.id.rel_leftmessage).visibility= View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_messageleft).text= orderDetailForMapResponse[position].unreadcount.toString()
            holder.itemView.findViewById<RelativeLayout>(R.id.rel_leftmessage).visibility= View.VISIBLE
        }
        // Parses createdAt as an ISO-8601 timestamp with milliseconds and an offset, and shows
        // only the 12-hour time with AM/PM, dropping the date.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = convertOneFormatToAnother(orderDetailForMapResponse[position].createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "hh:mm a")
        Glide.with(context!!)
            .load(orderDetailForMapResponse[position].userImage)
            .placeholder(R.drawable.profile)
            .into(holder.itemView.findViewById<CircleImageView>(R.id.item_img1))

        // For example, with a stored userid of "7" and a thread with senderId 3 and receiverId 7,
        // the strings match and 3 is reported. If the user is on neither side, receiverId is
        // reported.
        holder.itemView.setOnClickListener {
            val application = BelviVikApp.application!!
            val sharedPreferences = application.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
            val sessionToken = sharedPreferences.getString("userid","") as String
            // The other participant is whichever side of the thread is not the current user
            val hostId = if (sessionToken.equals(orderDetailForMapResponse[position].receiverId.toString())) {
                orderDetailForMapResponse[position].senderId.toString()
            }else{
                orderDetailForMapResponse[position].receiverId.toString()
            }
            val userImage =  orderDetailForMapResponse[position].userImage
            val userName= orderDetailForMapResponse[position].userName
            interfac.onClick(userImage,userName, hostId)
        }




    }

    /**
     * Reads the shared list's current size, so in-place filtering in the fragment changes the
     * count.
     */
    override fun getItemCount(): Int {
        return orderDetailForMapResponse.size

    }
}
