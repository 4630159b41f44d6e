/*
 * Shows blocked calendar slots, each with a reformatted date, a reason and a 12-hour time range.
 * Edit and delete buttons report to the CalenderBlockedDatesInterface owner. Clicks carry ids read
 * from the list at bind time, while edit also passes the holder's current adapter position.
 */
package com.belvivik.view.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.getblockedDateslists.BlockdatesTime
import com.belvivik.R
import com.garriza.nearme.util.convertOneFormatToAnother

class CalenderBlockedDatesAdapter(
    var listblockeddates: List<BlockdatesTime>,
    var CalenderBlockedDatesinterface: CalenderBlockedDatesInterface

) :
    RecyclerView.Adapter<CalenderBlockedDatesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_blocked_dates, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listblockeddates.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {
            // The yyyy-MM-dd input is rewritten with the dd MMM, yyyy pattern, putting the day
            // first and using a short month name.
            itemView.findViewById<TextView>(R.id.tvdateCalender).text =
                convertOneFormatToAnother(listblockeddates[position].date, "yyyy-MM-dd", "dd MMM, yyyy")
            itemView.findViewById<TextView>(R.id.tvTitle).text = listblockeddates[position].reason
            itemView.findViewById<ImageButton>(R.id.ivEdit).setOnClickListener {
                CalenderBlockedDatesinterface.onEditClicked(
                    listblockeddates.get(position).id,
                    adapterPosition
                )
            }
            itemView.findViewById<ImageButton>(R.id.ivDelete).setOnClickListener {
                // Delete passes the provider id first and the entry id second, matching the id and
                // id1 parameters.
                CalenderBlockedDatesinterface.onDeleteClicked(
                    listblockeddates.get(position).provider_id, listblockeddates.get(position).id
                )
            }
            // A malformed time range leaves the time label unchanged
            try {
                // A range such as "13:00 - 14:30" splits into two HH:mm parts, each rewritten with
                // hh:mm a and joined by a hyphen; a value missing " - " lands in the catch.
                val listAppoint = listblockeddates.get(position).time.split(" - ")
                itemView.findViewById<TextView>(R.id.tvtimeCalender).text =
                    convertOneFormatToAnother(listAppoint[0], "HH:mm", "hh:mm a") + "-" +
                            convertOneFormatToAnother(listAppoint[1], "HH:mm", "hh:mm a")
            } catch (e: Exception) {
            }


        }

    }

    interface CalenderBlockedDatesInterface {
        fun onDeleteClicked(id: Int, id1: Int)
        /**
         * Called with the entry id and the position at click time, which can differ from the bound
         * position after the list changes.
         */
        fun onEditClicked(id: Int, adapterPosition: Int)
    }
}
