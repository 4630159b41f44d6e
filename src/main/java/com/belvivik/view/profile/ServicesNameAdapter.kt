/*
 * Shows service rows with a skill name, a duration, a dollar price and a selection checkbox.
 * Ticking the checkbox writes checkedList back into the same SkillsPriceTime objects, so whoever
 * holds the list reads the selection from it. Checkbox visibility is set first by the type
 * argument and then set again from the stored user_type, so the stored user type decides the final
 * visibility.
 */
package com.belvivik.view.profile

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.barberService.SkillsPriceTime
import com.belvivik.R
import com.belvivik.BelviVikApp

class ServicesNameAdapter(var context: Context, var list: ArrayList<SkillsPriceTime>,var type:String):RecyclerView.Adapter<ServicesNameAdapter.ViewHolder>() {
    /**
     * These hold the last split duration and are shared by all rows, so a failed split keeps the
     * values from an earlier row.
     */
    var part1 = ""
    var part2 = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =LayoutInflater.from(parent.context).inflate(R.layout.item_name_service,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvSkillName).text=list[position].skill_name
        list[position].time.substringAfter(".")
        // time is stored as "hours.minutes"
        val values = list[position].time.split(".")
        try{
            part1 = values[0]
            part2 = values[1]
            holder.itemView.findViewById<TextView>(R.id.tvSkillTime).text=("$part1 hours $part2 minutes")
            Log.e("fdnjvasd","$part1 hou*999999rs $part2 minutes")
        } catch (e:Exception){
            holder.itemView.findViewById<TextView>(R.id.tvSkillTime).text=list[position].time
            Log.e("fdnjvasd","$part1 h882ours $part2 minutes")
        }
        holder.itemView.findViewById<TextView>(R.id.tvSkillPrice).text= "$"+list[position].price

        // The old listener is removed before isChecked is set; otherwise a recycled row's listener
        // would write this state into the previous item's checkedList.
        holder.itemView.findViewById<CheckBox>(R.id.rbChecker).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<CheckBox>(R.id.rbChecker).isChecked = list[position].checkedList == true
        if(type!="MyService"){
            holder.itemView.findViewById<CheckBox>(R.id.rbChecker).visibility= View.VISIBLE
            // The lambda captures this bind's position and writes the checkbox state straight into
            // that item.
            holder.itemView.findViewById<CheckBox>(R.id.rbChecker).setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    var check=holder.itemView.findViewById<CheckBox>(R.id.rbChecker).isChecked
                    list[position].checkedList=true
                }
                else{
                    var check=holder.itemView.findViewById<CheckBox>(R.id.rbChecker).isChecked
                    list[position].checkedList=false
                }
            }

        }
        else{
            holder.itemView.findViewById<CheckBox>(R.id.rbChecker).visibility= View.GONE
        }
        // This runs after the type check, so only user_type "2" leaves the checkbox visible; any
        // other value, including a missing one read as empty, hides it.
        var spProfile = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE)
        var isProvider = spProfile.getString("user_type", "")!!
        if(isProvider=="2"){
            holder.itemView.findViewById<CheckBox>(R.id.rbChecker).visibility= View.VISIBLE

        }
        else{
            holder.itemView.findViewById<CheckBox>(R.id.rbChecker).visibility= View.GONE
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemview:View):RecyclerView.ViewHolder(itemview){}
}
