/*
 * Shows skill names from a list of SkillsPriceTime, one row each, with rows after the first
 * prefixed by a comma so the names read as a list.
 */
package com.belvivik.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.barberService.SkillsPriceTime
import com.belvivik.R
import kotlinx.android.synthetic.main.item_skills.view.*

class SelectedSkillsListAdapter(
    var context: Context, var list: List<SkillsPriceTime>
) : RecyclerView.Adapter<SelectedSkillsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_skills, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvSkills.text=list[position].skill_name
        // Position 0 keeps the bare name and later rows overwrite it with a leading ", ", so three
        // skills read "Cut", ", Shave", ", Dye".
        if (position>0) {
            holder.itemView.tvSkills.text= ", ${list[position].skill_name}"
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
