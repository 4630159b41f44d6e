/*
 * Shows each string of the given array as one item_sort row and reports taps through
 * OnRecyclerItemClick. recyclerItemClick is lateinit and is read in onBindViewHolder, so it must
 * be assigned before the list binds any row.
 */
package com.belvivik.view.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R

class SortAdapter(var list: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var recyclerItemClick: OnRecyclerItemClick

    interface OnRecyclerItemClick {
        fun onRecyclerItemClick(data: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolderGrid(
            inflater.inflate(
                R.layout.item_sort,
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyViewHolderGrid.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolderGrid).bindItems(list[position],position,recyclerItemClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolderGrid(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        /**
         * The click handler reads back the text of tvName, which was just set to product, and
         * reports it with the position captured at bind time.
         */
        fun bindItems(product: String,position:Int,itemClick:OnRecyclerItemClick) {
            itemView?.let {

                // set data to views.
                it.findViewById<TextView>(R.id.tvName).text = product

                // item click
                itemView.setOnClickListener { _ ->
                    itemClick.onRecyclerItemClick(it.findViewById<TextView>(R.id.tvName).text as String,position)
                }
            }
        }
    }

}
