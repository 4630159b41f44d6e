/*
 * Shows the sign-up step where the provider reviews services and opens one to set its price. It
 * loads the full service catalogue first, and only after that arrives does it fetch this user's
 * own services. Once both lists are in, it builds the list adapter. Both requests report through
 * the one shared commonResponse LiveData, and onChanged tells the replies apart by their model
 * type. Tapping a row opens skill selection, and the continue button only advances once the
 * "chekserviceAdded" preference reads "true".
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.barberService.Model_barberService
import com.belvivik.Model.getservices.Body
import com.belvivik.Model.getservices.Model_getServices
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.savePrefrence
import kotlinx.android.synthetic.main.fragment_add_service_price.*
import java.util.ArrayList

class AddServicePriceFragment : BaseFragment(), AddServiceAdapter.AddServiceInterface,
    View.OnClickListener, Observer<RestObservable> {
    var addServiceAdapter: AddServiceAdapter? = null
    /**
     * Scoped to this fragment, so both requests and the observer share one ViewModel instance.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    /**
     * Replaced outright by each successful catalogue reply rather than appended to.
     */
    var listServices = ArrayList<Body>()
    var listBarbers = ArrayList<com.belvivik.Model.barberService.Body?>()
    var arrayList = ArrayList<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_add_service_price, container, false)

    /**
     * The layout manager is set before any request starts, so the adapter can be attached as soon
     * as the second reply arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        onClicks()
        apiGetServices()

    }

    private fun apiGetServices() {
        baseViewModel.getServices(requireContext() as Activity, true)
        // Observing again with the same observer and owner is accepted by LiveData, so the barber
        // request can repeat this call.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

    }

    private fun apiBarberService() {
        // Falls back to an empty user id when none has been stored.
        val userId = getPrefrence("userid", "")
        baseViewModel.barberService(requireContext() as Activity, userId.toString(), true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun onClicks() {
        requireView().findViewById<RelativeLayout>(R.id.rlNSignUp).setOnClickListener(this)
    }


    private fun setAdapter() {
        // The list cast is unchecked at runtime because of type erasure, so it changes only the
        // static type and any null entries stay in.
        addServiceAdapter = AddServiceAdapter(listServices,listBarbers as ArrayList<com.belvivik.Model.barberService.Body>, requireContext())
        addServiceAdapter?.addServiceInterface = this@AddServicePriceFragment
        rvServices.adapter = addServiceAdapter
        addServiceAdapter?.notifyDataSetChanged()

    }


    private fun initAdapter() {
        rvServices.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvServices.setHasFixedSize(true)
    }

    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.add_service_price)
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }


    /**
     * The row position becomes the serviceId, so position 2 is sent as "2". The fromSignup
     * argument keeps its empty default.
     */
    override fun onItemClick(position: Int) {
        savePrefrence("typeofScreen","fromSignUp")
        val action = AddServicePriceFragmentDirections.actionAddServicePriceFragmentToSelectSkillsFragment(serviceId = position.toString())
        findNavController().navigate(action)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.rlNSignUp -> {

                // Only the exact string "true" lets the user continue. The flag is cleared after
                // navigating, so coming back needs it set again.
                val chekserviceAdded= getPrefrence("chekserviceAdded", "")
                if (chekserviceAdded=="true")
                {
                    findNavController().navigate(R.id.action_addServicePriceFragment_to_completeProfileFragment)
                    savePrefrence("chekserviceAdded", "")
                }else{
                    Helper.showSuccessToast(requireContext(),"Please select atleast one service.")
                }

            }
        }

    }
    override fun onChanged(liveData: RestObservable?) {
        // Errors only raise an alert when they carry a Model_getServices. Any other error, and
        // every other status, is ignored.
        when (liveData!!.status) {
            Status.ERROR -> {
                when (liveData.error) {
                    is Model_getServices -> {
                        Helper.showErrorAlert(requireActivity() ,liveData.error.toString())
                    }
                }
            }
            Status.SUCCESS -> {
                // Services are loaded first, then the provider's own services before the list is shown
                if (liveData.data is Model_getServices) {
                    listServices=(liveData.data as Model_getServices).body as ArrayList<Body>
                    apiBarberService()
                }else  if (liveData.data is Model_barberService) {
                    listBarbers=(liveData.data as Model_barberService).body as ArrayList<com.belvivik.Model.barberService.Body?>
                    setAdapter()
                }

            }
            else -> {
            }
        }
    }

}
