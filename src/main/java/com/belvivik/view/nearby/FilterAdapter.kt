package com.belvivik.view.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.getservices.Body
import com.belvivik.R
import kotlinx.android.synthetic.main.item_view_filter.view.*

class FilterAdapter(
    var list: ArrayList<Body>,
    clickInterface: OnRecyclerItemClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerItemClick: OnRecyclerItemClick = clickInterface
    // Never filled by the adapter; selections are tracked by the click interface instead.
    var checkedList=ArrayList<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolderGrid(inflater.inflate(R.layout.item_view_filter, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolderGrid = holder as MyViewHolderGrid
        myViewHolderGrid.bindItems(list, position, recyclerItemClick,checkedList)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolderGrid(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            servicesList: ArrayList<Body>,
            position: Int,
            itemClick: OnRecyclerItemClick,
            checkedList: ArrayList<Int>
        ) {
            itemView?.apply {
                tvFilterType.text = servicesList[position].service_name
                // The listener is set on every bind but the checkbox state is never reset, so a
                // recycled row keeps its previous checked state and may fire this listener with
                // another row's position; checkedList is passed in but not used here.
                filterCheck.setOnCheckedChangeListener{view, isChecked -> itemClick.onRecyclerItemClick(servicesList[position].id,isChecked) }
            }
        }

    }

    // Receives the service id and the new checked state for a row.
    interface OnRecyclerItemClick {
        fun onRecyclerItemClick(value: Int, b: Boolean)
    }
}
