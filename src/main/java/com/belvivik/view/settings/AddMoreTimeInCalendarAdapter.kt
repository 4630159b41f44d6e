/*
 * Shows a list of rows for entering extra calendar time, where each row holds a date, a reason
 * and, unless date is true, a from time, a to time and an add-more checkbox. ViewHolder.bindItems
 * fills each row from the edit values and the position-keyed maps. It then attaches text watchers
 * that check each change and pass the field text to selectionsInterface.hashMap, tagged with the
 * row position and a type. The row count lives in the mutable count field, which getItemCount
 * returns and which the checkbox raises or lowers, reporting the new value through addMoreCount.
 * Touches on the date and time fields are handed to getDate and getTime.
 */
package com.belvivik.view.settings

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.R
import com.belvivik.util.constants.Constants
import com.garriza.nearme.util.getDate
import com.garriza.nearme.util.getTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * The hashmaps maps are read with the row position as a string key, so row 0 reads key "0". A
 * missing key gives null, which leaves that field empty. When EditDate1 is not empty, the four
 * Edit strings prefill every row, and whenever date is false the map values then overwrite them.
 */
class AddMoreTimeInCalendarAdapter(var interfc: selectionsInterface, var context: Context,
                                   var count: Int , var date: Boolean, var
                                   hashmapsTo:HashMap<String, String>
                                   , var hashmapsTimeRange: HashMap<String, String>,var
                                   hashmapsFrom: HashMap<String, String>,var hashmapsSelectedDate: HashMap<String, String>,
                                    var
                                   hashmapsReason:HashMap<String,String>,var EditDate1:String,var EditReason:String
                                   , var EditimeFrom:String, var EdittimeTo:String):
    RecyclerView.Adapter<AddMoreTimeInCalendarAdapter.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding a recycled holder runs the whole of bindItems again, so its watchers and
        // listeners capture the position now shown.
        holder.bindItems( position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int):ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.res_calender_add_more_time, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // count is changed by the checkbox listener in bindItems, so this returns the row count
        // after the last add or remove.
        return count
    }

    /**
     * Holds only the latest reason typed in any row, under the single key "reason"; all rows share
     * it, so the last edit wins.
     */
    var hashMap: HashMap<String,String> = HashMap()
     var selectedDate: String = ""
     var selectedReason: String = ""



    /**
     * The holder is its own touch listener for the date and time fields of its row.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnTouchListener {

        // The watchers the last bind added, taken off before the next bind so that they neither
        // fire on the texts it restores nor report under a row this holder no longer shows.
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()

        /**
         * Attaches the watcher and records it so the next bindItems can remove it; watchers added
         * any other way would pile up across rebinds.
         */
        fun watch(field: EditText, watcher: TextWatcher) {
            field.addTextChangedListener(watcher)
            watchers.add(field to watcher)
        }

        fun bindItems( position: Int) {
            watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
            watchers.clear()

            // With edit values present, each field is prefilled and reported at once, because no
            // watcher is attached yet to report it. Time reports carry the range as from-to, e.g.
            // "10:30 AM-11:00 AM". The date goes out as the field text, not converted as the date
            // watcher does.
            if(EditDate1.length>0){
                itemView.findViewById<EditText>(R.id.etSelectDate).setText(EditDate1)
                itemView.findViewById<EditText>(R.id.etSelectDate).setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.findViewById<EditText>(R.id.etReason).setText(EditReason)
                itemView.findViewById<EditText>(R.id.etFromTime).setText(EditimeFrom)
                itemView.findViewById<EditText>(R.id.etFromTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.findViewById<EditText>(R.id.etToTime).setText(EdittimeTo)
                itemView.findViewById<EditText>(R.id.etToTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                interfc.hashMap(position, itemView.findViewById<EditText>(R.id.etSelectDate).text.toString(), "", "date_time")
                interfc.hashMap(position,itemView.findViewById<EditText>(R.id.etReason).text.toString(),"","reason")
                interfc.hashMap(position, itemView.findViewById<EditText>(R.id.etFromTime).text.toString(), itemView.findViewById<EditText>(R.id.etFromTime).text.toString()+"-"+itemView.findViewById<EditText>(R.id.etToTime).text.toString(), "time_from")
                interfc.hashMap(position, itemView.findViewById<EditText>(R.id.etToTime).text.toString(),
                    itemView.findViewById<EditText>(R.id.etFromTime).text.toString()+"-"+
                            itemView.findViewById<EditText>(R.id.etToTime).text.toString(), "time_to")
            }
            // Outside date-only mode, the saved per-row values replace whatever the prefill above
            // set. Each try swallows its own failure, so one bad field does not stop the others.
            if(!date){
                try {
                    itemView.findViewById<EditText>(R.id.etSelectDate).setText(hashmapsSelectedDate.get(position.toString()))
                    itemView.findViewById<EditText>(R.id.etSelectDate).setTextColor(ContextCompat.getColor(context, R.color.black))
                }catch (e:Exception){
                }


                try {
                    itemView.findViewById<EditText>(R.id.etFromTime).setText(hashmapsFrom.get(position.toString()))
                    itemView.findViewById<EditText>(R.id.etFromTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                }catch (e:Exception){

                }

                try {
                    itemView.findViewById<EditText>(R.id.etToTime).setText(hashmapsTo.get(position.toString()))
                    itemView.findViewById<EditText>(R.id.etToTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                }catch (e:Exception){
                }

                try {
                    itemView.findViewById<EditText>(R.id.etReason).setText(hashmapsReason.get(position.toString()))
                }catch (e:Exception){
                }
            }

            // The watchers are added only after the texts above are set, so restoring a recycled
            // row does not fire them for that row's own values.
            watch(itemView.findViewById<EditText>(R.id.etReason), object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                // Stores into the shared map and reports with an empty range; reason text is not
                // checked.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hashMap.put("reason" ,itemView.findViewById<EditText>(R.id.etReason).text.toString())

                    interfc.hashMap(position,itemView.findViewById<EditText>(R.id.etReason).text.toString(),"","reason")
                }
            })

            watch(itemView.findViewById<EditText>(R.id.etSelectDate), object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    var DateSelected = ""
                    try {
                        val str = itemView.findViewById<EditText>(R.id.etSelectDate).text.toString()
                        // The field shows dd-MM-yyyy while the report uses yyyy-MM-dd. Text that
                        // does not parse leaves DateSelected empty, and that empty string is still
                        // reported as the date.
                        DateSelected = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("dd-MM-yyyy").parse(str))
                    } catch (e: Exception) {

                    }
                    try {
                        Log.e("onTextChanged: ","$DateSelected," )
                        interfc.hashMap(position,DateSelected,"","date_time")
                        // Changing the date clears both times, since they were checked against the
                        // old date. Each clear runs the from and to watchers below, so time_from
                        // is reported again as empty.
                        itemView.findViewById<EditText>(R.id.etFromTime).setText("")
                        itemView.findViewById<EditText>(R.id.etFromTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                        itemView.findViewById<EditText>(R.id.etToTime).setText("")
                        itemView.findViewById<EditText>(R.id.etToTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                    } catch (e: Exception) {

                    }
                }
            })

            watch(itemView.findViewById<EditText>(R.id.etFromTime), object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Log.e("TAsa326626cG","${itemView.findViewById<EditText>(R.id.etFromTime).text }${itemView
                        .findViewById<EditText>(R.id.etFromTime).text}${itemView.findViewById<EditText>(R.id.etToTime).text}")
                    val currentDate1 = Calendar.getInstance().time
                    val currentdate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate1)
                    // A from time is checked against the clock only when the row's date is today,
                    // compared as dd-MM-yyyy text in the default locale. For any other date, or an
                    // empty from time, the outer else branch runs.
                    if(itemView.findViewById<EditText>(R.id.etSelectDate).text.toString()== currentdate &&
                        itemView.findViewById<EditText>(R.id.etFromTime).text.toString().equals("") != true){

                        val currentDate = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("kk:mm aa")
                        val date = currentDate.time
                        val currentDateTime = dateFormat.format(date)
                        val fromTime = itemView.findViewById<EditText>(R.id.etFromTime).text.toString()
                        // compareDates gets the current time formatted as kk:mm aa and the trimmed
                        // from time. Only the string "true" keeps the from time; any other result
                        // clears it, which re-enters this watcher with empty text and lands in the
                        // outer else branch.
                        val ccmp =  Constants.compareDates(currentDateTime,fromTime.trim())
                        if (ccmp == "true"){
                            // Keeping a from time always clears the to time, so a to time has to
                            // be picked after it and is then checked against it in the to watcher.
                            itemView.findViewById<EditText>(R.id.etToTime).setText("")
                            itemView.findViewById<EditText>(R.id.etToTime)
                                .setTextColor(ContextCompat.getColor(context, R.color.black))
                            interfc.hashMap(
                                position,
                                itemView.findViewById<EditText>(R.id.etFromTime).text.toString(),
                                itemView.findViewById<EditText>(R.id.etFromTime).text.toString() + "-" +
                                        itemView.findViewById<EditText>(R.id.etToTime).text.toString(), "time_from"
                            )
                        }else{
                            itemView.findViewById<EditText>(R.id.etFromTime).setText("")
                            itemView.findViewById<EditText>(R.id.etFromTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                        }
                    }
                    else{
                        // Also reached when the from field was just cleared, so an empty from time
                        // is reported with the range "-".
                        itemView.findViewById<EditText>(R.id.etToTime).setText("")
                        itemView.findViewById<EditText>(R.id.etToTime)
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                        interfc.hashMap(
                            position,
                            itemView.findViewById<EditText>(R.id.etFromTime).text.toString(),
                            itemView.findViewById<EditText>(R.id.etFromTime).text.toString() + "-" +
                                    itemView.findViewById<EditText>(R.id.etToTime).text.toString(), "time_from"
                        )
                    }
                }
            })

            watch(itemView.findViewById<EditText>(R.id.etToTime), object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    try {
                        // Both texts are parsed with kk:mm a. If the from field is empty or either
                        // text does not parse, the exception is swallowed and nothing is reported.
                        if (itemView.findViewById<EditText>(R.id.etToTime).text.toString() != "") {
                            val simpleDateParser = SimpleDateFormat("kk:mm a")
                            val start = simpleDateParser.parse(itemView.findViewById<EditText>(R.id.etFromTime).text.toString())
                            val end = simpleDateParser.parse(itemView.findViewById<EditText>(R.id.etToTime).text.toString())
                            Log.e("timesssc", "$start $end===${start.after(end)}")
                            // A to time earlier than the from time is rejected by clearing it,
                            // e.g. from 10:30 AM with to 09:15 AM. Clearing re-enters this watcher
                            // with empty text, which is skipped. Equal times pass, since after is
                            // false for them.
                            if (start.after(end)) {
                                itemView.findViewById<EditText>(R.id.etToTime).setText("")
                                itemView.findViewById<EditText>(R.id.etToTime)
                                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                            } else {
                                interfc.hashMap(
                                    position,
                                    itemView.findViewById<EditText>(R.id.etToTime).text.toString(),
                                    itemView.findViewById<EditText>(R.id.etFromTime).text.toString() + "-" +
                                            itemView.findViewById<EditText>(R.id.etToTime).text.toString(), "time_to"
                                )
                            }
                        }
                    }catch (e:Exception){
                    }


                }
            })

            // Date-only mode hides both time fields, the to-time label and the checkbox;
            // tvFromTime keeps its current visibility.
            if (date) {
                itemView.findViewById<TextView>(R.id.tvToTime).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.etFromTime).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.etToTime).visibility = View.GONE
                itemView.findViewById<CheckBox>(R.id.cbAddMore).visibility = View.GONE

            }
            else{
                itemView.findViewById<TextView>(R.id.tvToTime).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.etFromTime).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.etToTime).visibility = View.VISIBLE
                // The checkbox shows only on the last row and only while count is 1 or 2, so rows
                // can be added through it only until there are three.
                if(position == count-1 && count <= 2) {
                    itemView.findViewById<CheckBox>(R.id.cbAddMore).visibility = View.VISIBLE
                }
                else{
                    itemView.findViewById<CheckBox>(R.id.cbAddMore).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.tvFromTime).visibility = View.VISIBLE
            }


            // Set on every bind, replacing the previous listener. A check adds a row and an
            // uncheck removes one, each reporting the new count, "add" or "sub", and the row
            // position through addMoreCount.
            itemView.findViewById<CheckBox>(R.id.cbAddMore).setOnCheckedChangeListener { buttonView, isChecked ->

                if(isChecked){

                    count = count + 1
                    interfc.addMoreCount(count,"add",position)
                    // Only this row is rebound. After the increase it is no longer the last row,
                    // so the rebind hides its checkbox.
                    notifyItemChanged(position)
                }else{
                    // Clearing the date here runs the date watcher, which reports an empty date
                    // and clears the times again. etReason keeps its text, while the tvFromTime
                    // and tvReason TextViews are emptied.
                    itemView.findViewById<EditText>(R.id.etFromTime).setText("")
                    itemView.findViewById<EditText>(R.id.etFromTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                    itemView.findViewById<EditText>(R.id.etToTime).setText("")
                    itemView.findViewById<EditText>(R.id.etToTime).setTextColor(ContextCompat.getColor(context, R.color.black))
                    itemView.findViewById<TextView>(R.id.tvFromTime).setText("")
                    itemView.findViewById<TextView>(R.id.tvReason).setText("")
                    itemView.findViewById<EditText>(R.id.etSelectDate).setText("")
                    itemView.findViewById<EditText>(R.id.etSelectDate).setTextColor(ContextCompat.getColor(context, R.color.black))
                    count = count-1
                    interfc.addMoreCount(count,"sub",position)
                    // After the decrease the position is past count-1, so the rebind hides the
                    // checkbox on this row too.
                    notifyItemChanged(position)
                }

            }

            // Only the date and time fields get the touch handler; etReason takes ordinary typing.
            itemView.findViewById<EditText>(R.id.etSelectDate).setOnTouchListener(this)
            itemView.findViewById<EditText>(R.id.etFromTime).setOnTouchListener(this)
            itemView.findViewById<EditText>(R.id.etToTime).setOnTouchListener(this)

        }
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (v?.id) {
                // v is the touched field, and findViewById on a view returns that view when its
                // own id matches, so getDate or getTime receive the same EditText.
                R.id.etSelectDate -> getDate(v!!.findViewById<EditText>(R.id.etSelectDate), v.context)
                R.id.etFromTime -> getTime(v!!.findViewById<EditText>(R.id.etFromTime), v.context)
                R.id.etToTime -> getTime(v!!.findViewById<EditText>(R.id.etToTime), v.context)
            }
            // Returning false leaves the event to the EditText's own handling, such as taking
            // focus.
            return false
        }
    }

    /**
     * Receives every row change the adapter reports. addMoreCount gets the new count, "add" or
     * "sub", and the row. hashMap gets the row, the value, the from-to range for time types or ""
     * otherwise, and a type of "date_time", "reason", "time_from" or "time_to".
     */
    interface selectionsInterface{
        fun addMoreCount(count:Int,count1:String,position: Int)
        fun hashMap(position: Int,text:String,timefrom:String,type:String)
    }


}
