/*
 * Provider calendar screen. The month view is marked from myscheduleByMonth, and the day list is
 * filled from getblockedDateslists for selectedDate. Both requests, and the block delete, report
 * on the one commonResponse LiveData, so onChanged tells them apart by the payload's class. A
 * delete success reloads both the month marks and the day list. Paging the month reloads the
 * marks, and tapping a day reloads the list. The last day body is kept in listBlockedDates and
 * handed to BlockFragment for editing.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.getblockedDateslists.Body
import com.belvivik.Model.getblockedDateslists.Model_blockedDateslist
import com.belvivik.Model.myScheduleByMonth.Model_myScheduleByMonth
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The provider's month calendar: days with appointments or blocks are marked from
 * myscheduleByMonth; a tapped day lists its appointments and blocked dates/times from
 * getblockedDateslists. A block can be deleted, edited or added in BlockFragment.
 */
class ViewCalenderFragment : BaseFragment(), Observer<RestObservable>,
    CalenderBlockedDatesAdapter.CalenderBlockedDatesInterface {

    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    /**
     * All dates sent to, and parsed from, the server use this yyyy-MM-dd pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Starts at today, so the first list request covers the current day.
     */
    var selectedDate: String = dateFormat.format(Calendar.getInstance().time)
    /**
     * Stays null until the first day list arrives.
     */
    var listBlockedDates: Body? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_view_calender, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        onClicks()
        // Both requests are fired together. Their results are separated in onChanged by type, not
        // by arrival order.
        api_myscheduleByMonth()
        api_getblockedDateslists()
    }

    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "My Calendar"
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvAppointments).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvBlockedDates).layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onClicks() {
        val calendarView = requireView().findViewById<CalendarView>(R.id.calendarView)
        calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                // The tapped day replaces selectedDate before the reload, so the request and a
                // later delete refresh both use it.
                selectedDate = dateFormat.format(eventDay.calendar.time)
                api_getblockedDateslists()
            }
        })
        // Paging to another month asks for that month's marks.
        val pageChange = object : OnCalendarPageChangeListener {
            override fun onChange() {
                api_myscheduleByMonth()
            }
        }
        // The same listener serves both directions, because api_myscheduleByMonth reads the page
        // date itself.
        calendarView.setOnForwardPageChangeListener(pageChange)
        calendarView.setOnPreviousPageChangeListener(pageChange)
        requireView().findViewById<Button>(R.id.btnBlock).setOnClickListener {
            findNavController().navigate(ViewCalenderFragmentDirections.actionViewCalenderFragmentToBlockFragment())
        }
    }

    /**
     * Sends the provider, the shown month ("MM"), that month's first day and date_type "month".
     */
    private fun api_myscheduleByMonth() {
        // Uses the page currently shown, which after a page change is the new month. For example,
        // a page in month 9 sends "09" and a date ending in "-09-01".
        val page = requireView().findViewById<CalendarView>(R.id.calendarView).currentPageDate
        baseViewModel.myscheduleByMonth(
            requireContext() as Activity,
            getPrefrence("userid", ""),
            SimpleDateFormat("MM").format(page.time),
            SimpleDateFormat("yyyy-MM-01").format(page.time),
            "month",
            true
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun api_getblockedDateslists() {
        baseViewModel.getblockedDateslists(requireContext() as Activity, selectedDate, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_myScheduleByMonth) {
                    // isType "appointment" marks a day with appointments, "blocked" a blocked day.
                    val events = (liveData.data as Model_myScheduleByMonth).body.map {
                        val day = Calendar.getInstance()
                        day.time = dateFormat.parse(it.date)!!
                        EventDay(day, if (it.isType == "appointment") R.drawable.shape_rectangle_green else R.drawable.shape_rectangle_red)
                    }
                    // setEvents replaces the marks for the view with this month's list.
                    requireView().findViewById<CalendarView>(R.id.calendarView).setEvents(events)
                } else if (liveData.data is Model_blockedDateslist) {
                    setData((liveData.data as Model_blockedDateslist).body)
                } else if (liveData.data is Commontoall) {
                    // Commontoall arrives here after blockedDatesTimeDelete. Both reloads follow,
                    // so the month marks and the day list drop the deleted block.
                    Helper.showSuccessToast(requireContext(), (liveData.data as Commontoall).msg)
                    api_myscheduleByMonth()
                    api_getblockedDateslists()
                }
            }
            Status.ERROR -> {
                if (liveData.error is Model_myScheduleByMonth) {
                    Helper.showErrorAlert(requireActivity(), (liveData.error as Model_myScheduleByMonth).msg)
                } else if (liveData.error is Model_blockedDateslist) {
                    Helper.showErrorAlert(requireActivity(), (liveData.error as Model_blockedDateslist).msg)
                } else if (liveData.error is Commontoall) {
                    Helper.showErrorAlert(requireActivity(), (liveData.error as Commontoall).msg)
                }
            }
            else -> {
            }
        }
    }

    private fun setData(body: Body) {
        // This is kept for onEditClicked, which can only fire from the adapter created on the next
        // line, so the field is always set by then.
        listBlockedDates = body
        requireView().findViewById<RecyclerView>(R.id.rvAppointments).adapter = CalenderAdapter(body.appointmentlists)
        requireView().findViewById<RecyclerView>(R.id.rvBlockedDates).adapter = CalenderBlockedDatesAdapter(body.blockdatesTimes, this)
        // The empty note shows only when the day has neither appointments nor blocks.
        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility =
            if (body.appointmentlists.isEmpty() && body.blockdatesTimes.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * id is the provider id and id1 the blocked entry's id.
     */
    override fun onDeleteClicked(id: Int, id1: Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        // The dialog is dismissed first, then the delete is sent. Its Commontoall reply reaches
        // onChanged.
        dialog.findViewById<Button>(R.id.btnDelYes).setOnClickListener {
            dialog.dismiss()
            baseViewModel.blockedDatesTimeDelete(requireContext() as Activity, id, id1, true)
            baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
        }
        dialog.findViewById<Button>(R.id.btnDelNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onEditClicked(id: Int, adapterPosition: Int) {
        // BlockFragment receives the mode flag "editBlockedList", the entry id, the whole day body
        // and the row's position within it.
        findNavController().navigate(R.id.action_viewCalenderFragment_to_blockFragment, Bundle().apply {
            putString("FromViewCalenderFragment", "editBlockedList")
            putInt("blockedId", id)
            putSerializable("listBlockedDatesList", listBlockedDates)
            putInt("positionOfBlockedItem", adapterPosition)
        })
    }
}
