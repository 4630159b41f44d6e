/*
 * Lists a points history from a myPoints Body. It builds one item_view_points_history row per
 * pointhistory entry, showing the earned points and the formatted time of that entry.
 */
package com.belvivik.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R
import com.garriza.nearme.util.convertOneFormatToAnother

/**
 * listmyPoints must be non-null whenever the RecyclerView counts or binds rows, since both
 * dereference it with !!. The inner ViewHolder reads it directly.
 */
class PointHistoryAdapter(
    var listmyPoints: com.belvivik.Model.myPoints.Body?,
    var context: Context
) :
    RecyclerView.Adapter<PointHistoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHistoryAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_points_history, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return listmyPoints!!.pointhistory.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {

            // A blank point_earned shows as "0 pts" here and as "$0" in tvAmount. Any other value
            // is used as given, so "15" gives "15 pts" here and "$15" below.
            itemView.findViewById<TextView>(R.id.tvOrderNo).text= if(listmyPoints!!.pointhistory[position].point_earned.isBlank()) "0 pts" else
                listmyPoints!!.pointhistory[position].point_earned+" pts"
            itemView.findViewById<TextView>(R.id.tvAmount).text= if(listmyPoints!!.pointhistory[position].point_earned.isBlank()) "$0" else
                "$"+listmyPoints!!.pointhistory[position].point_earned
            // The same created_at string is parsed twice with the offset-and-milliseconds pattern:
            // once into month, day and year, and once into 12-hour time with AM/PM.
            itemView.findViewById<TextView>(R.id.tvDate).text= convertOneFormatToAnother(listmyPoints!!.pointhistory[position].created_at,  "yyyy-MM-dd'T'HH:mm:ss.SSSXXX","MMM dd yyyy")
            itemView.findViewById<TextView>(R.id.tvpointsTime).text=
                convertOneFormatToAnother(listmyPoints!!.pointhistory[position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX","hh:mm a")
        }

    }


}
