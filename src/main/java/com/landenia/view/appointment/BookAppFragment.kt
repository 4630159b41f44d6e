/*
 * Lets a user pick a day and a run of half-hour slots for a provider's services, then books them.
 * On start it builds a fixed grid of 24 slots from 8.00 AM to 7.30 PM and a strip of dates from
 * today onward, and it requests availability for today. Each availability reply arrives in
 * onChanged, which works out which grid positions are blocked and rebuilds the time adapter.
 * Picking a date from the strip or from the calendar dialog clears the chosen times and requests
 * availability again. The time adapter reports picked positions to onTimeClick, which stores the
 * start, end and range text that validations checks and the booking request sends; a booking reply
 * shows its message and moves on to payment.
 */
package com.landenia.view.appointment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.belvivik.Model.Booking_Model.Model_booking
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.barberService.Body
import com.belvivik.Model.checkAvailbityTimeslot.Model_checkAvailbityTimeslot
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.garriza.nearme.util.convertOneFormatToAnother
import kotlinx.android.synthetic.main.fragment_book_app.*
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as click listener, LiveData observer and callback for both adapters, so every UI event and
 * server reply for this screen lands in its own methods.
 */
class BookAppFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable>,
    SelectDateAdapter.SelectDateInterface, SelectTimeAdapter.timeClick {
    private lateinit var v: View
    var selectDateAdapter: SelectDateAdapter? = null
    var selectTimeAdapter: SelectTimeAdapter? = null
    /**
     * Date used for availability and booking, in yyyy-MM-dd form. It is set from today, the date
     * strip or the calendar dialog, and compared with todayDate to decide whether past slots are
     * blocked.
     */
    private var selectedDAte = ""
    /**
     * Set once in onActivityCreated and never changed, so it keeps the day the screen was opened.
     */
    private var todayDate = ""
    /**
     * Start slot of the current selection in the form produced by onTimeClick. Empty means no
     * start is chosen, and validations then rejects the booking.
     */
    var timestar = ""
    var timeend = ""
    /**
     * Scratch values reused for each availability entry while onChanged snaps it to the slot grid.
     * After a reply they hold only the values of the last entry processed.
     */
    var toTime = ""
    var fromTime = ""
    /**
     * Range text "start - end" built by onTimeClick. It is cleared when a new date is chosen and
     * when the selection becomes empty.
     */
    private var timestartend = ""
    /**
     * Taken from the "total" argument. If that argument is absent, toString on the null yields the
     * text "null".
     */
    var totalServices = ""
    /**
     * True when any availability entry for the chosen date has block_type "1". It is passed to the
     * time adapter together with blockedPositions.
     */
    var All_Block = false
    var finalSlotsCount = 0
    /**
     * Element 0 supplies provider_id for every availability and booking request, so this list must
     * not be empty.
     */
    var listBarberService: ArrayList<Body> = ArrayList()
    val args: BookAppFragmentArgs by navArgs()
    var listCheckAvailabilityTimeSlot =
        ArrayList<com.belvivik.Model.checkAvailbityTimeslot.Body>()
    private val calendar = Calendar.getInstance()
    /**
     * weekList, dayList and fullDateList are filled together and stay aligned by index. A position
     * in the date strip therefore maps straight to its full date in fullDateList.
     */
    var weekList = ArrayList<String>()
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    var dayList = ArrayList<String>()
    private var currentMonth = 0
    /**
     * Captured once in onActivityCreated and not refreshed, so past-slot blocking uses the time at
     * which the screen was opened.
     */
    var currentTimHHMM = ""
    /**
     * Slot texts in "hh.mm a" form. Their indexes are the positions stored in blockedPositions and
     * reported to onTimeClick.
     */
    var timmingsList = ArrayList<String>()
    /**
     * Rebuilt on every availability reply. It can hold the same index twice when a slot is both
     * inside a blocked range and already past.
     */
    var blockedPositions = ArrayList<Int>()
    var fullDateList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_book_app, container, false)
        return v
    }


    /**
     * The order of steps matters here. Layout managers are set before any adapter is attached, and
     * the arguments are read before the first request, because that request uses
     * listBarberService[0].
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        onClicks()
        // All four lists are cleared first, so running this again on a recreated view does not
        // append a second copy of the slots or dates.
        timmingsList.clear()
        weekList.clear()
        dayList.clear()
        fullDateList.clear()
        // Each of these 24 texts must parse with the "hh.mm a" pattern used in onChanged, and with
        // "hh.mm a" or "h.mm a" in onTimeClick.
        timmingsList.add("8.00 AM")
        timmingsList.add("8.30 AM")
        timmingsList.add("9.00 AM")
        timmingsList.add("9.30 AM")
        timmingsList.add("10.00 AM")
        timmingsList.add("10.30 AM")
        timmingsList.add("11.00 AM")
        timmingsList.add("11.30 AM")
        timmingsList.add("12.00 PM")
        timmingsList.add("12.30 PM")
        timmingsList.add("01.00 PM")
        timmingsList.add("01.30 PM")
        timmingsList.add("02.00 PM")
        timmingsList.add("02.30 PM")
        timmingsList.add("03.00 PM")
        timmingsList.add("03.30 PM")
        timmingsList.add("04.00 PM")
        timmingsList.add("04.30 PM")
        timmingsList.add("05.00 PM")
        timmingsList.add("05.30 PM")
        timmingsList.add("06.00 PM")
        timmingsList.add("06.30 PM")
        timmingsList.add("07.00 PM")
        timmingsList.add("07.30 PM")
        totalServices = arguments?.getString("total").toString()
        // The "slotscount" argument must hold an integer string. A missing value becomes "null",
        // and toInt then throws.
        finalSlotsCount = arguments?.getString("slotscount").toString().toInt()
        // The cast throws if the argument is missing, because a null value cannot be cast to the
        // non-null list type.
        listBarberService = arguments?.getSerializable("listBarberService") as ArrayList<Body>
        Log.e("checklist", "-------" + listBarberService)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Calendar.getInstance().time)
        // Requests today's slots before the date strip is built. The reply is handled later in
        // onChanged.
        api_checkAvailbityTimeslot(currentDate)


        // This local calendar hides the field of the same name. It is created before the date
        // value below, so its time of day is a few milliseconds earlier than that value.
        val calendar = Calendar.getInstance()
        // Day 1 moves the calendar to the first day of the current month, and the loop below walks
        // forward from there.
        calendar.set(Calendar.DATE, 1)
        // The loop keeps adding days until the calendar leaves this year.
        val currentYear = calendar.get(Calendar.YEAR)

        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
        // Round-tripping through Date.toString keeps only whole seconds. The dd, EEE and
        // yyyy-MM-dd formatters then read the date fields from the result.
        val convertedDate: Date = formatter.parse(date.toString())
        val df1 = SimpleDateFormat("dd")
        val df2 = SimpleDateFormat("EEE")
        val df3 = SimpleDateFormat("yyyy-MM-dd")
        val df4 = SimpleDateFormat("MMM")
        // Uses the same "hh.mm a" pattern as the slot texts, so onChanged can compare the two
        // directly.
        val dfcurrent = SimpleDateFormat("hh.mm a")
        currentTimHHMM = dfcurrent.format(convertedDate).toString()

        // Today is added first, so strip position 0 is always today.
        weekList.add(df1.format(convertedDate))
        dayList.add(df2.format(convertedDate))
        fullDateList.add(df3.format(convertedDate))
        todayDate = df3.format(convertedDate).toString()
        selectedDAte = df3.format(convertedDate).toString()
        // adds every remaining day of the current year
        while (currentYear == calendar.get(Calendar.YEAR)) {
            print(calendar.time)
            calendar.add(Calendar.DATE, 1)
            val formatter1 = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            val convertedDate1: Date = formatter1.parse(calendar.time.toString())
            // Days not after the moment the screen opened are skipped. On today's own date the
            // calendar carries an earlier time of day, so today is not added a second time. For
            // example, if the screen opens on the 10th, the 1st to the 10th are skipped and the
            // 11th onward are added.
            if (date.before(calendar.time)) {
                weekList.add(df1.format(convertedDate1))
                dayList.add(df2.format(convertedDate1))
                fullDateList.add(df3.format(convertedDate1))
                Log.e("dateDate", df1.format(convertedDate1))
                Log.e("dateWeek", df2.format(convertedDate1))
                Log.e("dateA", df4.format(convertedDate1))
                Log.e("Fullll", df3.format(calendar.time))
            }
        }
        // Hands the strip its day numbers and weekday names. Taps come back through selectedDate.
        setAdapter(weekList, dayList)
    }

    private fun api_checkAvailbityTimeslot(s: String) {
        baseViewModel.checkAvailbityTimeslot(requireContext() as Activity, listBarberService[0].provider_id.toString(),
            s, true)
        // LiveData ignores a second observe with the same owner and observer, so repeated calls do
        // not stack observers. Availability and booking replies share commonResponse, so onChanged
        // tells them apart by the type of data.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun onClicks() {
        btnNext.setOnClickListener(this)
        ivCalender.setOnClickListener(this)
    }

    private fun setAdapter(
        weekList: ArrayList<String>,
        dayList: ArrayList<String>,
    ) {
        // If building or attaching the adapter throws, the stack trace is printed and the strip
        // stays without an adapter.
        try {
            selectDateAdapter = SelectDateAdapter(weekList, dayList, this)
            rvDates.adapter = selectDateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        // Time slots are shown in a two-column grid, and dates in a horizontal strip.
        rvTimings.layoutManager =
            GridLayoutManager(requireContext(), 2)
        rvTimings.setHasFixedSize(true)


        rvDates.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        rvDates.setHasFixedSize(true)
    }

    private fun setToolbar() {
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // The title is fixed text, whatever services were passed in.
        tvTitle.text = "Haircut"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                // The booking is sent only when both timestar and timestartend are set.
                if (validations()) {
                    val jsonArray = JSONArray()
                    for (i in listBarberService.indices) {
                        // Only skills whose checkedList flag is set become entries. Each entry
                        // carries service_id, skill_id and the price as a string.
                        if (listBarberService[i].skills_price_times.size > 0) {
                            for (j in listBarberService[i].skills_price_times.indices) {
                                val jsonObject = JSONObject()
                                if (listBarberService[i].skills_price_times[j].checkedList) {
                                    jsonObject.put(
                                        "service_id",
                                        listBarberService[i].skills_price_times[j].service_id
                                    )
                                    jsonObject.put(
                                        "skill_id",
                                        listBarberService[i].skills_price_times[j].skills_id
                                    )
                                    jsonObject.put(
                                        "price",
                                        listBarberService[i].skills_price_times[j].price.toString()
                                    )
                                    jsonArray.put(jsonObject)
                                    Log.e("chekmylogobject", "--" + jsonObject)
                                }
                            }
                        }
                    }
                    Log.e("chekmylog", "--" + jsonArray)

                    // Sends the provider of the first service, the total, the chosen date, the
                    // range text and the start time, plus the array of checked skills.
                    baseViewModel.bookAnAppointment(
                        requireContext() as Activity,
                        listBarberService[0].provider_id.toString(),
                        totalServices,
                        selectedDAte,
                        timestartend,
                        timestar,
                        jsonArray,
                        true
                    )
                    baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

                }
            }
            R.id.ivCalender -> {
                showAlertCalender()
            }
        }
    }

    /**
     * Both checks show the same message. The second one covers the case where timestartend was set
     * but timestar was cleared.
     */
    private fun validations(): Boolean {
        if (timestartend == ""){
            Helper.showErrorAlert(requireActivity(), "Select time slot.")
            return false
        } else if (timestar == ""){
            Helper.showErrorAlert(requireActivity(), "Select time slot.")
            return false
        }
        return true
    }

    /**
     * Opens a month calendar. Tapping a day only records it, and the Save button applies it.
     */
    private fun showAlertCalender() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_calender_view)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val btnSave: Button = dialog.findViewById(R.id.btnCalenderViewSave)
        val btnDismiss: Button = dialog.findViewById(R.id.btnCalenderViewLater)
        val dialog_calender: CalendarView = dialog.findViewById(R.id.dialog_calender)
        // Local to this dialog, so every opening of the calendar starts with no picked day.
        var pickedDate: String = ""
        dialog_calender.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                // The non-null assertion throws if the clicked day has no calendar.
                val clickedDayCalendar: Calendar = eventDay.calendar!!
                val date: Date = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(clickedDayCalendar.time.toString())
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                pickedDate = formatter.format(date)
                Helper.showSuccessToast(requireContext(),
                    pickedDate
                )
            }
        })
        btnSave.setOnClickListener {
            dialog.dismiss()
            // Clears the chosen times before requesting new slots, so a range from the old date
            // cannot be booked on the new one.
            timestar = ""
            timestartend = ""
            // Save without picking a day reloads today's slots and selects today.
            if (pickedDate.length > 0) {
                Log.e("selectedDAte", selectedDAte)
                selectedDAte = pickedDate
                api_checkAvailbityTimeslot(pickedDate)
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val currentDate = sdf.format(Calendar.getInstance().time)
                selectedDAte = currentDate
                api_checkAvailbityTimeslot(currentDate.toString())

            }
        }
        // Closing with this button keeps the current date and the selected times.
        btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onChanged(liveData: RestObservable?) {
        // The non-null assertion throws if a null value is emitted. Only SUCCESS and ERROR are
        // handled.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_checkAvailbityTimeslot) {
                    // Both values are reset on each availability reply, so blocks from a
                    // previously viewed date do not carry over.
                    All_Block = false
                    blockedPositions.clear()
                    if ((liveData.data as Model_checkAvailbityTimeslot).body.size > 0) {
                        for (i in 0 until (liveData.data as Model_checkAvailbityTimeslot).body.size) {
                            try {
                                // A block_type of "1" blocks the whole day and stops the loop.
                                // Positions already added by earlier entries stay in the list.
                                if ((liveData.data as Model_checkAvailbityTimeslot).body[i].block_type.toString() == "1") {
                                    All_Block = true
                                    break
                                } else {
                                    All_Block = false
                                }
                                var fromTime1: Int
                                var toTime1: Int
                                try {
                                    fromTime = (liveData.data as Model_checkAvailbityTimeslot).body[i].time_from
                                    // Reads the minutes from characters 3 to 5, so a value like
                                    // "10:15" gives 15. If it is too short or not numeric, the
                                    // catch below uses the "time" field instead.
                                    fromTime1 = (liveData.data as Model_checkAvailbityTimeslot).body[i].time_from.substring(
                                        3,
                                        5)
                                        .toInt()
                                    toTime = (liveData.data as Model_checkAvailbityTimeslot).body[i].time_to
                                    toTime1 = toTime.substring(3, 5).toInt()
                                } catch (e: Exception) {
                                    // fall back to the "from - to" time string
                                    val times: List<String> =
                                        (liveData.data as Model_checkAvailbityTimeslot).body[i].time.split(
                                            " - ")
                                    // The fallback splits "time" on " - " into a start and an end,
                                    // and converts each with the patterns shown. Any failure here
                                    // propagates to the outer catch, which skips the entry.
                                    val firsTime: String =
                                        convertOneFormatToAnother(times[0], "hh:mm", "kk:mm a")
                                    fromTime1 = firsTime.substring(3, 5).toInt()
                                    fromTime = firsTime
                                    val secondTime: String =
                                        convertOneFormatToAnother(times[1], "hh:mm", "kk:mm a")
                                    toTime1 = secondTime.substring(3, 5).toInt()
                                    toTime = convertOneFormatToAnother(times[1], "hh:mm", "kk:mm a")
                                }
                                Log.e(
                                    "checmyfromedate",
                                    "wwwww----$fromTime--$fromTime1---$toTime1----$toTime"
                                )
                                // snap the start and end of the block to the half-hour slot grid
                                if (fromTime1 in 0..29) {
                                    // Rounds the start down to its half hour while keeping the
                                    // last two characters. For example, "10:15 AM" becomes "10:00
                                    // AM", and "10:45 AM" becomes "10:30 AM" in the next branch.
                                    fromTime =
                                        "${fromTime.substring(0, 3)}00 ${
                                            fromTime.substring(
                                                fromTime.length - 2,
                                                fromTime.length)
                                        }"
                                    Log.e(
                                        "checmyfromedate",
                                        "11111----$fromTime--$fromTime1---$toTime1----$toTime"
                                    )
                                } else if (fromTime1 >= 30) {
                                    fromTime =
                                        "${fromTime.substring(0, 2)}:30 ${
                                            fromTime.substring(
                                                fromTime.length - 2,
                                                fromTime.length)
                                        }"
                                    Log.e(
                                        "checmyfromedate",
                                        "2222222----$fromTime--$fromTime1---$toTime1----$toTime"
                                    )
                                } else {
                                    fromTime = fromTime
                                    Log.e(
                                        "checmyfromedate",
                                        "333333333----$fromTime--$fromTime1---$toTime1----$toTime"
                                    )
                                }
                                Log.e(
                                    "checmyfromedateqq",
                                    "11----$toTime1--"
                                )
                                // The end is moved one minute past a half-hour mark, so the slot
                                // starting at that mark lies strictly before the end in the
                                // comparison below. For example, "11:00 AM" becomes "11:01 AM",
                                // and "11:20 AM" becomes "11:31 AM".
                                if (toTime1 == 0) {
                                    toTime =
                                        "${toTime.substring(0, 3)}01 ${
                                            toTime.substring(
                                                toTime.length - 2,
                                                toTime.length)
                                        }"
                                    Log.e(
                                        "checmyfromedateqq",
                                        "22----$toTime--"
                                    )

                                }
                                else if (toTime1 > 0 && toTime1 <= 30){
                                    toTime =
                                        "${toTime.substring(0, 3)}31 ${
                                            toTime.substring(
                                                toTime.length - 2,
                                                toTime.length)
                                        }"
                                    Log.e(
                                        "checmyfromedateqq",
                                        "22----$toTime--"
                                    )
                                }
                                else if (toTime1 > 30) {
                                    // For minutes above 30, the hour is incremented as a number
                                    // and the last two characters are kept as they were. For
                                    // example, "11:45 AM" becomes "12:01 AM".
                                    toTime =
                                        "${toTime.substring(0, 2).toInt()+1}:01 ${
                                            toTime.substring(
                                                toTime.length - 2,
                                                toTime.length)
                                        }"
                                    Log.e(
                                        "checmyfromedateqq",
                                        "33----$toTime--"
                                    )
                                }
                                else {
                                    toTime = toTime
                                    Log.e(
                                        "checmyfromedateqq",
                                        "44----$toTime--"
                                    )
                                }
                            Log.e("timessstoTime",
                                    toTime)

                                val sdf1 = SimpleDateFormat("kk:mm a")
                                // Both ends of the range and the slot texts are parsed with
                                // time-only patterns. They all fall on the same epoch day, so only
                                // the time of day is compared.
                                val date1 = sdf1.parse(fromTime)
                                val startTime = Calendar.getInstance()
                                startTime.time = date1

                                val date2 = sdf1.parse(toTime)
                                val endTime = Calendar.getInstance()
                                endTime.time = date2
                                for (k in timmingsList.indices) {
                                    Log.e("timesss", "${timmingsList[k]}_--$k")
                                    val simpleDateFormat = SimpleDateFormat("hh.mm a")
                                    val mytime = simpleDateFormat.parse(timmingsList[k])
                                    val times = Calendar.getInstance()
                                    times.time = mytime

                                    Log.e("siz3rr", "$k ${times.time}--${timmingsList[k]}")

                                    // A slot is blocked when it equals the snapped start, or lies
                                    // strictly between start and end. For a range of 10:00 to
                                    // 11:31, the slots 10.00, 10.30, 11.00 and 11.30 are blocked,
                                    // and 12.00 is not.
                                    if (startTime.equals(times) || (startTime.before(times) && endTime.after(
                                            times))
                                    ) {
                                        blockedPositions.add(k)
                                        Log.e("totalServicesss", "wdwd$blockedPositions")
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure in any step skips only this entry. Positions it added
                                // before failing stay blocked.
                                Log.e("checgdvscvfg", "dnvfhfjbvhjfbvhju")
                            }
                        }
                    }
                    // on today, block the slots that have already passed
                    if (todayDate == selectedDAte) {
                        val dfcurrent1 = SimpleDateFormat("hh.mm a")
                        // Only applies when the chosen date is today. Every slot strictly earlier
                        // than currentTimHHMM is blocked, so at "10.15 AM" positions 0 to 4 (8.00
                        // to 10.00) are blocked and 10.30 stays open.
                        val mytime1 = dfcurrent1.parse(currentTimHHMM)
                        val times1 = Calendar.getInstance()
                        times1.time = mytime1

                        for (r in timmingsList.indices){
                            val dfcurrent2 = SimpleDateFormat("hh.mm a")
                            val mytime2 = dfcurrent2.parse(timmingsList[r])
                            val times2 = Calendar.getInstance()
                            times2.time = mytime2
                            // The comparison is strict, so a slot exactly equal to the current
                            // time stays open.
                            if(times1.time .after(times2.time)){
                                blockedPositions.add(r)
                                Log.e("totalServicesss", "$blockedPositions")
                                Log.e("removeSi", "${timmingsList[r]}")
                            }
                        }
                    }
                    // The adapter is rebuilt on every reply, so the selection from the previous
                    // date is dropped from view. A date chosen from the strip or the calendar
                    // clears timestar and timestartend.
                    selectTimeAdapter = SelectTimeAdapter(timmingsList,
                        listCheckAvailabilityTimeSlot,
                        blockedPositions,
                        All_Block,
                        this,
                        requireContext(),
                        totalServices,
                        finalSlotsCount)
                    // Attaching a new adapter replaces the grid, so any highlighted slots from the
                    // previous reply disappear.
                    rvTimings.adapter = selectTimeAdapter
                    Log.e("asdcre", "${timmingsList.size}")
                } else if (liveData.data is Model_booking) {
                    // A booking reply shows the server message and then opens payment.
                    Helper.showSuccessToast(
                        requireActivity(),
                        (liveData.data as Model_booking).msg.toString()
                    )
                    findNavController().navigate(
                        R.id.action_bookAppFragment_to_paymentFragment,
                        Bundle().apply {
                            // The cast throws if the returned body is not Serializable.
                            putSerializable("bookingBody", (liveData.data as Model_booking).body as Serializable)
                        }
                    )
                }
            }
            Status.ERROR -> {
                // Errors of any other type are ignored without a message.
                if (liveData.error is Model_checkAvailbityTimeslot) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                } else if (liveData.error is Commontoall2) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }
            }
            else -> {

            }
        }
    }

    /**
     * Position is an index in the date strip, and it matches fullDateList because the lists were
     * built together.
     */
    override fun selectedDate(position: Int) {
        Log.e("cgheckca", "${fullDateList[position]}")
        selectedDAte = fullDateList[position]
        // Clears the chosen times before requesting the new day's slots.
        timestar = ""
        timestartend = ""
        api_checkAvailbityTimeslot(fullDateList[position])
    }

    /**
     * An empty selection clears only timestartend. timestar and timeend keep their old text, but
     * validations still rejects the booking.
     */
    override fun onTimeClick(selectedpoz: Int, selectedtime: ArrayList<Int>) {
//        selectedtime is an arrayList which contains positions of selected time
//        so this while loop takes the 1st and last position and gets start time and end time accordingly
        if (selectedtime.size == 0) {
            timestartend = ""
        } else {
            // Takes the slot at the first listed position as the start and the slot at the last
            // listed position as the end, in the order the adapter supplies them.
            var i = 0
            val size = selectedtime.size
            while (i < size) {
                if (i == 0) {
                    timestar = timmingsList[selectedtime[i]]
                }
                if (i == selectedtime.size - 1) {
                    timeend = timmingsList[selectedtime[i]]
                }
                i++
            }
            try {
                // Converts from the slot pattern "hh.mm a" to "kk:mm". If that throws, it retries
                // with "h.mm a".
                timestar = convertOneFormatToAnother(timestar, "hh.mm a", "kk:mm")
                timeend = convertOneFormatToAnother(timeend, "hh.mm a", "kk:mm")
            } catch (e: Exception) {
                timestar = convertOneFormatToAnother(timestar, "h.mm a", "kk:mm")
                timeend = convertOneFormatToAnother(timeend, "h.mm a", "kk:mm")
            }
            // Builds "start - end" from the converted times. This range text and timestar are what
            // the booking request sends.
            timestartend = "$timestar - $timeend"
            Log.e("checkstartendtime", "$timestar-----$timestartend---$timeend")
        }
    }

}
