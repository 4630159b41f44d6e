/*
 * Binds a list of services to rows that show each service's name and a nested list of skills. The
 * list drives the row count. For every bind, listBarber is scanned for entries with an equal
 * service_name. addServiceInterface must be assigned before any row is clicked, and a click
 * reports the service's id rather than its row position.
 */
package com.belvivik.view.loginsignup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.getservices.Body
import com.belvivik.R
import com.belvivik.view.adapter.SelectedSkillsListAdapter

class AddServiceAdapter(
    var list: ArrayList<Body>,
    var listBarber: ArrayList<com.belvivik.Model.barberService.Body>,
    var context: Context,
) : RecyclerView.Adapter<AddServiceAdapter.ViewHolder>() {

    /**
     * This is lateinit, so a row click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addServiceInterface: AddServiceInterface

    interface AddServiceInterface {
        /**
         * The argument is the clicked service's id (see the click listener), despite the parameter
         * name.
         */
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_services, parent, false))

    /**
     * Only list sets the row count; the size of listBarber never changes it.
     */
    override fun getItemCount() = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each bind costs one pass over listBarber, so binding all rows takes rows × barber
         * entries comparisons.
         */
        fun bindItems(position: Int) {
            itemView.findViewById<TextView>(R.id.tvCategory).text = list[position].service_name
            // Show the barber's skills for the service with the same name
            listBarber.run {
                // Every match reassigns the skills adapter, so with duplicate names the last match
                // wins; with none, the row's skills list is left empty.
                itemView.findViewById<RecyclerView>(R.id.rvSkillsList).adapter = null
                for (j in this.indices) {
                    Log.e("chevgfdghs", "---" + this[j].service_name + "----"+ list[position].service_name +"---listBarbers"+ list)
                    // For example, with the row "Haircut" and barber entries ["Shave", "Haircut"],
                    // only j=1 matches, and that entry's skills_price_times feed the nested
                    // adapter.
                    if (this[j].service_name.equals(list[position].service_name)) {
                        itemView.findViewById<RecyclerView>(R.id.rvSkillsList).adapter = SelectedSkillsListAdapter(context,this[j].skills_price_times)
                    }
                }
            }
            itemView.setOnClickListener {
                // The id is read at click time from the position captured at bind time.
                addServiceInterface.onItemClick(list[position].id)
            }
        }
    }
}
