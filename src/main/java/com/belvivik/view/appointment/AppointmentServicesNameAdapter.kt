package com.belvivik.view.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.appointmentDetail.Service
import com.belvivik.R
import kotlinx.android.synthetic.main.item_name_reviews_service.view.*

class AppointmentServicesNameAdapter(
    var context:Context,
    var list: List<Service>,
    var texttotal: TextView,
    var total:Double=0.0
) :
    RecyclerView.Adapter<AppointmentServicesNameAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_name_reviews_service, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.itemView.tvSkillName.text=list[position].skill_name
        // The first "$" is a literal dollar sign and the second starts the template, giving text
        // like "$25.0".
        holder.itemView.tvSkillTime.text="$${list[position].skill_price}"
        // The shown total is the starting total plus every item's price, however often rows are
        // bound. For prices 10.0 and 15.0, this shows "$25.0".
        texttotal.text="$${total + list.fold(0.0) { sum, item -> sum + item.skill_price }}"




    }
    override fun getItemCount(): Int {
        return list.size
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
