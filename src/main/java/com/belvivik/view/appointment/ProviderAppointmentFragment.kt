/*
 * Shows a provider's appointments in three tabs: new requests, current and past. onActivityCreated
 * sets up the list, wires the tab buttons and requests the data. onChanged then stores the
 * returned Body and reopens the tab code saved in the "Appointment" preference, or "0" when none
 * is saved. setAdapter builds a fresh adapter for a tab code and toggles between the list and the
 * empty-state text. Tab clicks save their code and rebuild the list, and item clicks navigate to
 * the detail screen with the clicked position.
 */
package com.belvivik.view.appointment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landenia.view.appointment.ProviderAppointmentsAdapter
import com.belvivik.R
import com.belvivik.Model.appointmentList.Body
import com.belvivik.Model.appointmentList.Model_appointmentList
import com.belvivik.Model.appointmentList.newRequest
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence

class ProviderAppointmentFragment : BaseFragment(),
    ProviderAppointmentsAdapter.AppointmentInterface, View.OnClickListener,
    Observer<RestObservable> {

    /**
     * Replaced on every setAdapter call, and each new instance gets this fragment as its click
     * interface.
     */
    var appointmentsAdapter: ProviderAppointmentsAdapter? = null
    var localListOfAppointment = ArrayList<newRequest>()
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is the data request in api_appointmentList.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Stays null until the first successful response, so a tab clicked before then makes the !! in
     * setAdapter throw and land in its catch block, showing the empty state.
     */
    var listAppointmentList: Body? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment machinery adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_appointment, container, false)
    }

    /**
     * The view exists at this point, so the requireView calls are valid. The layout manager is set
     * before any data can arrive and attach an adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        onClicks()
        api_appointmentList()

    }

    private fun onClicks() {
        requireView().findViewById<View>(R.id.btnCurrent).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btnPast).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btnNewRequest).setOnClickListener(this)
    }

    /**
     * Tab codes are "0" for new requests, "1" for current and "2" for past. A code whose list is
     * non-empty attaches the adapter, hides tv_whennodata and highlights that tab. An empty list
     * or an unknown code shows tv_whennodata and hides the list instead. For example, code "2"
     * with a past size of 0 gives the empty message.
     */
    private fun setAdapter(checkstring: String) {
        try {
            // Restores visibility, since an earlier empty tab may have set the list to GONE.
            requireView().findViewById<RecyclerView>(R.id.rvAppointments)?.visibility = View.VISIBLE
            appointmentsAdapter =
                ProviderAppointmentsAdapter(
                    listAppointmentList!!,
                    requireActivity(),
                    checkstring
                )
            // Set before the adapter is attached, so item taps reach onItemClick.
            appointmentsAdapter!!.appointmentInterface = this
            checkstring?.let {
                if (checkstring.equals("0")) {
                    if(listAppointmentList!!.newrequest.size != 0){
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).adapter =
                            appointmentsAdapter
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.GONE
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))

                    }else{
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).visibility = View.GONE
                    }
                }else if (checkstring.equals("1")){
                    if(listAppointmentList!!.current.size != 0){
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).adapter =
                            appointmentsAdapter
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.GONE
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnCurrent))

                    }else{
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).visibility = View.GONE

                    }
                }else if (checkstring.equals("2")){
                    if(listAppointmentList!!.past.size != 0){
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).adapter =
                            appointmentsAdapter
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.GONE
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnPast))

                    }else{
                        commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvAppointments).visibility = View.GONE

                    }
                }else{
                    commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))
                    requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvAppointments).visibility = View.GONE
                }


            }
        }catch (e : Exception){
            // Any exception, including a null listAppointmentList, falls back to the empty state.
            e.printStackTrace()
            requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAppointments).visibility = View.GONE

        }


    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvAppointments).apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // Tells RecyclerView that adapter content changes do not resize the view itself.
            setHasFixedSize(true)

        }

    }

    /**
     * The adapter position is sent as an Int under "detail_id", not as an appointment identifier.
     */
    override fun onItemClick(position: Int) {
        findNavController().navigate(
            R.id.action_appointmentFragment2_to_appointmentDetailFragment,
            Bundle().apply { putSerializable("detail_id", position) }
        )

    }

    /**
     * Each branch saves its tab code so that the next data load reopens the same tab. The trailing
     * commioncolourchange runs after setAdapter, so the clicked tab ends up highlighted even when
     * setAdapter's empty branch highlighted btnNewRequest.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnNewRequest -> {
                setAdapter("0")
                savePrefrence("Appointment","0")
                commioncolourchange(requireView().findViewById<Button>(R.id.btnNewRequest))


            }
            R.id.btnCurrent -> {
                savePrefrence("Appointment","1")
                setAdapter("1")
                commioncolourchange(requireView().findViewById<Button>(R.id.btnCurrent))


            }
            R.id.btnPast -> {
                setAdapter("2")
                savePrefrence("Appointment","2")
                commioncolourchange(requireView().findViewById<Button>(R.id.btnPast))

            }
            else -> {

            }
        }
    }
    // api call to get appointment data
    fun api_appointmentList() {
        // The host context is cast to Activity for the view model call. The response arrives later
        // through commonResponse, not as a return value.
        baseViewModel.appointmentList(requireContext() as Activity,true)
        // The observer is bound to the fragment's view lifecycle, so it ends with this view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * A null emission throws at !!. Only a SUCCESS whose data is a Model_appointmentList updates
     * the list, so other payloads on the shared commonResponse are ignored.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_appointmentList) {
                    listAppointmentList = (liveData.data as Model_appointmentList).body
                    // fall back to the "new request" tab when no tab has been stored yet
                    if(BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("Appointment","") == null || BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("Appointment","") == "null" || BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("Appointment","") == ""){
                        savePrefrence("Appointment","0")
                    }
                    // Read again after the default may have been written, so a first launch
                    // resolves to "0" and opens the new-request tab. The preferences file
                    // "E_Teacher" is opened with mode 0.
                    setAdapter(BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("Appointment","")!!)

                }
            }
            Status.ERROR -> {
                // An alert appears only when the error object is a Model_appointmentList, and it
                // shows that object's toString(). Other errors produce no message.
                if (liveData.error is Model_appointmentList) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        liveData.error!!.toString()
                    )
                }
            }

            else -> {}
        }


    }
    /**
     * All three tab buttons are reset to the unselected background and #BD9069 text before the
     * chosen one gets top_right_border and white text. Reversing this order would overwrite the
     * selection. The argument is expected to be one of those three buttons.
     */
    fun commioncolourchange(Selectedbutton : Button) {
        requireView().findViewById<Button>(R.id.btnNewRequest).setBackgroundResource(R.drawable.top_left_white_border)
        requireView().findViewById<Button>(R.id.btnNewRequest).setTextColor(Color.parseColor("#BD9069"))
        requireView().findViewById<Button>(R.id.btnPast).setBackgroundResource(R.drawable.top_left_white_border)
        requireView().findViewById<Button>(R.id.btnPast).setTextColor(Color.parseColor("#BD9069"))
        requireView().findViewById<Button>(R.id.btnCurrent).setBackgroundResource(R.drawable.top_left_white_border)
        requireView().findViewById<Button>(R.id.btnCurrent).setTextColor(Color.parseColor("#BD9069"))
        Selectedbutton.setBackgroundResource(R.drawable.top_right_border)
        Selectedbutton.setTextColor(Color.parseColor("#FFFFFFFF"))
    }

}
