/*
 * Shows the user's notifications: it requests them through the fragment-scoped BaseViewModel and
 * renders the reply into rvNotifications. onActivityCreated sets up the toolbar, layout manager
 * and an empty adapter, then starts the request. Replies arrive in onChanged: a non-empty body
 * replaces the list and rebuilds the adapter, and an empty one shows the no-notifications label.
 */
package com.belvivik.view.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvivik.Model.getNotifications.Body
import com.belvivik.Model.getNotifications.Model_getNotifications
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_notification.*
import java.util.ArrayList

class NotificationFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {

    var notificationAdapter: NotificationAdapter? = null

    /**
     * Scoped to this fragment and created on first use, so it is built inside
     * api_getNotifications.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }
    var listNotifications:ArrayList<Body> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_notification, container, false)
    }


    /**
     * The layout manager and an empty adapter are set before the request, so the list has an
     * adapter before any data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        setAdapter()
        api_getNotifications()
    }

    private fun api_getNotifications() {
        baseViewModel.getNotifications(requireContext() as Activity, true)
        // Observing with the view's lifecycle as owner removes this observer when the view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setToolbar() {
        imgBack.setOnClickListener { activity?.onBackPressed() }
        tvTitle.setText(getString(R.string.notifications))
    }

    private fun setAdapter() {
        // Any exception while building the adapter is only printed, so the screen stays open with
        // no adapter change.
        try {
            notificationAdapter = NotificationAdapter(listNotifications, requireContext())
            rvNotifications.adapter = notificationAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        rvNotifications.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // This tells RecyclerView that content changes do not resize the list view itself.
        rvNotifications.setHasFixedSize(true)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }


    /**
     * A new adapter is built for each success because the old one still points to the previous
     * list object.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_getNotifications) {
                    if ((liveData.data as Model_getNotifications).body.isEmpty())
                    {
                        tvNoNotifications.visibility=View.VISIBLE
                    }
                    else
                    {
                        tvNoNotifications.visibility=View.GONE
                        listNotifications=(liveData.data as Model_getNotifications).body as ArrayList<Body>
                        setAdapter()
                    }

                }
            }
            Status.ERROR -> {
                // Only an error object of type Model_getNotifications produces a toast. Any other
                // error status is ignored silently.
                if (liveData.error is Model_getNotifications) {
                    Helper.showSuccessToast(requireContext(), liveData.error.toString())
                }
            }
            else -> {
            }
        }
    }


}
