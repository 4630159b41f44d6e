/*
 * Shows the user's appointments in one list with a current/past toggle, and opens a detail screen
 * when an item is tapped. The chosen tab is persisted in the "CurrentAppointments" preference and
 * mirrored in selectedTab. Each tab change or view creation asks the shared BaseViewModel for the
 * list, and onChanged rebuilds the adapter from the response, using selectedTab to choose its
 * mode. The same request serves both tabs; only the adapter's mode string differs.
 */
package com.belvivik.view.appointment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.appointmentList.Body
import com.belvivik.Model.appointmentList.Model_appointmentList
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.savePrefrence
import kotlinx.android.synthetic.main.user_fragment_appointment.*

class UserAppointmentFragment : BaseFragment(), UserAppointmentsAdapter.AppointmentInterface,
    View.OnClickListener, Observer<RestObservable> {

    // Scoped to this fragment and created on first use, which is the first api_appointmentList
    // call.
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.user_fragment_appointment, container, false)

    }


    // Restores the tab from the preference. Only the stored value "0" selects current, so any
    // other value opens the past tab, including the empty default on first launch.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onClicks()
        if (getPrefrence("CurrentAppointments","") == "0") {
            btnCurrentAppoint.setBackgroundColor(Color.parseColor("#BD9069"))
            btnCurrentAppoint.setTextColor(Color.parseColor("#FFFFFFFF"))
            btnPastAppoint.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            btnPastAppoint.setTextColor(Color.parseColor("#BD9069"))
            selectedTab = "current"
        } else {
            btnCurrentAppoint.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            btnCurrentAppoint.setTextColor(Color.parseColor("#BD9069"))
            btnPastAppoint.setBackgroundColor(Color.parseColor("#BD9069"))
            btnPastAppoint.setTextColor(Color.parseColor("#FFFFFFFF"))
            selectedTab = "past"
        }
        api_appointmentList()
    }

    var listAppointments = arrayListOf<Body>()
    var appointmentsAdapter: UserAppointmentsAdapter? = null
    // Only "current" and "past" are assigned, and onChanged treats any value other than "current"
    // as past.
    var selectedTab = "current"

    // Calling this again registers the same observer with the same owner, which LiveData ignores,
    // so repeated tab taps don't stack callbacks.
    fun api_appointmentList() {
        baseViewModel.appointmentList(requireContext() as Activity, showLoader = true)
        // The observer is tied to the fragment's view lifecycle, so events stop reaching
        // onChanged once the view is gone.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun onClicks() {

        btnCurrentAppoint.setOnClickListener(this)
        btnPastAppoint.setOnClickListener(this)

    }

    // Both ints are passed as strings to the detail screen's action. For example, position 3 and
    // adapterPosition 0 become "3" and "0".
    override fun onItemClick(position: Int, adapterPosition: Int) {
        val action = UserAppointmentFragmentDirections.actionAppointmentFragmentToAppointmentDetailFragment(
            position.toString(),adapterPosition.toString())
        findNavController().navigate(action)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnCurrentAppoint -> {
                // Each tab writes the preference first, so a recreated view reopens on the same
                // tab, and then restyles the buttons and refetches.
                savePrefrence("CurrentAppointments", "0")

                btnCurrentAppoint.setBackgroundColor(Color.parseColor("#BD9069"))
                btnCurrentAppoint.setTextColor(Color.parseColor("#FFFFFFFF"))
                btnPastAppoint.setBackgroundColor(Color.parseColor("#FFFFFFFF"))

                btnPastAppoint.setTextColor(Color.parseColor("#BD9069"))
                api_appointmentList()
                // This does nothing if tapped before the first successful response has created the
                // adapter.
                appointmentsAdapter?.notifyDataSetChanged()
                // selectedTab must hold the new tab by the time the response reaches onChanged,
                // which picks the adapter mode from it.
                selectedTab = "current"
            }

            R.id.btnPastAppoint -> {
                savePrefrence("CurrentAppointments", "1")

                btnCurrentAppoint.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                btnCurrentAppoint.setTextColor(Color.parseColor("#BD9069"))
                btnPastAppoint.setBackgroundColor(Color.parseColor("#BD9069"))
                btnPastAppoint.setTextColor(Color.parseColor("#FFFFFFFF"))
                api_appointmentList()
                appointmentsAdapter?.notifyDataSetChanged()
                selectedTab = "past"
            }
        }
    }

    // A null event throws here through the !!, and any status other than SUCCESS or ERROR is
    // ignored.
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {
                if (it.data is Model_appointmentList) {
                    // The list is cleared and refilled with exactly one element, the response's
                    // body. How many rows that yields is up to the adapter.
                    listAppointments.clear()
                    listAppointments.addAll(listOf((it.data as Model_appointmentList).body))
                    if (selectedTab == "current") {
                        // A fresh adapter is built on every success rather than updating the old
                        // one, so after each success appointmentsAdapter is the one attached to
                        // rvCurrentAppointments.
                        appointmentsAdapter =
                            UserAppointmentsAdapter(
                                requireContext(),
                                listAppointments,
                                "current", this
                            )
                        rvCurrentAppointments.adapter = appointmentsAdapter
                        // The empty-state view shows only when the new adapter reports zero items.
                        noDataAppintmnts.visibility =
                            if (appointmentsAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                    } else {
                        appointmentsAdapter =
                            UserAppointmentsAdapter(
                                requireContext(),
                                listAppointments,
                                "past", this
                            )
                        // Past appointments use the same RecyclerView as current ones; only the
                        // mode string passed to the adapter differs.
                        rvCurrentAppointments.adapter = appointmentsAdapter
                        noDataAppintmnts.visibility =
                            if (appointmentsAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                    }

                }
                else if (it.data is Commontoall2) {
                }
            }
            Status.ERROR -> {
                // Only an error object of the list model type, or a Commontoall2 error, produces
                // an alert; other errors stay silent.
                if (it.error is Model_appointmentList) {
                    // The alert text is the error object's toString output.
                    Helper.showErrorAlert(
                        requireActivity(),
                        it.error.toString()
                    )
                } else if (it.error is Commontoall2) {

                    Helper.showErrorAlert(
                        requireActivity(),
                        it.error.toString()
                    )
                }
            }
            else -> {}
        }
    }

}
