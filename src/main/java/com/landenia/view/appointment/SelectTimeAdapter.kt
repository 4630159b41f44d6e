/*
 * Adapter that lists time slots as strings and lets the user pick a run of consecutive slots. On
 * each bind, bindItems styles a row as chosen or not, recolours blocked slots, then restyles any
 * index in selectedList as chosen. A click rebuilds selectedList from the clicked slot forward, or
 * empties it, and then reports the list through timeClick. availbaleDateCount is filled in during
 * binding and read on click, so the click check depends on how many binds have run.
 */
package com.landenia.view.appointment

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.checkAvailbityTimeslot.Body
import com.belvivik.R
import com.belvivik.util.helper.Helper

import org.jetbrains.anko.textColor

/**
 * blockedPositions holds indices into timmingsList, finalblokcount is how many consecutive slots
 * one click selects, and totalServices must parse as a number when a row is clicked.
 */
class SelectTimeAdapter(
    var timmingsList: ArrayList<String>,
    var listCheckAvailabilityTimeSlot:ArrayList<Body>,
    var blockedPositions: ArrayList<Int>,
    var All_Block: Boolean,
    var interfc: timeClick,
    var context: Context,
    var totalServices: String,
    var finalblokcount: Int
) : RecyclerView.Adapter<SelectTimeAdapter.ViewHolder>() {
    /**
     * Incremented on every bind of a row that is not at currentSelectedPosition, and never reset
     * here, so it counts binds rather than distinct slots.
     */
    var availbaleDateCount: Int = 0
    /**
     * Only ever reassigned to -1 in this adapter, so the "current" styling branch in bindItems
     * matches no row.
     */
    private var currentSelectedPosition = -1
    /**
     * The same instance is passed to onTimeClick and cleared again on the next click, so a
     * receiver holding it sees later changes.
     */
    var selectedList: ArrayList<Int> = ArrayList()

    /**
     * Called with the clicked position and the resulting selection, which is empty whenever the
     * click is rejected.
     */
    interface timeClick {
        fun onTimeClick(s: Int,selectedtimeslot:ArrayList<Int>)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_time, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return timmingsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Steps run in a fixed order, because each later step overrides the colours set by the one
         * before it.
         */
        fun bindItems(position: Int) {
            if(currentSelectedPosition==position){
                itemView.findViewById<ConstraintLayout>(R.id.clTime)
                    .setBackgroundResource(R.drawable.shape_rectangle_green)
                itemView.findViewById<TextView>(R.id.tvTime).textColor =
                    Color.parseColor("#BD9069")

            } else{
                availbaleDateCount += 1
                itemView.findViewById<TextView>(R.id.tvTime).textColor =
                    Color.parseColor("#66bb6a")
                itemView.findViewById<ConstraintLayout>(R.id.clTime)
                    .setBackgroundResource(R.drawable.shape_rectangle)
            }




            // Blocked colouring replaces the text colour set above, but the background stays as
            // already set.
            try{
                if(All_Block){
                    itemView.findViewById<TextView>(R.id.tvTime).setTextColor(ContextCompat.getColor(context,R.color.blocked_date))

                } else{
                    if(blockedPositions.size>0){
                        for(i in blockedPositions.indices){
                            if(blockedPositions[i]==position){
                                itemView.findViewById<TextView>(R.id.tvTime).setTextColor(ContextCompat.getColor(context,R.color.blocked_date))

                            }

                        }
                    }
                }


            }catch (e:java.lang.Exception){
            }
            itemView.findViewById<TextView>(R.id.tvTime).text = timmingsList[position]
            // Runs after the blocked colouring, so a selected index shows the selected style even
            // if it is also blocked.
            try{
                //already selected
                if(selectedList.size>0){
                    for(i in selectedList.indices){
                        if(selectedList[i]==position){
                            itemView.findViewById<ConstraintLayout>(R.id.clTime)
                                .setBackgroundResource(R.drawable.shape_rectangle_green)
                            itemView.findViewById<TextView>(R.id.tvTime).textColor =
                                Color.parseColor("#BD9069")

                        }

                    }
                }
            }catch (e:java.lang.Exception){


            }




            // Clicks are handled even on blocked rows; the checks below decide whether anything
            // gets selected.
            itemView.findViewById<ConstraintLayout>(R.id.clTime).setOnClickListener {

                if(All_Block){
                    Helper.showSuccessToast(context,"No Time Slot Available.")
                } else{
                    // Any earlier selection is dropped before the new one is worked out, so every
                    // path below reports either a fresh selection or an empty list.
                    selectedList.clear()
                    // fewer available slots than services requested
                    if(availbaleDateCount < totalServices.toDouble()){
                        currentSelectedPosition=-1
                        interfc.onTimeClick(position,selectedList)
                        notifyDataSetChanged()
                        Helper.showSuccessToast(context,"No Time Slot Available.")

                    }else{

                        var check = false


                        if(blockedPositions.size>0){
                            for(i in blockedPositions.indices){
                                if(blockedPositions[i]==position){
                                    check = true
                                }

                            }
                        }


                        // A blocked starting slot shows no toast; the earlier selection stays
                        // cleared and the cleared list is reported.
                        if(check){
                            interfc.onTimeClick(position,selectedList)
                            notifyDataSetChanged()
                        }else{

                            // This is one more than the number of slots left from the clicked one
                            // to the end, so with 10 slots and position 7 it gives 4.
                            var finalsizeremaing = timmingsList.size-position+1

                            // Continuing that example with finalblokcount 3, 4 > 3 passes, but
                            // position 8 gives 3, which is rejected even though slots 8 and 9
                            // exist.
                            if(finalsizeremaing  >  finalblokcount  ){
                                var count = 0
                                if(timmingsList.size>0){
                                    // select finalblokcount consecutive slots starting at the clicked one
                                    for(i in timmingsList.indices){
                                        // Because && short-circuits, count only grows once i
                                        // reaches position. For example, with position 3 and
                                        // finalblokcount 3, indices 3, 4 and 5 pass, and from
                                        // index 6 on ++count exceeds 3, so nothing more is
                                        // selected.
                                        if(position <= i &&  finalblokcount  >= ++count ) {
                                            Log.e("chcekdate", "block" + blockedPositions)
                                            var checkforblockdate = false

                                            if (blockedPositions.size > 0) {
                                                for (s in blockedPositions.indices) {
                                                    if (blockedPositions[s] == i) {
                                                        Log.e("chcekdate", "TRUE" + i)
                                                        checkforblockdate = true
                                                        break
                                                    }

                                                }
                                            }
                                            // One blocked slot inside the run cancels the whole
                                            // selection, so the list is never partly filled.
                                            if (checkforblockdate) {
                                                Helper.showSuccessToast(
                                                    context,
                                                    "No Time Slot Available."
                                                )

                                                selectedList.clear()
                                                break


                                            } else {
                                                Log.e("chcekdate", "setdate" + i)
                                                selectedList.add(i)

                                            }


                                        }

                                    }
                                }
                                // Redraws the rows before reporting, so the chosen rows pick up
                                // their style from selectedList.
                                notifyDataSetChanged()
                                interfc.onTimeClick(position,selectedList)
                            }else{

                                // The run would not fit before the end of the list, so the
                                // selection is reported empty and the user is shown a toast.
                                selectedList.clear()
                                currentSelectedPosition=-1
                                interfc.onTimeClick(position,selectedList)
                                Helper.showSuccessToast(context,"No Time Slot Available.")
                                notifyDataSetChanged()
                            }
                            Log.e("totaltasd","$totalServices--------$finalblokcount----;,${finalblokcount}")

                        }


                    }
                }

            }

        }

    }
}
