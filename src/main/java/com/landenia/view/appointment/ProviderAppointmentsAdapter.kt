/*
 * Lists one of three appointment groups held in a Body (new requests, current or past) in a
 * RecyclerView, with the group chosen by checkString. getItemCount reads the size of the chosen
 * list, and onBindViewHolder hands each position to ViewHolder.bindItems, which reads the item at
 * that position from the same group. For each row it fills in the status label and colour, the
 * profile picture and name, a 12-hour time range, a comma-joined service list and the formatted
 * creation date. A row tap passes that item's timeRange.appointment_id to appointmentInterface,
 * which must be assigned before any row is tapped.
 */
package com.landenia.view.appointment

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.belvivik.Model.appointmentList.Body
import com.belvivik.Model.appointmentList.Current
import com.belvivik.Model.appointmentList.Past
import com.belvivik.Model.appointmentList.ServicesAppointment
import com.belvivik.Model.appointmentList.ServicesAppointmentX
import com.belvivik.Model.appointmentList.ServicesAppointmentXX
import com.belvivik.Model.appointmentList.newRequest
import com.belvivik.R
import com.belvivik.util.constants.Constants
import com.garriza.nearme.util.convertOneFormatToAnother

import java.text.SimpleDateFormat

/**
 * checkString "0" selects newrequest and "1" selects current. Every binding path dereferences the
 * chosen list with !!, so a null Body or a null list throws NullPointerException during counting
 * or binding.
 */
class ProviderAppointmentsAdapter constructor(var listAppointmentList: Body?, var context: Context, var checkString: String) : RecyclerView.Adapter<ProviderAppointmentsAdapter.ViewHolder>() {

    /**
     * This is lateinit and is read only inside click listeners, so a tap before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appointmentInterface: AppointmentInterface

    /**
     * Each bind looks up its views again with findViewById instead of caching them, and sets every
     * view it uses, so a recycled row shows only the new item's data.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three branches repeat the same steps and differ only in the source list, the service
         * element type and the status colouring.
         */
        fun bindItems(position: Int) {
            if (checkString.equals("0")) {
                Log.e("newrequest_id", listAppointmentList?.newrequest?.get(position)?.id.toString())
                // The status string is converted with toInt, so a null or non-numeric status
                // throws before any other view is set.
                itemView.findViewById<TextView>(R.id.tvStatus).text= Constants.Orderstatus(listAppointmentList?.newrequest?.get(position)?.status!!.toInt())
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.context.getColor(R.color.selected_green))
                Glide.with(context).load(listAppointmentList?.newrequest!!.get(position).user.profile_pic).placeholder(R.drawable.placeholder_image).into(itemView.findViewById<ShapeableImageView>(R.id.imgPic))
                itemView.findViewById<TextView>(R.id.tvName).text = listAppointmentList?.newrequest!!.get(position).user.name

                // The time is expected as two 24-hour times split on " - ". For example "14:30 -
                // 15:00" is shown as " 02:30 PM - 03:00 PM". Fewer than two parts or an unparsable
                // time throws here, because this code is outside the try block.
                val daysArray =
                    listAppointmentList?.newrequest?.get(position)?.timeRange?.time!!.split(" - ").toTypedArray()
                val curFormater = SimpleDateFormat("hh:mm a")
                val dateObj = SimpleDateFormat("HH:mm").parse(daysArray[0])
                val dateObj1 = SimpleDateFormat("HH:mm").parse(daysArray[1])
                (itemView.findViewById(R.id.tvTime) as TextView).text=" " + curFormater.format(dateObj) + " - " + curFormater.format(dateObj1)

                try {
                    // Start from an empty text so recycled rows don't keep earlier services
                    (itemView.findViewById(R.id.tvService) as TextView).text=""
                    // This builds a leading-comma string from services[0] of each appointment,
                    // then strips up to the first comma. For example "Cut" and "Color" give
                    // ",Cut,Color" and then "Cut,Color". A failed cast or an empty services list
                    // is swallowed by the empty catch, so the view keeps whatever was joined
                    // before the failure, including the leading comma.
                    for (i in 0..listAppointmentList?.newrequest!![position].services_appointments.size - 1) {
                        Log.e("checkserves","---"+(listAppointmentList?.newrequest!![position].services_appointments[i] as ServicesAppointmentXX).services[0].skill_name.toString())
                        (itemView.findViewById(R.id.tvService) as TextView).text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()+","+(listAppointmentList?.newrequest!![position].services_appointments[i] as ServicesAppointmentXX).services[0].skill_name
                    }
                    // Drop everything up to and including the first comma
                    var text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()
                    // With no services the text is "", indexOf returns -1, and substring(0) leaves
                    // it empty.
                    var newText=text.substring((itemView.findViewById(R.id.tvService) as TextView).text.toString().indexOf(",")+1)
                    (itemView.findViewById(R.id.tvService) as TextView).text=newText
                } catch (e: Exception) {
                }
                (itemView.findViewById(R.id.tvDate) as TextView).text= convertOneFormatToAnother(listAppointmentList?.newrequest!![position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM, yyyy")

                // The listener is replaced on every bind and captures the position current at bind
                // time. The argument sent is the appointment id, not the position.
                itemView.setOnClickListener {
                    appointmentInterface.onItemClick(listAppointmentList?.newrequest!![position].timeRange.appointment_id)
                }
            }else if (checkString.equals("1")) {
                // This branch mirrors the new-request branch, but the status text is black and the
                // service elements are cast to ServicesAppointment.
                Log.e("current_id", listAppointmentList?.current?.get(position)?.id.toString())
                itemView.findViewById<TextView>(R.id.tvStatus).text= Constants.Orderstatus(listAppointmentList?.current?.get(position)?.status!!.toInt())
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.context.getColor(R.color.black))
                Glide.with(context).load(listAppointmentList?.current!!.get(position).user.profile_pic).placeholder(R.drawable.placeholder_image).into(itemView.findViewById<ShapeableImageView>(R.id.imgPic))
                itemView.findViewById<TextView>(R.id.tvName).text = listAppointmentList?.current!!.get(position).user.name


                val daysArray =
                    listAppointmentList?.current?.get(position)?.timeRange?.time!!.split(" - ").toTypedArray()
                val curFormater = SimpleDateFormat("hh:mm a")
                val dateObj = SimpleDateFormat("HH:mm").parse(daysArray[0])
                val dateObj1 = SimpleDateFormat("HH:mm").parse(daysArray[1])
                (itemView.findViewById(R.id.tvTime) as TextView).text=" " + curFormater.format(dateObj) + " - " + curFormater.format(dateObj1)



                try {
                    // Start from an empty text so recycled rows don't keep earlier services
                    (itemView.findViewById(R.id.tvService) as TextView).text=""
                    // Same join-and-strip as the first branch, with the same swallowed failures
                    // and empty-list result.
                    for (i in 0..listAppointmentList?.current!![position].services_appointments.size - 1) {
                        Log.e("checkserves","---"+(listAppointmentList?.current!![position].services_appointments[i] as ServicesAppointment).services[0].skill_name.toString())
                        (itemView.findViewById(R.id.tvService) as TextView).text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()+","+(listAppointmentList?.current!![position].services_appointments[i] as ServicesAppointment).services[0].skill_name
                    }
                    // Drop everything up to and including the first comma
                    var text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()
                    var newText=text.substring((itemView.findViewById(R.id.tvService) as TextView).text.toString().indexOf(",")+1)
                    (itemView.findViewById(R.id.tvService) as TextView).text=newText
                } catch (e: Exception) {
                }
                (itemView.findViewById(R.id.tvDate) as TextView).text= convertOneFormatToAnother(listAppointmentList?.current!![position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM, yyyy")

                itemView.setOnClickListener {
                    appointmentInterface.onItemClick(listAppointmentList?.current!![position].timeRange.appointment_id)
                }
            } else {
                // Any checkString other than "0" or "1" binds from the past list.
                Log.e("past_id", listAppointmentList?.past?.get(position)?.id.toString())
                itemView.findViewById<TextView>(R.id.tvStatus).text= Constants.Orderstatus(listAppointmentList?.past?.get(position)?.status!!.toInt())
                // Status "3" is shown in red and every other past status in green. The colour is
                // set on both paths so a recycled row does not keep an old colour.
                if (listAppointmentList?.past?.get(position)?.status.equals("3")) {
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.context.getColor(R.color.red))
                } else {
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.context.getColor(R.color.selected_green))
                }
                Glide.with(context).load(listAppointmentList?.past!!.get(position).user.profile_pic).placeholder(R.drawable.placeholder_image).into(itemView.findViewById<ShapeableImageView>(R.id.imgPic))
                itemView.findViewById<TextView>(R.id.tvName).text = listAppointmentList?.past!!.get(position).user.name

                val daysArray =
                    listAppointmentList?.past?.get(position)?.timeRange?.time!!.split(" - ").toTypedArray()
                val curFormater = SimpleDateFormat("hh:mm a")
                val dateObj = SimpleDateFormat("HH:mm").parse(daysArray[0])
                val dateObj1 = SimpleDateFormat("HH:mm").parse(daysArray[1])
                (itemView.findViewById(R.id.tvTime) as TextView).text=" " + curFormater.format(dateObj) + " - " + curFormater.format(dateObj1)

                try {
                    // Start from an empty text so recycled rows don't keep earlier services
                    (itemView.findViewById(R.id.tvService) as TextView).text=""
                    // Here the service elements are cast to ServicesAppointmentX and joined the
                    // same way.
                    for (i in 0..listAppointmentList?.past!![position].services_appointments.size - 1) {
                        Log.e("checkserves","---"+(listAppointmentList?.past!![position].services_appointments[i] as ServicesAppointmentX).services[0].skill_name.toString())
                        (itemView.findViewById(R.id.tvService) as TextView).text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()+","+(listAppointmentList?.past!![position].services_appointments[i] as ServicesAppointmentX).services[0].skill_name
                    }
                    // Drop everything up to and including the first comma
                    var text=(itemView.findViewById(R.id.tvService) as TextView).text.toString()
                    var newText=text.substring((itemView.findViewById(R.id.tvService) as TextView).text.toString().indexOf(",")+1)
                    (itemView.findViewById(R.id.tvService) as TextView).text=newText
                } catch (e: Exception) {
                }
                (itemView.findViewById(R.id.tvDate) as TextView).text= convertOneFormatToAnother(listAppointmentList?.past!![position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM, yyyy")

                // As in the other branches, the tap forwards the past item's appointment id.
                itemView.setOnClickListener {
                    appointmentInterface.onItemClick(listAppointmentList?.past!![position].timeRange.appointment_id)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_appointments, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All row content comes from bindItems, which reads the list picked by checkString at this
        // adapter position.
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        // "0", "1" and "2" count newrequest, current and past respectively. Any other value counts
        // current.
        return if (checkString.equals("0")) {
            listAppointmentList?.newrequest?.size!!
        } else if (checkString.equals("1")) {
            listAppointmentList?.current?.size!!
        } else if (checkString.equals("2")) {
            listAppointmentList?.past?.size!!
        } else {
            listAppointmentList?.current?.size!!
        }
    }


    /**
     * The Int parameter receives timeRange.appointment_id from the row listeners.
     */
    interface AppointmentInterface {
        fun onItemClick(position: Int)
    }

}
