/*
 * Shows the services a user can price, each paired with barber service data, and opens skill
 * selection for a tapped row. Loading runs in a chain: onActivityCreated asks the activity-scoped
 * BaseViewModel for services, onChanged stores them and starts a direct Retrofit call for barber
 * services, and that callback builds the adapter from both lists. The progress bar is shown on the
 * first services success and hidden when the barber call ends.
 */
package com.belvivik.view.profile

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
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
import com.belvivik.BelviVikApp
import com.belvivik.api.RestApiInterface
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.loginsignup.AddServiceAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("DEPRECATION")
class ProfileServicePriceFragment : BaseFragment(),Observer<RestObservable>, AddServiceAdapter.AddServiceInterface {

    lateinit var v:View
    /**
     * Replaced on each services success; the adapter is rebuilt afterwards and does not see the
     * change until then.
     */
    var listServices: ArrayList<Body> = ArrayList()
    var addServiceAdapter: AddServiceAdapter?=null
    var rvProfileServices: RecyclerView?=null
    var progress2: ProgressBar?=null

    /**
     * Starts at 1 and only increases, so the progress bar is shown on the first services success
     * only.
     */
    var count=1

    /**
     * Scoped to the hosting activity, so fragments of that activity using requireActivity() share
     * this instance and its commonResponse.
     */
    val baseViewModel by lazy { ViewModelProvider(requireActivity()).get(BaseViewModel::class.java) }
    var arrayList = ArrayList<String>()

    var listBarbers:ArrayList<com.belvivik.Model.barberService.Body> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        v= inflater.inflate(R.layout.fragment_profile_service_price, container, false)
        rvProfileServices=v.findViewById(R.id.rvProfileServices12)

        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        progress2=v.findViewById(R.id.progress2)

        // Calls run in this order: the observer needs viewLifecycleOwner and v, which exist once
        // onCreateView has run.
        api_getServices()

        setToolbar()

        // setAdapter only attaches an adapter, so the layout manager must be installed here.
        initAdapter()
    }



    /**
     * Builds a new Retrofit on each call, with SERVER_URL plus "api/" as base and the shared gson
     * converter.
     */
    fun getRetrofit2(): Retrofit {
        return  Retrofit.Builder()
            .baseUrl("${SERVER_URL}api/")
            .addConverterFactory(GsonConverterFactory.create(ServiceGenerator.gson))
            .build();
    }


    private fun api_barberService() {

        val retrofit2 = getRetrofit2()
        val rai=retrofit2.create(RestApiInterface::class.java)

        // Both values fall back to an empty string when nothing is stored.
        val userId = BelviVikApp.application!!.getVal("userid","")


        val authKey = BelviVikApp.application!!.getVal("auth_key","")

        // The request is queued asynchronously; a non-successful response only hides the progress
        // bar and leaves the list unbuilt.
        rai.barberService22(userId,authKey).enqueue(object : Callback<Model_barberService> {
            override fun onResponse(call: Call<Model_barberService>, response: Response<Model_barberService>) {
                progress2?.visibility=View.GONE
                if (response.isSuccessful) {
                    // A null body or one that is not an ArrayList gives an empty list, so the
                    // adapter is still built.
                    listBarbers=(response.body()?.body as? ArrayList<com.belvivik.Model.barberService.Body>) ?: ArrayList()
                    setAdapter()
                }
            }
            override fun onFailure(call: Call<Model_barberService>, t: Throwable) {
                Log.e("tag4",t.message.toString())
                progress2?.visibility=View.GONE
            }
        })
    }

    private fun api_getServices() {

        // The fragment's context is its hosting activity, which makes this cast hold.
        baseViewModel.getServices(requireContext() as Activity,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setAdapter() {

        try {
            progress2?.visibility=View.GONE
            // A fresh adapter is built from both lists each time, with this fragment receiving its
            // row clicks.
            addServiceAdapter = AddServiceAdapter(listServices,listBarbers,requireContext()).also { it.addServiceInterface = this }
            rvProfileServices!!.adapter = addServiceAdapter

            addServiceAdapter?.notifyDataSetChanged()
        }
        catch (e:Exception)
        {
            progress2!!.visibility=View.GONE
        }
    }


    private fun initAdapter() {
        rvProfileServices!!.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        rvProfileServices!!.setHasFixedSize(true)
    }

    private fun setToolbar(){
        v.findViewById<TextView>(R.id.tvTitle).text=getString(R.string.add_service_price)
        v.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }

    override fun onItemClick(position: Int) {
        findNavController().navigate(R.id.action_profileServicePriceFragment_to_selectSkillsFragment2,
            Bundle().apply {

                // The row index travels as a string under "fromMyService".
                putString("fromMyService",position.toString())
            })
    }

    override fun onChanged(liveData: RestObservable?) {

        when (liveData!!.status) {

            // commonResponse is shared, so only Model_getServices payloads are handled here.
            Status.SUCCESS -> if (liveData.data is Model_getServices) {
                if(count==1)
                {
                    progress2?.visibility=View.VISIBLE
                    count+=1
                }
                listServices = (liveData.data as Model_getServices).body as ArrayList<Body>
                // The barber request starts only after services arrive, so both lists are ready
                // when setAdapter runs.
                api_barberService()
            }
            Status.ERROR -> {
                if (liveData.error is Model_getServices)
                    Helper.showErrorAlert(requireActivity(),liveData.error.toString())
            }
            else -> {
            }
        }
    }
}
