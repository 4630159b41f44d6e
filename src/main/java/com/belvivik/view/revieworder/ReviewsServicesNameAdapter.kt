/*
 * Lists one order row's services, each with its name and its price prefixed by "$". Every bind
 * also rewrites the shared tvServiceTotal from the "totalPrice" preference that
 * ReviewsOrderAdapter writes. The total comes from that preference, not from list, so every nested
 * adapter writes the same order-wide figure into the TextView.
 */
package com.belvivik.view.revieworder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.reviewOrderDetails.Service
import com.belvivik.R
import com.belvivik.util.helper.extensions.getPrefrence
import kotlinx.android.synthetic.main.item_name_reviews_service.view.*

class ReviewsServicesNameAdapter(
    var context: Context,
    var list: ArrayList<Service>,
    var type: String,
    var tvServiceTotal: TextView
) :
    RecyclerView.Adapter<ReviewsServicesNameAdapter.ViewHolder>() {

    // Overwritten on each bind from the order total that lives in the preference.
    var totalPrice: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_name_reviews_service,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvSkillName.text = list[position].skill_name
        // A skill_price of 15 is shown as "$15".
        holder.itemView.tvSkillTime.text = "$" + list[position].skill_price

        // the order's total over every row, which ReviewsOrderAdapter keeps in preferences
        totalPrice = "totalPrice".getPrefrence(String::class, "").toString().toInt()

        // The first "$" is literal and the second starts the template, so a total of 35 displays
        // as "$35".
        tvServiceTotal.text = "$$totalPrice"
    }

    override fun getItemCount(): Int {
        // One item per service in this row; an empty list binds nothing and leaves the total text
        // untouched.
        return list.size
    }

    // Holds no view references; the bind code reaches the row's views through itemView.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
