/*
 * A bottom sheet where the user picks a distance on a seekbar and ticks services, then sends a
 * filter request and passes the near-by results to the parent fragment. Once the activity is
 * created, it wires the seekbar, list and buttons, then asks for the service list. The
 * service-list request and the filter request both answer through the view model's commonResponse,
 * and onChanged splits them by the type of data. Ticked service ids reach checkedList as strings
 * through the adapter callback, and Apply sends them along with the distance and the latitude and
 * longitude stored in shared preferences.
 */
package com.belvivik.view.nearby

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belvivik.Model.getservices.Body
import com.belvivik.Model.getservices.Model_getServices
import com.belvivik.Model.nearBy.Model_nearBy
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_filter.*

class FilterDialogFragment() :
    BottomSheetDialogFragment(), Observer<RestObservable>,
    FilterAdapter.OnRecyclerItemClick {
    // This list starts empty, and the lazy sortAdapter is built around it; a services response
    // replaces both this reference and the adapter shown.
    var listgetServices=ArrayList<Body>()
    private lateinit var sortTypes: Array<String>
    private lateinit var behavior: BottomSheetBehavior<View>
    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    val sortAdapter by lazy { FilterAdapter(listgetServices, this) }
    // This stays empty until the seekbar moves, and Apply sends whatever value it holds at that
    // time.
    var distance=""
    // Holds the ticked service ids as strings, for example id 7 is stored as "7".
    var checkedList= mutableListOf<String>()
    // The near-by screen shows this dialog in its own child manager, so it is the parent here, and
    // still is when the fragment manager makes both again after a rotation or a restored process.
    val nearByDialogInterface get() = requireParentFragment() as NearByDialogInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the rounded shape of the sheet's own layout show
        // through.
        getDialog()!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        //set default height of bottom sheet
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)!!
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = displayMetrics.heightPixels
            // The sheet is expanded as soon as the dialog is shown, so it opens fully and does not
            // stop at its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            val layoutParams = bottomSheet.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // At this point the view exists, so the synthetic view references used below are
        // available.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // The seekbar listener and the adapter are set up before the services request, so a
        // response always finds rvFilters with a layout manager.
        getSeekbarDistance()
        setAdapter()
        ivClose.setOnClickListener { dialog?.dismiss() }
        btnApply.setOnClickListener { api_filter() }
        api_getSevices()
    }

    private fun getSeekbarDistance() {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                distance = progress.toString()
                // The label shows the progress against 200, for example progress 35 gives "35/200
                // miles" and sets distance to "35".
                txtMiles1.text = "$progress/200 miles"

            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        }


    private fun api_filter() {
        // Latitude and longitude come from the "E_Teacher" preferences and fall back to an empty
        // string; the selected ids are passed as the mutable checkedList.
        baseViewModel.filterPost(requireContext() as Activity,BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("latitude", "")!!,BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0).getString("longitude", "")!!,distance,checkedList,true)
        // Both calls observe the same commonResponse with the dialog's view as owner, so each result
        // reaches onChanged and is told apart by the type of its data.
        baseViewModel?.commonResponse?.observe(viewLifecycleOwner, this)
    }

    private fun api_getSevices() {
        baseViewModel.getServices(requireContext() as Activity, true)
        // LiveData ignores a repeat observe of the same observer with the same owner, so calling
        // this before each request does not deliver results twice.
        baseViewModel?.commonResponse?.observe(viewLifecycleOwner, this)
    }


    private fun setAdapter() {
        sortTypes = resources.getStringArray(R.array.more)
        rvFilters.layoutManager = LinearLayoutManager(requireContext())
        rvFilters.adapter = sortAdapter
        // The constructor already received this, so this assignment only confirms the same
        // listener.
        sortAdapter.recyclerItemClick = this
    }


    override fun onRecyclerItemClick(value: Int, b: Boolean) {
        // The adapter reports only real changes and never adds an id twice, so each add here pairs
        // with at most one remove.
        if(b) checkedList.add(value.toString()) else checkedList.remove(value.toString())
    }

    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_getServices) {
                    // A new adapter replaces the lazy one, so its checked ids start out empty
                    // while this fragment's checkedList keeps any strings it already holds.
                    listgetServices = (liveData.data as Model_getServices).body as java.util.ArrayList<Body>
                    rvFilters.adapter = FilterAdapter(listgetServices, this)

                }
                else{
                    if (liveData.data is Model_nearBy) {
                        // The sheet is dismissed before the body goes to the parent, so the
                        // results are handled with the filter already closed.
                        dialog?.dismiss()
                        Helper.showSuccessToast(requireContext(),(liveData.data as Model_nearBy).msg.toString())
                        // requireParentFragment throws if there is no parent fragment, and the
                        // cast fails if the parent does not implement NearByDialogInterface.
                        nearByDialogInterface.onItemGet((liveData.data as Model_nearBy).body)
                    }
                }
            }

            Status.ERROR -> {
                // Errors are told apart by the type of the error object, in the same way successes
                // are told apart by their data.
                if (liveData.error is Model_getServices) {
                    Helper.showSuccessToast(
                        requireContext(),
                        liveData.error.toString()
                    )
                }
                else{
                    if (liveData.error is Model_nearBy) {
                        Helper.showSuccessToast(requireContext(),"${liveData.error}")
                    }
                }
            }

            else -> {

            }
        }
    }

    // Sets the style used for the bottom sheet dialog window.
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    // The parent fragment implements this to receive the list of near-by bodies from a successful
    // filter.
    interface NearByDialogInterface{
        fun onItemGet(position: List<com.belvivik.Model.nearBy.Body>)
    }
}
