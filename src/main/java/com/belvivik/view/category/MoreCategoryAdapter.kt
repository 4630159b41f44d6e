/*
 * Shows each Categorie as a row with a round image that Glide loads and its service name beneath.
 * A tap hands the category's id and row position to the MoreCategoryInterfce passed in, so the
 * screen that hosts the list decides what happens next.
 */
package com.belvivik.view.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.Model.home.Categorie
import com.belvivik.R

import de.hdodenhof.circleimageview.CircleImageView

class MoreCategoryAdapter(
    var context: Context,
    var listHomeCategory: ArrayList<Categorie>,
    var interd: MoreCategoryInterfce
) : RecyclerView.Adapter<MoreCategoryAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_categories, parent, false)
        return ViewHolder(
            v
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide ties the load to the context given to the adapter, not to the row's parent.
        Glide.with(context).load(listHomeCategory[position].image)
            .into(holder.itemView.findViewById<CircleImageView>(R.id.ivCategory))

        holder.itemView.findViewById<TextView>(R.id.tvCategoryName).text =
            listHomeCategory[position].service_name

        holder.itemView.setOnClickListener {
            // The position is the one captured when the row was bound, and it is used both to read
            // the id and to report the tap.
            interd.moreCategory(listHomeCategory[position].id, position)
        }
    }

    override fun getItemCount(): Int {
        return listHomeCategory.size
    }

    interface MoreCategoryInterfce {
        fun moreCategory(id: Int, adapterPosition: Int)

    }
}
