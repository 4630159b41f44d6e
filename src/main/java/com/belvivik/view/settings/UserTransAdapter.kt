/*
 * Lists transaction bodies as order payments, with a price, order number, date and time in each
 * item_view_user_transaction row. Binding reads body by position directly. Rows differ only in
 * whether they have appointment details.
 */
package com.belvivik.view.settings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R
import com.garriza.nearme.util.convertTimestampToDate2

/**
 * Rows whose appointment details are null stay bound in the view, with their text cleared,
 * so they keep nothing that a recycled view showed before.
 */
class UserTransAdapter(var body: List<com.belvivik.Model.myTransactionsAndEarnings.Body>) : RecyclerView.Adapter<UserTransAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_user_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return body.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {
         // This check guards every field written below, because order_number is read from
         // appointmentdetails. Rows without appointment details still count in getItemCount and
         // are bound blank instead of being left out.
         if(body[position].appointmentdetails!=null){
            // final_price gets a dollar sign in front and is otherwise shown as given, so 40 shows
            // as "$40".
            itemView.findViewById<TextView>(R.id.tvOrderPrice).text = "$"+body[position].final_price

            itemView.findViewById<TextView>(R.id.tvOrder).text= "Money send for order number: "+body[position].appointmentdetails.order_number.toString()
             Log.e("asdasdasdasdasdasdasd",body[position].created_at.toString())
            // convertTimestampToDate2 formats created_at twice: once as month, day and year here,
            // and once as 12-hour time below. Each result is turned into text with toString.
            itemView.findViewById<TextView>(R.id.tvOrderDate).text= convertTimestampToDate2(body[position].created_at,"MMM dd yyyy")
                    .toString()
            itemView.findViewById<TextView>(R.id.tvOrderTime).text= convertTimestampToDate2(body[position].created_at,"hh:mm a").toString()
        } else {
            itemView.findViewById<TextView>(R.id.tvOrderPrice).text = ""
            itemView.findViewById<TextView>(R.id.tvOrder).text = ""
            itemView.findViewById<TextView>(R.id.tvOrderDate).text = ""
            itemView.findViewById<TextView>(R.id.tvOrderTime).text = ""
        }


        }

    }


}
