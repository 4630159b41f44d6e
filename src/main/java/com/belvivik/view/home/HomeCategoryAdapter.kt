/*
 * Shows a list of categories as grid cells, capped at eight. Position 7 becomes a fixed "More"
 * cell that calls onMoreClick; every other position shows the category's name and image, loaded
 * through Glide, and reports that category's id on click. Clicks go to the HomeCategoryInterface
 * passed in at construction.
 */
package com.belvivik.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvivik.Model.home.Categorie
import com.belvivik.R
import kotlinx.android.synthetic.main.item_view_categories.view.*

class HomeCategoryAdapter(list: ArrayList<Categorie>, context: Context,
    homeCategoryInterfacee: HomeCategoryInterface
) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {

    // Kept by reference; getItemCount reads its size on each call, so changes show up only after
    // the adapter is notified.
    var arrayList: ArrayList<Categorie>
    var c: Context
    var homeCategoryInterface: HomeCategoryInterface

    init {
        this.homeCategoryInterface = homeCategoryInterfacee
        this.arrayList = list
        this.c = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_categories, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    // Caps the grid: more than 7 items shows 8 cells (7 categories plus "More"), and 7 or fewer
    // shows them all. With 10 items the count is 8; with 7 items it is
    // 7, so every category is shown and no "More" cell is needed.
    override fun getItemCount(): Int {
        // For example, 10 categories give a count of 8: seven category cells plus "More".
        if (arrayList.size>7){
            return 8
        } else if (arrayList.size<8){
            return arrayList.size
        }else{
            return 6
        }


    }

    interface HomeCategoryInterface {
        fun onItemClick(position: Int,adapterPosition: Int)
        fun onMoreClick()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(position: Int) {


// Position 7 exists only when the list has more than 7 items, so "More" takes the eighth
// category's place; with exactly 8 categories, the eighth is reachable only through onMoreClick.
if (7==position){
    itemView.tvCategoryName.text ="More"
    Glide.with(c).load(R.drawable.more)
        .into(itemView.ivCategory)
}else {
    itemView.tvCategoryName.text = arrayList[position].service_name
    Glide.with(c).load(arrayList[position].image)
        .into(itemView.ivCategory)
}
            itemView.setOnClickListener {
                if (7==position){
                    homeCategoryInterface.onMoreClick()
                }else {
                    // The first argument is the category's id, not its position; position is the
                    // value captured at bind time.
                    homeCategoryInterface.onItemClick(arrayList[position].id, adapterPosition)
                }
            }
        }


    }
}
