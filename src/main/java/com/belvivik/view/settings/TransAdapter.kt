/*
 * Renders payment rows from a list of transaction bodies. Each row shows the payer's name, a
 * formatted time, a payment sentence and the payer's profile picture, which Glide loads into a
 * circular image.
 */
package com.belvivik.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.util.constants.Constants
import de.hdodenhof.circleimageview.CircleImageView

/**
 * context may be null when the adapter is built, but it must be non-null at bind time, since
 * Glide.with receives it through !!. body is kept as list and used as given.
 */
class TransAdapter(var context: Context?, body : List<com.belvivik.Model.myTransactionsAndEarnings.Body> ) : RecyclerView.Adapter<TransAdapter.ViewHolder>() {

    var list: List<com.belvivik.Model.myTransactionsAndEarnings.Body> = body
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_my_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {

            itemView.findViewById<TextView>(R.id.tvNotiTitle).text =
                list[position].userdetails.name
            // created_at goes to Constants.convertTimestampToDate with the pattern "dd MMM, hh:mm
            // a".
            itemView.findViewById<TextView>(R.id.tvNotiTime).text = Constants.convertTimestampToDate(
                list[position].created_at,
                "dd MMM, hh:mm a"
            )
            // Amount and name are concatenated as given, so a payment_amount of 25 and a name of N
            // produce a sentence ending in "$25 from N".
            itemView.findViewById<TextView>(R.id.tvServices).text = "You recevied payment of $" + list[position].payment_amount + " from " + list[position].userdetails.name

            // The placeholder shows while the picture loads. Glide clears any earlier request on
            // the same image view, so a recycled row does not receive an old load.
            Glide.with(context!!)
                .load(list[position].userdetails.profile_pic)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<CircleImageView>(R.id.imgProfile))


        }

    }

}
