/*
 * Shows a list of barber service entries, each row with its name, a nested list of price/time
 * entries and an edit icon. The owner supplies the list, a type flag and a click callback. When
 * the type is "edit" the icon is visible; otherwise it is gone. Tapping the icon passes the
 * entry's services value, converted to Int, back through OnClick, so the owner decides what
 * editing means.
 */
package com.belvivik.view.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.barberService.Body
import com.belvivik.R

/**
 * Each constructor argument is kept as given; s is only forwarded to each nested
 * ServicesNameAdapter.
 */
class MyServiceAdapter(
    var context: Context,
    var listBarberService: ArrayList<Body>,
    var type: String,
    var interfaceOnClick: OnClick,
    var s: String,
) : RecyclerView.Adapter<MyServiceAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_my_service, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listBarberService.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up by id on every bind rather than cached. Visibility, the nested
         * adapter and the click listener are all reset on each bind, because a recycled row
         * otherwise keeps what an earlier position set.
         */
        fun bindItems(position: Int) {

            if (type == "edit") {
                itemView.findViewById<ImageView>(R.id.editServices).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.editServices).visibility = View.GONE
            }


            itemView.findViewById<TextView>(R.id.textServiceName).text =
                listBarberService[position].service_name


            // The nested list adapter is set only when the service has price/time entries; otherwise it is cleared.
            if (listBarberService[position].skills_price_times.isNotEmpty()){
                itemView.findViewById<RecyclerView>(R.id.rvServicesNames).adapter=ServicesNameAdapter(context
                    , listBarberService[position].skills_price_times ,s)
            } else {
                itemView.findViewById<RecyclerView>(R.id.rvServicesNames).adapter = null
            }


            itemView.findViewById<ImageView>(R.id.editServices).setOnClickListener {

                // The position is captured at bind time, so the id sent is the one for the entry
                // shown when the row was bound.
                interfaceOnClick.editService(listBarberService[position].services.toInt())
            }

        }

    }

    interface OnClick {
        fun editService(positio: Int)
    }

}
