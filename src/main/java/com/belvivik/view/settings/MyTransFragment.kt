/*
 * Loads transaction and earnings records through BaseViewModel and lists them as TransAdapter rows
 * in a RecyclerView. onActivityCreated sets up the toolbar and the list's layout manager, then
 * starts the request and subscribes to commonResponse. The fragment is itself the observer, so
 * every response passes through onChanged, where it is filtered by status and data type. Each
 * SUCCESS whose data is a Model_myTransactionsAndEarnings builds a new adapter from its body.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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

class MyTransFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {
    /**
     * Created on first access and scoped to this fragment by ViewModelProvider(this), so the
     * request and commonResponse belong to this screen's own ViewModel instance.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    var transAdapter: TransAdapter?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_trans, container, false)
    }

    /**
     * Runs after onCreateView, so view is set and the !! lookups in setToolbar and initAdapter
     * succeed. The layout manager is attached before the request starts, which puts it ahead of
     * any setAdapter call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        api_myTransactionsAndEarnings()

    }

    private fun api_myTransactionsAndEarnings() {

        // LiveData hands its latest value to an observer when that observer becomes active, so a
        // response that arrives before the observe call below is still delivered.
        baseViewModel.myTransactionsAndEarnings(
            requireContext() as Activity,
            true
        )
        // Observes with the view's lifecycle as owner, so this fragment stops receiving
        // responses once its own view is gone.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    var arraylist: ArrayList<String> = ArrayList()
    private fun setToolbar() {
        view?.findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener {
            activity?.onBackPressed()
        }
        view?.findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.trans_hostpry)
    }

    /**
     * Each successful response replaces the adapter with a new TransAdapter over body instead of
     * updating the old one. Any exception, such as a null view making the !! fail, is printed, and
     * the list keeps what it showed before.
     */
    private fun setAdapter(body: List<Body>) {
        try {
            transAdapter = TransAdapter(context,body)
            view?.findViewById<RecyclerView>(R.id.rvTransactions)!!.adapter = transAdapter
            transAdapter?.notifyDataSetChanged()

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initAdapter() {
        view?.findViewById<RecyclerView>(R.id.rvTransactions)!!.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayout.VERTICAL, false)
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        view?.findViewById<RecyclerView>(R.id.rvTransactions)!!.setHasFixedSize(true)


    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }


    /**
     * The !! means it must be non-null here. LOADING, and any status outside the three listed, has
     * no effect.
     */
    override fun onChanged(it: RestObservable?) {
        val status = it!!.status
        when (status) {
            Status.SUCCESS -> {
                if (it.data is Model_myTransactionsAndEarnings) {
                    val body = (it.data as Model_myTransactionsAndEarnings).body
                setAdapter(body)
                }
            }
            // Only an error object of the transactions model type produces a toast, which shows
            // its toString. Any other error is dropped with nothing shown.
            Status.ERROR -> if (it.error is Model_myTransactionsAndEarnings) {
                Helper.showSuccessToast(requireContext(), it.error.toString())
            }
            Status.LOADING -> {
            }
            else -> {}
        }
    }
}
