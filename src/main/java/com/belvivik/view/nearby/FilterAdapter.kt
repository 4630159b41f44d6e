/*
 * Shows each service as a row with its name and a checkbox. Which boxes are ticked is kept as
 * service ids in checkedList, which the adapter owns and hands to every bind. When a box changes,
 * the holder updates that list first and then reports the id and its new state through the click
 * interface.
 */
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
    // This listener can be replaced after construction, and each bind passes along whatever it
    // holds at that moment, so rows bound later report to the new listener.
    var recyclerItemClick: OnRecyclerItemClick = clickInterface
    // Ids of the checked services, kept so that recycled rows show the right state.
    var checkedList=ArrayList<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolderGrid(inflater.inflate(R.layout.item_view_filter, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolderGrid.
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
                // The name and the id are both read from servicesList at the bound position, so
                // the label and the id the checkbox reports always belong to the same item.
                tvFilterType.text = servicesList[position].service_name
                // The old listener is cleared before the checkbox state is restored from checkedList,
                // so a recycled row shows its own state and does not report another row's change.
                filterCheck.setOnCheckedChangeListener(null)
                filterCheck.isChecked = checkedList.contains(servicesList[position].id)
                filterCheck.setOnCheckedChangeListener{view, isChecked ->
                    val id = servicesList[position].id
                    if (isChecked) {
                        // The contains check keeps an id from being stored twice, so removing it
                        // once on untick is enough to clear it.
                        if (!checkedList.contains(id)) checkedList.add(id)
                    } else {
                        checkedList.remove(id)
                    }
                    // The callback gets the service id, not the row position; for example, ticking
                    // the row for id 7 sends (7, true).
                    itemClick.onRecyclerItemClick(id,isChecked)
                }
            }
        }

    }

    interface OnRecyclerItemClick {
        fun onRecyclerItemClick(value: Int, b: Boolean)
    }
}
