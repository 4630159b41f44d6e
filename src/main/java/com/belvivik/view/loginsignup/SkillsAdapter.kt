/*
 * Renders each skill in the Body's skills list as a row with its name, a checkbox, and either a
 * time and price summary or an add prompt. The four maps are keyed by skill id, not row position.
 * A skill shows as chosen when hours has an entry for its id. Row taps never edit the maps; they
 * pass the skill id and an action string to addSkillsInterface, which must be assigned before the
 * user taps any row.
 */
package com.belvivik.view.loginsignup

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.getSubSkills.Body
import com.belvivik.R

class SkillsAdapter(
    contx: Context?,
    listgetSubSkills: Body,
    hours: HashMap<Int, String>,
    minutes: HashMap<Int, String>,
    price: HashMap<Int, String>,
    Item_id: HashMap<Int, String>,

    ) : RecyclerView.Adapter<SkillsAdapter.ViewHolder>() {
    var arrayList: Body
    var contx: Context? = contx
    /**
     * Looked up by skill id. An entry here alone decides whether a row is drawn as selected;
     * minutes and price are read only for those ids.
     */
    var hours :HashMap<Int, String>
    var minutes: HashMap<Int, String>
    var price: HashMap<Int, String>
    var Item_id: HashMap<Int, String>

    /**
     * Used only inside the row listeners; if it is never assigned, the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addSkillsInterface: AddSkillsInterface

    init {
      this.arrayList =  listgetSubSkills
        this.hours = hours
        this.minutes = minutes
        this.price = price
        this.Item_id = Item_id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillsAdapter.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                com.belvivik.R.layout.item_view_skills,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        // The row count follows the skills list alone; the maps may hold entries for only some of
        // those ids.
        return (arrayList.skills.size)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {
            Log.e("datamydata", "----" + arrayList.skills[position].id)

            itemView.findViewById<TextView>(R.id.tvSkillName).text = arrayList!!.skills[position].skill_name
            // Detaching the old listener first keeps the isChecked assignments below from firing a
            // listener left on a recycled view by an earlier binding.
            itemView.findViewById<CheckBox>(R.id.rbSelect).setOnCheckedChangeListener(null)
            try {
                if (hours[arrayList.skills[position].id] != null) {

                    // Minutes shorter than two characters get a leading zero: hours "2", minutes
                    // "5", price "40" gives "2:05 Hours $ 40", and minutes "30" gives "2:30 Hours
                    // $ 40". If minutes has no entry for the id, the !! throws and the catch below
                    // handles it.
                    itemView.findViewById<TextView>(R.id.tvSkillTime).text =
                        hours[arrayList.skills[position].id].toString() + ':' + (if (minutes[arrayList.skills[position].id]!!.length > 1) (minutes[arrayList.skills[position].id]).toString() + " Hours $ " + (price.get(arrayList.skills[position].id)) else "0" + minutes[arrayList.skills[position].id] + " Hours $ " + price.get(
                            arrayList.skills[position].id
                        ))
                    itemView.findViewById<CheckBox>(R.id.rbSelect).isChecked = true
                    itemView.findViewById<TextView>(R.id.tvSkillTime).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.ivEdit).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvAddTimePrice).visibility = View.GONE
                } else {
                    itemView.findViewById<CheckBox>(R.id.rbSelect).isChecked = false
                    itemView.findViewById<TextView>(R.id.tvAddTimePrice).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvSkillTime).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.ivEdit).visibility = View.GONE

                }
            } catch (ed: Exception) {
                // Reached when the time text could not be built, for example when minutes lacks an
                // id that hours has; the row then falls back to showing the add prompt.
                itemView.findViewById<TextView>(R.id.tvAddTimePrice).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvSkillTime).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivEdit).visibility = View.GONE
            }



            // Reports "add" when the box becomes checked and "subtract" when it becomes unchecked,
            // passing the skill id. Either way the box is then set back to unchecked, so a ticked
            // state comes only from the hours map at bind time.
            itemView.findViewById<CheckBox>(R.id.rbSelect).setOnCheckedChangeListener { buttonView, isChecked ->
                if (itemView.findViewById<CheckBox>(R.id.rbSelect).isChecked) {
                    addSkillsInterface.onTxtClick(arrayList.skills[position].id, "add")
                    itemView.findViewById<CheckBox>(R.id.rbSelect).isChecked = false
                }
                else {
                    addSkillsInterface.onTxtClick(arrayList.skills[position].id, "subtract")
                    itemView.findViewById<CheckBox>(R.id.rbSelect).isChecked = false
                }
            }
            // The add prompt reports the same "add" action as ticking the checkbox.
            itemView.findViewById<TextView>(R.id.tvAddTimePrice).setOnClickListener {
                addSkillsInterface.onTxtClick(arrayList.skills[position].id, "add")
            }
            // The edit icon is visible only for skills that have a time, and it reports "edit"
            // through onEdit instead of onTxtClick.
            itemView.findViewById<ImageView>(R.id.ivEdit).setOnClickListener {
                addSkillsInterface.onEdit(arrayList.skills[position].id, "edit")
            }

        }

    }

    /**
     * The first parameter of both methods receives a skill id from the adapter. The second
     * receives "add", "subtract" or "edit".
     */
    interface AddSkillsInterface {

        fun onTxtClick(position: Int, a: String)

        fun onEdit(position: Int, posi: String)

    }

}
