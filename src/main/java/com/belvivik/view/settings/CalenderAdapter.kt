/*
 * Binds appointments to item_view_appointments_calender rows, showing the first booked service's
 * name and a 12-hour time range, with the description line hidden.
 */
package com.belvivik.view.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.getblockedDateslists.appointmentlists
import com.belvivik.R
import com.garriza.nearme.util.convertOneFormatToAnother

class CalenderAdapter(var listAppointment: List<appointmentlists>) :
    RecyclerView.Adapter<CalenderAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_appointments_calender, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listAppointment.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {
            itemView.findViewById<TextView>(R.id.tvDesc).visibility = View.GONE
            // Each appointment needs at least one service, since only index 0 is read.
            itemView.findViewById<TextView>(R.id.tvTitle).text = listAppointment[position].appointment.services_appointments[0].service_name
            // A time such as "09:00 - 17:30" splits into "09:00" and "17:30", and each part goes
            // from HH:mm to hh:mm a before they are joined with a bare hyphen; a value without " -
            // " makes the index 1 read throw.
            val listAppoint = listAppointment[position].time.split(" - ")
            itemView.findViewById<TextView>(R.id.tvServiceTime).text =
                convertOneFormatToAnother(listAppoint[0], "HH:mm", "hh:mm a") + "-" +
                        convertOneFormatToAnother(listAppoint[1], "HH:mm", "hh:mm a")
            // The location text is filled even though tvDesc was hidden above, so making the view
            // visible is enough to show it.
            itemView.findViewById<TextView>(R.id.tvDesc).text = listAppointment[position].appointment.userdetails.location
        }
    }
}
