/*
 * Lists the user's transactions and earnings in a vertical RecyclerView. When the activity is
 * created, the toolbar is set up, the list's layout manager is attached, and then the request is
 * started on the fragment-scoped BaseViewModel, whose commonResponse LiveData this fragment
 * observes. A successful response with an empty body list reveals the no-transactions text. A
 * non-empty body hides that text and builds a fresh UserTransAdapter from the list. A matching
 * error payload is shown as an error alert.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.myTransactionsAndEarnings.Body
import com.belvivik.Model.myTransactionsAndEarnings.Model_myTransactionsAndEarnings
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

class userTransFragment : BaseFragment(), Observer<RestObservable> {

    /**
     * Stays null until the first non-empty response, and is replaced with a new adapter on each
     * one after that.
     */
    var transAdapter: UserTransAdapter?= null
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_trans, container, false)
    }

    /**
     * initAdapter runs before the request, so the RecyclerView already has a layout manager when
     * the adapter is set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        api_myTransactionsAndEarnings()
    }

    private fun api_myTransactionsAndEarnings() {
        baseViewModel.myTransactionsAndEarnings(requireContext() as Activity,true)
        // Observed with the view's lifecycle as owner, so it ends with this fragment's view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
           activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.my_transactions)
    }

    private fun setAdapter(body: List<Body>) {
        try {
            // Any failure here is logged and the list stays empty.
            transAdapter = UserTransAdapter(body)
            requireView().findViewById<RecyclerView>(R.id.userTransrecycle).adapter =
                transAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.userTransrecycle).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Lets the RecyclerView skip remeasuring itself when the adapter's contents change.
        requireView().findViewById<RecyclerView>(R.id.userTransrecycle).setHasFixedSize(true)
    }

    /**
     * Any status other than SUCCESS or ERROR, and any payload of another type, leaves the screen
     * unchanged.
     */
    override fun onChanged(restObservable: RestObservable) {
        when {
            restObservable.status == Status.SUCCESS -> {
                if (restObservable.data is Model_myTransactionsAndEarnings) {
                    // For example, a body of zero entries only shows tvNoTransactions and keeps
                    // whatever adapter was set earlier, while a non-empty body hides it and passes
                    // the list to setAdapter.
                    if ((restObservable.data as Model_myTransactionsAndEarnings).body.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tvNoTransactions).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.tvNoTransactions).visibility = View.GONE
                        setAdapter((restObservable.data as Model_myTransactionsAndEarnings).body)

                    }
                }
            }

            restObservable.status == Status.ERROR -> {
                if (restObservable.error is Model_myTransactionsAndEarnings) {
                    // The alert text is the error object's toString, not a message field.
                    Helper.showErrorAlert(requireActivity(),  restObservable.error.toString() )
                }
            }
        }
    }
}
