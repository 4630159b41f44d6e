/*
 * Lists an appointment's service groups, each row showing the group name and a nested list of that
 * group's services. For each group with services it builds an AppointmentServicesNameAdapter that
 * shares one total TextView and receives the summed prices of every other group. With that sum,
 * the nested adapter can display the total for the whole appointment.
 */
package com.belvivik.view.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.appointmentDetail.Body
import com.belvivik.R
import kotlinx.android.synthetic.main.item_view_reviews_service.view.*

class AppointmentServicesDetailsAdapter(
    var context: Context,
    var list: Body,
    var tvTotal: TextView
) : RecyclerView.Adapter<AppointmentServicesDetailsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_reviews_service, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One row per service group, not per individual service.
        return list.services_appointments.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * For groups priced [10.0, 15.0] and [20.0], binding group 0 passes 20.0 and its adapter
         * shows "$45.0", while binding group 1 passes 25.0 and also shows "$45.0".
         */
        fun bindItems(position: Int) {
            itemView.textServiceName.text = list.services_appointments[position].service_name

            // A group with no services gets no new nested adapter here and adds nothing to tvTotal
            // from this row.
            if (list.services_appointments[position].services.isNotEmpty()) {
                // Every nested adapter gets the same tvTotal and starts from the other groups' sum,
                // so whichever nested adapter binds last shows the whole appointment's total.
                itemView.rvServicesNames.adapter = AppointmentServicesNameAdapter(
                    context,
                    list.services_appointments[position].services,tvTotal,
                    list.services_appointments.filterIndexed { i, _ -> i != position }.sumOf { it.services.sumOf { s -> s.skill_price } }
                )
            }
        }
    }
}
