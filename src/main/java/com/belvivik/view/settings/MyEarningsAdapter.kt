/*
 * Binds each earnings entry in listEarnings to a row showing an order label, date, time, amount
 * and a refund button. Refund taps go to the supplied MyEarningsInterface with the entry's
 * appointment id. The adapter holds no state beyond the list and callback it was given.
 */
package com.belvivik.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.myTransactionsAndEarnings.Body
import com.belvivik.R
import com.garriza.nearme.util.convertTimestampToDate2

class MyEarningsAdapter(
    var context: Context,
    var listEarnings: ArrayList<Body>,
    var interfc: MyEarningsInterface) : RecyclerView.Adapter<MyEarningsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_earnings,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listEarnings.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {

            // Both branches set visibility because rows are recycled. A row bound to a refunded
            // entry (refund_status "1") hides the button, and it must be shown again when the row
            // is rebound to another entry.
            if(listEarnings[position].appointmentdetails.refund_status=="1"){
                itemView.findViewById<Button>(R.id.btnRefund).visibility=View.GONE
            }else{
                itemView.findViewById<Button>(R.id.btnRefund).visibility=View.VISIBLE
            }

            // The listener captures this bind's position, so the id sent comes from the entry the
            // row showed when it was last bound.
            itemView.findViewById<Button>(R.id.btnRefund).setOnClickListener {

                interfc.onRefundClick(listEarnings[position].appointmentdetails.id)

            }

            // Any isTips value other than true, including null, gets the money-sent label.
            if(listEarnings[position].isTips==true) {
                itemView.findViewById<TextView>(R.id.tvOrder).text =
                    "Tip Sent for Order No: " + listEarnings[position].appointmentdetails.order_number
            }
            else{
                itemView.findViewById<TextView>(R.id.tvOrder).text =
                    "Money sent for Order No: " + listEarnings[position].appointmentdetails.order_number
            }

            // Date and time both come from created_at. The "hh:mm a" pattern gives a 12-hour clock
            // with an AM/PM marker, e.g. 03:45 PM.
            itemView.findViewById<TextView>(R.id.tvOrderDate).text =
                convertTimestampToDate2(listEarnings[position].created_at, "MMM dd yyyy")

            itemView.findViewById<TextView>(R.id.tvOrderTime).text =
                convertTimestampToDate2(listEarnings[position].created_at, "hh:mm a")

            // The amount is printed as given after a dollar sign, with no rounding or number
            // formatting.
            itemView.findViewById<TextView>(R.id.tvOrderPrice).text =
                "$" + listEarnings[position].payment_amount
        }
    }

    /**
     * Implemented by the screen that owns the list, so it can act on refund taps with the
     * appointment id.
     */
    interface MyEarningsInterface {
        fun onRefundClick(id: Int)
    }
}
