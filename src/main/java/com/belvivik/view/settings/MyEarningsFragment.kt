/*
 * Shows a scrollable list of the user's earnings fetched through a fragment-scoped BaseViewModel,
 * and lets a row request a refund. onActivityCreated sets up the toolbar and the list's layout,
 * then starts the first fetch. The list fetch and the refund request both report through the same
 * commonResponse LiveData, which this fragment observes and routes by payload type. A
 * Model_myTransactionsAndEarnings result replaces the list and rebuilds the adapter, while a
 * Commontoall2 result shows a toast and fetches the list again.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.myTransactionsAndEarnings.Body
import com.belvivik.Model.myTransactionsAndEarnings.Model_myTransactionsAndEarnings
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_my_earnings.*

class MyEarningsFragment : BaseFragment(), Observer<RestObservable>,
    MyEarningsAdapter.MyEarningsInterface {

    // Data
    var earningsAdapter: MyEarningsAdapter? = null
    // Created on first access and scoped to this fragment, so every request and observation here
    // shares one instance and one commonResponse.
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    // Replaced wholesale on each list response rather than appended to, so it always mirrors the
    // latest fetch.
    var listEarnings = arrayListOf<Body>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_earnings, container, false)
    }

    // The toolbar and list setup must run before the fetch so the RecyclerView has a layout
    // manager when the first result builds the adapter.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        api_myTransactionsAndEarnings()
    }


    // Api call
    private fun api_myTransactionsAndEarnings() {
        baseViewModel.myTransactionsAndEarnings(requireContext() as Activity, true)
        // Observing with the view lifecycle as owner stops delivery once the view is destroyed,
        // and observing again with the same owner has no effect.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    // Functions
    private fun setToolbar() {
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvTitle.text = getString(R.string.my_earnings)
    }

    // A fresh adapter is built on every list response instead of updating the old one, so stale
    // rows never remain.
    private fun setAdapter() {
        try {
            earningsAdapter = MyEarningsAdapter(requireContext(), listEarnings, this)
            rvMyEarnings.adapter = earningsAdapter
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    // Only the layout is set here; the adapter is attached later, once data arrives.
    private fun initAdapter() {
        rvMyEarnings.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
        rvMyEarnings.setHasFixedSize(true)
    }

    // Observer
    override fun onChanged(liveData: RestObservable?) {
        // Both request types publish to one LiveData, so the branch is chosen by status and then
        // by the runtime type of data or error; statuses other than SUCCESS and ERROR are ignored.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                when (liveData.data) {
                    is Model_myTransactionsAndEarnings -> {
                        listEarnings = (liveData.data as Model_myTransactionsAndEarnings).body as ArrayList<Body>
                        setAdapter()
                    }
                    is Commontoall2 -> {
                        Helper.showSuccessToast(
                            requireContext(),
                            (liveData.data as Commontoall2).msg.toString()
                        )
                        // Refetching after the message makes the list show the state that follows
                        // the refund.
                        api_myTransactionsAndEarnings()
                    }
                }
            }
            Status.ERROR -> {
                // Error payloads of any other type pass through with no alert.
                when (liveData.error) {
                    is Model_myTransactionsAndEarnings -> {
                        Helper.showErrorAlert(
                            requireActivity(),
                            liveData.error.toString()
                        )
                    }
                    is Commontoall2 -> {
                        Helper.showErrorAlert(
                            requireActivity(),
                            liveData.error.toString()
                        )
                    }
                }
            }
            else -> {}
        }
    }

    // Adapter
    override fun onRefundClick(id: Int) {
        // The id is supplied by the adapter row that was tapped.
        api_transactionRefunds(id)
    }

    private fun api_transactionRefunds(transaction_id: Int) {
        baseViewModel.transactionRefunds(
            requireActivity(), transaction_id, true
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }
}
