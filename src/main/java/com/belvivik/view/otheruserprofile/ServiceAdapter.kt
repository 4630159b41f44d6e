/*
 * Lists the services of the first appointment in a review order as RecyclerView rows, each showing
 * a skill name and a price. The row count and each bind read that same first-appointment services
 * list, so an order without appointments or services yields no rows.
 */
package com.belvivik.view.otheruserprofile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R
import kotlinx.android.synthetic.main.item_view_other_services.view.*

class ServiceAdapter(var listReviewOrderDetails: com.belvivik.Model.reviewOrderDetails.Body,val type:String) :
    RecyclerView.Adapter<ServiceAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)

    }

    // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
    // still applies its layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_other_services,
            parent,
            false
        )
        return ViewHolder(v)
    }

    // Row count is the number of services in the first appointment, which each row reads from.
    override fun getItemCount(): Int {
        return listReviewOrderDetails.services_appointments.firstOrNull()?.services?.size ?: 0

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItems(position: Int) {

            // Rows show the services of the first appointment
            if (listReviewOrderDetails.services_appointments.isNotEmpty()) {
                // These checks guard the index 0 lookup, and getItemCount already keeps position
                // within the services list.
                if (listReviewOrderDetails.services_appointments[0].services.isNotEmpty()) {
                    itemView.tvType.text=listReviewOrderDetails.services_appointments[0].services[position].skill_name
                    itemView.tvPrice.setText(listReviewOrderDetails.services_appointments[0].services[position].skill_price)
                }
            }





        }

    }





}
