/*
 * Loads the signed-in user's barber services and shows them in a list that can be toggled between
 * normal and edit mode. Once the activity is created, it wires two buttons and asks the
 * activity-scoped BaseViewModel to fetch services for the userid stored in shared preferences,
 * then observes commonResponse. Each success swaps in a fresh adapter over the returned list, and
 * an error shows its message. Both the add button and the adapter's edit callback store a
 * typeofScreen preference before navigating, which marks the flow as add or edit.
 */
package com.belvivik.view.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.R
import com.belvivik.Model.barberService.Body
import com.belvivik.Model.barberService.Model_barberService
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence

class MyServiceFragment : Fragment(), View.OnClickListener, Observer<RestObservable>, MyServiceAdapter.OnClick {
    /**
     * Scoped to the activity, so this model and its commonResponse are shared with other fragments
     * that request it from the same activity.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(requireActivity())[BaseViewModel::class.java]
    }
    lateinit var v: View
  lateinit var  rviewMyServices:RecyclerView
    // 1 = list shown normally, 0 = list shown in edit mode
    var checkEdit = 1

    var myServiceAdapter:MyServiceAdapter?=null
    var listBarberService:ArrayList<Body> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_my_service, container, false)
         rviewMyServices = v.findViewById(R.id.rviewMyServicess32)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onClicks()
        api_barberService()
    }

    /**
     * Reads userid from the E_Teacher preferences, falling back to an empty string, and passes it
     * with true to barberService. The observer is attached after the request starts.
     */
    private fun api_barberService() {
        baseViewModel.barberService(requireActivity(),
            (BelviVikApp.application!!.applicationContext
                .getSharedPreferences(
                    "E_Teacher", Context.MODE_PRIVATE
                ).getString("userid","") as String).toString(), true)
        // Observation is tied to the fragment's view lifecycle, so it ends when the view is
        // destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    private fun onClicks() {
        v.findViewById<RelativeLayout>(R.id.rvUploadPic1)
            .setOnClickListener(this)
        v.findViewById<RelativeLayout>(R.id.rvUploadPic2)
            .setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.rvUploadPic1 ->{
                savePrefrence("typeofScreen", "fromAddService")
                // Navigates to the price screen with an empty argument; the preference just saved
                // marks this as an add flow.
                val actionMyProfileFragmentToProfileServicePriceFragment:NavDirections=MyProfileFragmentDirections.actionMyProfileFragmentToProfileServicePriceFragment("")
                findNavController().navigate(actionMyProfileFragmentToProfileServicePriceFragment)
            }
            R.id.rvUploadPic2 -> {
                // A new adapter is built on each tap, since the mode is passed at construction.
                // For example, with checkEdit at 1, a tap installs an edit-mode adapter and sets
                // checkEdit to 0, and the next tap reverses this.
                if (checkEdit == 1) {
                    myServiceAdapter =
                        MyServiceAdapter(requireContext(), listBarberService, "edit",this,"MyService")
                    rviewMyServices.adapter = myServiceAdapter
                    checkEdit = 0
                } else {
                    myServiceAdapter =
                        MyServiceAdapter(requireContext(), listBarberService, "",this,"MyService")
                     rviewMyServices.adapter = myServiceAdapter
                    checkEdit = 1
                }
            }
        }
    }

    override fun onChanged(liveData: RestObservable) {
        when (liveData.status) {
            Status.SUCCESS -> {

                if (liveData.data is Model_barberService) {
                    // Replaces the field, so later edit toggles build adapters over this newest
                    // list.
                    listBarberService=(liveData.data as Model_barberService).body as ArrayList<Body>
                    myServiceAdapter =
                        MyServiceAdapter(requireContext(), listBarberService, "",this,"MyService")
                    rviewMyServices.adapter = myServiceAdapter
                }

            }
            Status.ERROR -> {

                if (liveData.error is Model_barberService) {
                    // Only errors carrying a Model_barberService are shown; any other error is
                    // ignored.
                    Helper.showSuccessToast(requireContext(),(liveData.error as Model_barberService).msg)
                }
            }
            else -> {}
        }
    }

    override fun editService(positio: Int) {
        savePrefrence("typeofScreen", "editService")
        // The id from the adapter is sent as a string under serviceId, and fromEditServices marks
        // where the navigation came from.
        findNavController().navigate( R.id.action_myProfileFragment_to_selectSkillsFragment2,
                bundleOf(
                    "fromEditServices" to "fromEditServices",
                    "serviceId" to positio.toString()
                ))
    }


}
