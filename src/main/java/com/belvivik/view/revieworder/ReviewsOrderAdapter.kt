/*
 * Shows one row for each services_appointments entry of an order Body. Each row shows its service
 * name, nests a ReviewsServicesNameAdapter for that row's services and forwards edit clicks
 * through OnClick. The init block saves the sum of all skill_price values in every row under
 * "totalPrice". For example, prices 10 and 5 in one row and 20 in another sum to 35. The nested
 * adapters are created only in bindItems, so the total is stored before any of them reads it.
 */
package com.belvivik.view.revieworder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.reviewOrderDetails.Body
import com.belvivik.R
import com.belvivik.util.helper.extensions.savePrefrence
import kotlinx.android.synthetic.main.item_view_reviews_service.view.*

class ReviewsOrderAdapter(
    var context: Context,
    var listBarberService: Body,
    var type: String,
    var interfaceOnClick: OnClick,
    var s: String,
    var tvServiceTotal: TextView
) :
    RecyclerView.Adapter<ReviewsOrderAdapter.ViewHolder>() {

    // The order's total over every row's services, stored once for the rows' lists and the payment,
    // so binding rows again adds nothing to it.
    init {
        "totalPrice".savePrefrence(listBarberService.services_appointments.sumOf { row -> row.services.sumOf { it.skill_price } }.toString())
    }


    // Binding is done entirely in ViewHolder.bindItems, which reads the appointment at this
    // position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_reviews_service,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // An order with no appointments shows no rows.
        return listBarberService.services_appointments.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {

            itemView.textServiceName.text =
                listBarberService.services_appointments[position].service_name

            // A row whose services list is empty gets no nested adapter.
            if (listBarberService.services_appointments[position].services.isNotEmpty()) {
                // A new nested adapter is created on every bind, and each one is given s as its
                // type along with the same total TextView.
                itemView.rvServicesNames.adapter =
                    ReviewsServicesNameAdapter(
                        context,
                        listBarberService.services_appointments[position].services,
                        s,
                        tvServiceTotal
                    )
            }


            itemView.editServices.setOnClickListener {

                // Every row reports the same value, the order Body's id, not its own position.
                interfaceOnClick.editService(listBarberService.id)

            }
        }
    }

    // Implemented by the screen that creates this adapter, which decides what editing a service
    // does.
    interface OnClick {
        fun editService(positio: Int)
    }
}
