/*
 * Shows one tappable cell per date, pairing the weekList and dayList entries by position, and
 * highlights a single selected cell. A tap stores that position, redraws every cell so that only
 * the selected one gets the orange border and text colour, then reports the position through
 * SelectDateInterface.
 */
package com.landenia.view.appointment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.R

class SelectDateAdapter(
    var weekList: ArrayList<String>,
    var dayList: ArrayList<String>,
    var selectedDateInterface: SelectDateInterface
) :
    RecyclerView.Adapter<SelectDateAdapter.ViewHolder>() {
    /**
     * Index of the highlighted cell, starting at 0 so that the first date looks selected before
     * any tap; that initial choice is not sent to the listener.
     */
    private var currentSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_view_date, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        // The count comes from weekList alone, so dayList needs at least as many entries or
        // binding throws IndexOutOfBoundsException.
        return weekList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {
            itemView.findViewById<TextView>(R.id.tvDate).text = weekList.get(position)
            itemView.findViewById<TextView>(R.id.tvDay).text = dayList.get(position)
            itemView.findViewById<ConstraintLayout>(R.id.clDate).setOnClickListener {
                // This uses the position captured at bind time: tapping the third cell stores 2,
                // and the full rebind swaps the styles of the old and new cells.
                currentSelectedPosition = position
                notifyDataSetChanged()
                selectedDateInterface.selectedDate(position)
            }
            // Both branches set the background and both text colours, so a recycled view never
            // keeps another cell's highlight.
            if (currentSelectedPosition == position) {
                itemView.findViewById<ConstraintLayout>(R.id.clDate)
                    .setBackgroundResource(R.drawable.shape_orange_border)
                itemView.findViewById<TextView>(R.id.tvDay).setTextColor(Color.parseColor("#BD9069"))
                itemView.findViewById<TextView>(R.id.tvDate)
                    .setTextColor(Color.parseColor("#BD9069"))
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.clDate)
                    .setBackgroundResource(R.drawable.shape_button_gray_outline)
                itemView.findViewById<TextView>(R.id.tvDay).setTextColor(Color.parseColor("#7c8a8a"))
                itemView.findViewById<TextView>(R.id.tvDate)
                    .setTextColor(Color.parseColor("#7c8a8a"))
            }
        }
    }

    interface SelectDateInterface {
        fun selectedDate(position: Int)
    }
}
