/*
 * Lets the user block either a whole date or one or more time ranges, as a new entry or as an edit
 * of an existing entry chosen from a list passed in the arguments. The row editor is an
 * AddMoreTimeInCalendarAdapter that is rebuilt whenever the mode or the row count changes. Each
 * adapter instance receives the same map objects and reports edits back through hashMap and
 * addMoreCount. In time mode those edits are stored in maps keyed by row position. The Done button
 * validates the current mode and calls an add or edit method on BaseViewModel. onChanged then
 * reacts to the shared commonResponse by showing a toast and going back on success, or an alert on
 * error.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.editBlockedDatesTime.Model_editBlockedDatesTime
import com.belvivik.Model.getblockedDateslists.Body
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import org.json.JSONArray
import org.json.JSONObject

class BlockFragment : BaseFragment(), Observer<RestObservable>, AddMoreTimeInCalendarAdapter.selectionsInterface {

    var dates: String = ""
    var adapter: AddMoreTimeInCalendarAdapter? = null
    /**
     * Number of time rows the adapter shows. It starts at 1 and is updated only when addMoreCount
     * accepts a new count; validationTime checks this many rows.
     */
    var AddMoreCount = 1
    var From:String = ""
    /**
     * The five time-mode maps are keyed by row position as text ("0", "1", ...). Each row's date,
     * from, to, reason and range live under the same key in their maps.
     */
    var hashmapsTimeRange: HashMap<String, String> = HashMap()
    var hashmapsSelectedDate: HashMap<String, String> = HashMap()
    var hashmapsReason: HashMap<String, String> = HashMap()
    var hashmapsFrom: HashMap<String, String> = HashMap()
    var hashmapsTo: HashMap<String, String> = HashMap()
    var jsonArray: JSONArray? = null
    var To:String = ""
    /**
     * In date mode the single date and reason are kept in these plain fields rather than in the
     * maps.
     */
    var Selecteddate:String = ""
    var reason:String = ""
    /**
     * Created on first access and scoped to this fragment, so every API call and the
     * commonResponse observation share one instance.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(
            BaseViewModel::class.java
        )
    }
    /**
     * true means date mode and false means time mode. It is sent as block type "1" or "0",
     * matching the block_type "0" test for time blocks in edit mode.
     */
    var date: Boolean = true
    var blockedEditId: Int = 0
    var listBlockedDates: Body? = null
    var positionOfBlockedItem: Int = 0
    /**
     * Either "add" or "edit"; it becomes "edit" only when the arguments carry
     * FromViewCalenderFragment = "editBlockedList".
     */
    var FromAddOrEdit: String = "add"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_block, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (arguments?.getString("FromViewCalenderFragment")=="editBlockedList"){
            blockedEditId = arguments!!.getInt("blockedId")
            listBlockedDates = arguments!!.getSerializable("listBlockedDatesList") as Body
            positionOfBlockedItem = arguments!!.getInt("positionOfBlockedItem")
            FromAddOrEdit="edit"

            // For an existing time block, row 0 of the maps is prefilled so that an unchanged edit
            // still submits the stored values. The date branch does not set Selecteddate or reason
            // here; they are filled only by later hashMap callbacks.
            if ((listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].block_type)=="0" ){
                date=false
                hashmapsTo.put("0",listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].time_to)
                hashmapsFrom.put("0",listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].time_from)
                hashmapsSelectedDate.put("0",listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].date)
                hashmapsReason.put("0",listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].reason)
                commonclicktime()

            }else{
                commonclickdate()
                date=true
            }

            // In edit mode the adapter shows one row and gets the stored date, reason, from and to
            // as its last four arguments. The add path passes empty strings instead.
            adapter = AddMoreTimeInCalendarAdapter(
                this,
                requireContext(),
                1,
                date,
                hashmapsTo,
                hashmapsTimeRange,
                hashmapsFrom, hashmapsSelectedDate, hashmapsReason,
                listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].date,
                listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].reason,
                listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].time_from,
                listBlockedDates!!.blockdatesTimes[positionOfBlockedItem].time_to
            )
            // The view already exists here because onActivityCreated runs after onCreateView. The
            // safe calls skip the assignment if it does not.
            view?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        }else{
            adapter = AddMoreTimeInCalendarAdapter(
                this,
                requireContext(),
                1,
                date,
                hashmapsTo,
                hashmapsTimeRange,
                hashmapsFrom, hashmapsSelectedDate, hashmapsReason,"","","",""
            )
            view?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        }


        // Click handlers are attached after the first adapter is installed.
        setToolbar()
        onClicks()
    }

    private fun onClicks() {
        // Each mode has its own validator, and the request is sent only when that validator
        // returns true.
        view?.findViewById<Button>(R.id.btnDone)?.setOnClickListener {
            if (date){
                if (validationDate()){
                    api_blockdatesAndTime()
                }
            }else{
                if (validationTime())
                    api_blockdatesAndTime()
            }
        }
        // Switching to Date rebuilds the adapter with one blank row. The time maps are not
        // cleared, so rows entered earlier stay in them.
        view?.findViewById<Button>(R.id.btnDate)?.setOnClickListener {
            date=true
            commonclickdate()
            adapter = AddMoreTimeInCalendarAdapter(
                this,
                requireContext(),
                1,
                date,
                hashmapsTo,
                hashmapsTimeRange,
                hashmapsFrom, hashmapsSelectedDate, hashmapsReason,"","","",""
            )
            view?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter


        }
        // Switching to Time passes AddMoreCount, so the number of rows added before is shown
        // again.
        view?.findViewById<Button>(R.id.btnTime)?.setOnClickListener {
            date=false
            commonclicktime()
            adapter = AddMoreTimeInCalendarAdapter(
                this,
                requireContext(),
                AddMoreCount,
                date,
                hashmapsTo,
                hashmapsTimeRange,
                hashmapsFrom, hashmapsSelectedDate, hashmapsReason,"","","",""
            )
            view?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        }
    }

    private fun api_blockdatesAndTime() {
        if (FromAddOrEdit=="add"){
            if (date){
                baseViewModel.blockdatesAndTime_Date(requireContext() as Activity, Selecteddate, reason, (if (date){"1"}else{"0"}),true)
            }else{
                // setJson must run before the next line, because jsonArray!! would throw if it
                // were still null.
                setJson()
                baseViewModel.blockdatesAndTime_Time(requireContext() as Activity,"", reason, (if (date){"1"}else{"0"}),jsonArray!!,true)
            }

            // The observer is registered with the fragment's view lifecycle, so it is removed when
            // the view is destroyed.
            baseViewModel.commonResponse.observe(viewLifecycleOwner,this)

        }else{
            if (date){
               api_editblockedDatesTime("1")
            }else{
                // The user id comes from the "E_Teacher" preferences. toInt() needs a stored
                // numeric id, and an empty or missing value throws. Only row 0 is sent, and a
                // missing map key becomes the text "null" through toString().
                baseViewModel.editblockedDatesTime(requireContext() as Activity,(BelviVikApp.getApplication()?.applicationContext!!.getSharedPreferences("E_Teacher", 0)?.getString("userid", "") )!!.toInt(), blockedEditId, hashmapsSelectedDate.get("0").toString(), hashmapsFrom.get("0").toString(),hashmapsTo.get("0").toString(),hashmapsTimeRange.get("0").toString(),hashmapsReason.get("0").toString(),true)
                baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
            }

        }
    }

    fun api_editblockedDatesTime(block_type:String) {
        // Date-mode edit sends the chosen date and reason with empty time fields.
        baseViewModel.editblockedDatesTime(requireContext() as Activity,(BelviVikApp.getApplication()?.applicationContext!!.getSharedPreferences("E_Teacher", 0)?.getString("userid", "") )!!.toInt(), blockedEditId, Selecteddate, "","","",reason,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)

    }

    /**
     * Builds one JSON object per row for i from 0 to hashmapsReason.size - 1, so the row count
     * comes from the reason map and keys must run contiguously from "0". For example, reasons
     * under "0" and "1" produce an array of two objects. With org.json, a put of a null value adds
     * no entry for that name.
     */
    fun setJson(){
        jsonArray = JSONArray()
        if (hashmapsReason.size>0){
            for (i in 0 until hashmapsReason.size) {
                val jsonObject = JSONObject()
                jsonObject.put("date_time", hashmapsSelectedDate.get(i.toString()))
                jsonObject.put("time_from", hashmapsFrom.get(i.toString()))
                jsonObject.put("time_to", hashmapsTo.get(i.toString()))
                jsonObject.put("reason", hashmapsReason.get(i.toString()))
                jsonObject.put("time_range", hashmapsTimeRange.get(i.toString()))
                Log.e("apiiiiiiii", "objectt: " + jsonObject)
                jsonArray!!.put(jsonObject)
            }

        }

        Log.e("apiiiiiiii","api_blockdatesAndTime: "+ jsonArray.toString())

    }

    /**
     * Sets the title and makes the back icon act like the system back button.
     */
    private fun setToolbar() {
        view?.findViewById<TextView>(R.id.tvTitle)?.text = getString(R.string.block_date_time)

        view?.findViewById<ImageView>(R.id.imgBack)?.setOnClickListener {

            activity?.onBackPressed()
        }
    }

    /**
     * Adapter callback with the new row count. When s is "sub", position is the removed row.
     */
    override fun addMoreCount(count: Int, s: String, position: Int) {
        Log.e("count", count.toString())

        if (s=="sub"){
            // Removing a row deletes its key from every map, and the keys of later rows are
            // shifted down.
            removeAndShift(hashmapsReason, position)
            removeAndShift(hashmapsSelectedDate, position)
            removeAndShift(hashmapsFrom, position)
            removeAndShift(hashmapsTimeRange, position)
            removeAndShift(hashmapsTo, position)
        }
        // A count of 3 or more is rejected before the rebuild, so at most two rows are shown and
        // AddMoreCount keeps its old value. On "sub", the maps have already been shifted at this
        // point.
        if (count >= 3) return
        adapter = AddMoreTimeInCalendarAdapter(
            this,
            requireContext(),
            count,
            date,
            hashmapsTo,
            hashmapsTimeRange,
            hashmapsFrom, hashmapsSelectedDate, hashmapsReason,"","","",""
        )
        view?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        AddMoreCount = count
    }

    /**
     * Example: {"0":a,"1":b,"2":c} with position 1 first loses "1", then "2" moves to "1", giving
     * {"0":a,"1":c}. Keys are shifted in ascending order so that writing k-1 never overwrites an
     * entry not yet moved. Non-numeric keys are left alone.
     */
    private fun removeAndShift(map: HashMap<String, String>, position: Int) {
        map.remove(position.toString())
        val keys = map.keys.mapNotNull { it.toIntOrNull() }.filter { it > position }.sorted()
        for (k in keys) {
            map.remove(k.toString())?.let { map[(k - 1).toString()] = it }
        }
    }

    // Date mode keeps a single date and reason; time mode stores one entry per row, keyed by row position.
    override fun hashMap(position: Int, value: String, timeRange: String, s1: String) {
        // Only "date_time" and "reason" matter in date mode; other field names are ignored.
        if (date){
            if (s1=="date_time"){
                Selecteddate = value
            }else if (s1=="reason"){
                reason= value
            }
        } else{
            if (s1=="date_time"){
                hashmapsSelectedDate.put("$position", value)

            }else if (s1=="time_from"){
                hashmapsFrom.put("$position", value)
                hashmapsTimeRange.put("$position",timeRange)
            }else if (s1=="time_to"){
                hashmapsTo.put("$position", value)
                hashmapsTimeRange.put("$position",timeRange)
            }else  if (s1=="reason"){
                hashmapsReason.put("$position",value)

            }
        }


    }

    fun validationDate():Boolean{
        // Date is checked before reason, so only the first missing field is reported.
        if ( Selecteddate == "") {
            Helper.showErrorAlert(context as Activity,"Enter Date.")
            return false
        }else if ( reason == "") {
            Helper.showErrorAlert(context as Activity,"Enter Reason.")
            adapter!!.notifyDataSetChanged()
            return false
        }
        return true
    }

    /**
     * Rows 0 to AddMoreCount-1 are checked in turn for date, from time, to time and reason, and
     * the first empty or absent value is reported. With AddMoreCount = 2, row 0 passes and the
     * loop continues; row 1 passes, and since 2-1 == 1 the method returns true. A count of 0 or
     * less returns false without an alert.
     */
    fun validationTime():Boolean{

        if (AddMoreCount>0){
            var i = 0
            while (i<AddMoreCount+1){
                Log.e("addddddd", hashmapsSelectedDate.get("$i").toString())
                if ( hashmapsSelectedDate.get("$i") == "" || hashmapsSelectedDate.get("$i")==null) {
                    Helper.showErrorAlert(context as Activity,"Please select date.")
                    return false
                }else if (hashmapsFrom.get("$i") == "" || hashmapsFrom.get("$i")==null) {
                    Helper.showErrorAlert(context as Activity,"Please select from time.")
                    return false
                }else if (hashmapsTo.get("$i") == "" || hashmapsTo.get("$i")==null) {
                    Helper.showErrorAlert(context as Activity,"Please select to.")
                    return false
                }else if (hashmapsReason.get("$i") == "" || hashmapsReason.get("$i")==null) {
                    Helper.showErrorAlert(context as Activity,"Please select reason.")
                    return false
                }
                if (AddMoreCount-1 == i){
                    return true
                }
                if (i>=AddMoreCount) return false
                i++
            }

        }
        return false
    }

    /**
     * Styles the two buttons to mark Time as the active mode; commonclickdate applies the reverse
     * styling.
     */
    fun commonclicktime(){
        view?.findViewById<TextView>(R.id.btnDate)?.setTextColor(Color.parseColor("#BD9069"))
        view?.findViewById<Button>(R.id.btnDate)?.setBackgroundResource(R.drawable.shape_orange_border)
        view?.findViewById<TextView>(R.id.btnTime)?.setTextColor(Color.parseColor("#FFFFFFFF"))
        view?.findViewById<Button>(R.id.btnTime)?.setBackgroundResource(R.drawable.shape_button_orange_outline)
    }

    fun commonclickdate(){
        view?.findViewById<TextView>(R.id.btnDate)?.setTextColor(Color.parseColor("#FFFFFFFF"))
        view?.findViewById<Button>(R.id.btnDate)?.setBackgroundResource(R.drawable.shape_button_orange_outline)
        view?.findViewById<TextView>(R.id.btnTime)?.setTextColor(Color.parseColor("#BD9069"))
        view?.findViewById<Button>(R.id.btnTime)?.setBackgroundResource(R.drawable.shape_orange_border)
    }

    override fun onChanged(liveData: RestObservable?) {
        // The !! throws if a null value is emitted. LOADING does nothing, so no progress state is
        // handled here.
        when (liveData!!.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                // Commontoall2 is tested before Commontoall. Any other success type shows nothing
                // and stays on screen.
                if (liveData.data is Commontoall2) {
                    Helper.showSuccessToast(requireContext(),(liveData.data as Commontoall2).msg)
                    requireActivity().onBackPressed()
                }else if (liveData.data is Commontoall) {
                    Helper.showSuccessToast(requireContext(),(liveData.data as Commontoall).msg)
                    requireActivity().onBackPressed()
                }

            }
            Status.ERROR -> {
                // Only a Commontoall2 error shows its own msg. The other branches test error and
                // show the error's string form.
                if (liveData.error is Commontoall2) {
                    Helper.showErrorAlert(context as Activity,(liveData.error as Commontoall2).msg)

                }else if (liveData.error is Commontoall) {
                    Helper.showErrorAlert(context as Activity,liveData.error.toString())

                }else if (liveData.error is Model_editBlockedDatesTime) {
                    Helper.showErrorAlert(context as Activity,liveData.error.toString())

                }

            }
            else -> {}
        }
    }
}
