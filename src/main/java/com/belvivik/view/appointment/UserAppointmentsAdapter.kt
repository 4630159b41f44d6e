/*
 * Fills appointment rows in a RecyclerView from the first Body in listAppointments. It reads that
 * Body's current appointments when s equals "current" and its past ones otherwise. getItemCount
 * and bindItems test s the same way, so the row count and the rows bound come from the same
 * sub-list. Each row shows the provider's name and picture, the joined skill names, a reformatted
 * date, a 12-hour time range and a status text with a matching color. Taps are reported to the
 * fragment passed in, which is cast to AppointmentInterface when the adapter is constructed.
 */
package com.belvivik.view.appointment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.belvivik.Model.appointmentList.Body
import com.belvivik.R
import com.garriza.nearme.util.convertOneFormatToAnother
import com.garriza.nearme.util.status
import com.garriza.nearme.util.statusColor

class UserAppointmentsAdapter(
    var context: Context,
    var listAppointments: ArrayList<Body>,
    var s: String,
    userAppointmentFragment: UserAppointmentFragment
) :

    RecyclerView.Adapter<UserAppointmentsAdapter.ViewHolder>() {
    var month: String = ""
    var appointmentInterface: AppointmentInterface

    init {
        // The cast runs once at construction. If the fragment does not implement
        // AppointmentInterface, it throws ClassCastException before any row is bound.
        appointmentInterface = userAppointmentFragment as AppointmentInterface
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All binding is left to the holder, which rereads listAppointments by position on every
        // bind.
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_appointments, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Any s other than "current" selects past. Only listAppointments[0] is read, so an empty
        // list throws IndexOutOfBoundsException here.
        return if (s == "current") {
            listAppointments[0].current.size
        } else {
            listAppointments[0].past.size

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are found by id on every bind, and every text field is reassigned, so a recycled
         * row shows no values from its previous item.
         */
        fun bindItems(position: Int) {
            if (s == "current") {
                itemView.findViewById<TextView>(R.id.tvName).text = listAppointments[0].current[position].providerdetails.name
                // Only the current branch sets a placeholder drawable while the picture loads.
                Glide
                    .with(context)
                    .load(listAppointments[0].current[position].providerdetails.profile_pic)
                    .placeholder(R.drawable.placeholder_image)
                    .into(itemView.findViewById<ShapeableImageView>(R.id.imgPic))
                // Cleared first because the loop below appends to whatever text the view already
                // holds. Without this, a recycled row would keep the previous row's skills.
                itemView.findViewById<TextView>(R.id.tvService).text = ""
                // Only the first services_appointments entry is listed. Skills "A" and "B" build
                // "A, B, ", trimmed below to "A, B". With no skills the text stays empty.
                if (listAppointments[0].current[position].services_appointments[0].services.size > 0) {
                    for (j in listAppointments[0].current[position].services_appointments[0].services.indices) {
                        itemView.findViewById<TextView>(R.id.tvService).text = itemView.findViewById<TextView>(R.id.tvService).text.toString()+listAppointments[0].current[position].services_appointments[0].services[j].skill_name + ", "
                    }
                }
                // drop the trailing ", "
                itemView.findViewById<TextView>(R.id.tvService).text =
                    itemView.findViewById<TextView>(R.id.tvService).text.toString()
                        .dropLast(2)
                // The stored date is parsed as yyyy-MM-dd and shown as dd-MMM-yyyy, with an
                // abbreviated month name in the middle.
                itemView.findViewById<TextView>(R.id.tvDate).text = convertOneFormatToAnother(listAppointments[0].current[position].date, "yyyy-MM-dd","dd-MMM-yyyy")
                // time is split on '-'. Index 1 is read below, so a value with no '-' throws
                // IndexOutOfBoundsException.
                val tempTimeStart= listAppointments[0].current[position].timeRange.time.split("-")
                Log.e("asdasdvgvwr345","------"+tempTimeStart[0]+"===="+tempTimeStart[1])
                itemView.findViewById<TextView>(R.id.tvStatus).text = status(listAppointments[0].current[position].status)
                // status and statusColor take the same status value, so text and color stay in
                // step. The color comes back as a resource id and is resolved through
                // ContextCompat against the adapter's context.
                val statusColor = statusColor(listAppointments[0].current[position].status)
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(context, statusColor))
                // For example, "09:30-14:00" splits into "09:30" and "14:00", and each half is
                // reformatted from HH:mm to hh:mm a, giving "09:30 AM-02:00 PM".
                itemView.findViewById<TextView>(R.id.tvTime).text =
                    convertOneFormatToAnother(tempTimeStart[0], "HH:mm", "hh:mm a")+"-"+ convertOneFormatToAnother(tempTimeStart[1], "HH:mm", "hh:mm a")

                // The listener is replaced on each bind. The id comes from the position captured
                // at bind time, while adapterPosition is read when the tap happens.
                itemView.setOnClickListener {
                    appointmentInterface.onItemClick(
                        listAppointments[0].current[position].id,
                        adapterPosition
                    )
                }
            }else{
                // The past branch repeats the current one step for step, except that Glide gets no
                // placeholder.
                itemView.findViewById<TextView>(R.id.tvName).text = listAppointments[0].past[position].providerdetails.name
                Glide
                .with(context)
                .load(listAppointments[0].past[position].providerdetails.profile_pic)
                .into(itemView.findViewById<ShapeableImageView>(R.id.imgPic))
            itemView.findViewById<TextView>(R.id.tvService).text = ""
            if (listAppointments[0].past[position].services_appointments[0].services.size > 0) {
                for (j in listAppointments[0].past[position].services_appointments[0].services.indices) {
                    itemView.findViewById<TextView>(R.id.tvService).text = itemView.findViewById<TextView>(R.id.tvService).text.toString()+listAppointments[0].past[position].services_appointments[0].services[j].skill_name + ", "
                }
            }
            // drop the trailing ", "
            itemView.findViewById<TextView>(R.id.tvService).text =
                itemView.findViewById<TextView>(R.id.tvService).text.toString()
                    .dropLast(2)
            itemView.findViewById<TextView>(R.id.tvDate).text = convertOneFormatToAnother(listAppointments[0].past[position].date, "yyyy-MM-dd","dd-MMM-yyyy")
            val tempTimeStart= listAppointments[0].past[position].timeRange.time.split("-")
            Log.e("asdasdvgvwr345","------"+tempTimeStart[0]+"===="+tempTimeStart[1])
            itemView.findViewById<TextView>(R.id.tvStatus).text = status(listAppointments[0].past[position].status)
            val statusColor = statusColor(listAppointments[0].past[position].status)
            itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(context, statusColor))
            itemView.findViewById<TextView>(R.id.tvTime).text =
                convertOneFormatToAnother(tempTimeStart[0], "HH:mm", "hh:mm a")+"-"+ convertOneFormatToAnother(tempTimeStart[1], "HH:mm", "hh:mm a")
                itemView.setOnClickListener {
                    appointmentInterface.onItemClick(
                        listAppointments[0].past[position].id,
                        adapterPosition
                    )
                }
            }

        }
    }

    interface AppointmentInterface {
        /**
         * The first argument receives the appointment's id, not a row position. The second is the
         * holder's adapter position at the moment of the tap.
         */
        fun onItemClick(position: Int, adapterPosition: Int)
    }
}
