/*
 * Lists the users the current user has blocked and lets them unblock one. Loading and unblocking
 * both report through the same BaseViewModel response, and onChanged tells them apart by payload
 * type. A Model_blockedList fills or empties the list. A Commontoall after an unblock shows its
 * message and reloads the list without a loader. Rows report unblock presses back through
 * BlockedInterface.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.BlockedList.Body
import com.belvivik.Model.BlockedList.Model_blockedList
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

class BlockedFragment : Fragment(), View.OnClickListener, Observer<RestObservable>,
    BlockedAdapter.BlockedInterface {
    var listBlocked = ArrayList<Body>()

    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blocked, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        // The first load shows the loader; reloads after an unblock pass false.
        api_blockedList(true)
    }

    private fun api_blockedList(loaderr: Boolean) {
        baseViewModel.blockedList(requireContext() as Activity, loaderr)
        // Observes with the view's lifecycle as owner, so the observer ends with this fragment's view;
        // every call registers again on the same shared response.
        baseViewModel.getCommonResponse().observe(viewLifecycleOwner, this@BlockedFragment)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> requireActivity().onBackPressed()
        }
    }

    override fun onChanged(liveData: RestObservable?) {
        // Only SUCCESS and ERROR are handled; any other status is ignored.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_blockedList) {
                    // An empty body shows the no-data text and hides the list instead of binding
                    // an adapter.
                    if ((liveData.data as Model_blockedList).body.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rvBlockedListing).visibility = View.GONE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvBlockedListing).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                        // The cast needs the body to be an ArrayList at runtime, or a
                        // ClassCastException is thrown.
                        listBlocked = (liveData.data as Model_blockedList).body as ArrayList<Body>
                        // A fresh adapter is built on each successful load rather than the old one
                        // being updated.
                        adaper()
                    }
                }else if (liveData.data is Commontoall) {
                    Helper.showSuccessToast(requireActivity(), (liveData.data as Commontoall).msg)
                    api_blockedList(false)
                }
            }

            Status.ERROR -> {
                // An error alert appears only when the payload carries a non-null message.
                if (liveData.error is Model_blockedList) {
                    (liveData.error as Model_blockedList).msg?.let { Helper.showErrorAlert(requireActivity(), it) }
                } else if (liveData.error is Commontoall) {
                    (liveData.error as Commontoall).msg?.let { Helper.showErrorAlert(requireActivity(), it) }
                }
            }
            else -> {
            }
        }
    }

    private fun adaper() {
        requireView().findViewById<RecyclerView>(R.id.rvBlockedListing).adapter = BlockedAdapter(requireContext(), listBlocked, this)
    }

    /**
     * The row position is not used; only the entry id goes to the unblock call.
     */
    override fun onButtonClick(position: Int, i: Int) {
        api_unblock(i)
    }
    private fun api_unblock(i: Int) {
        // The id is sent as a string with the loader shown, and the success reply arrives as
        // Commontoall in onChanged.
        baseViewModel.unblockUser(requireContext() as Activity, i.toString(), true)
        baseViewModel.getCommonResponse().observe(viewLifecycleOwner, this)
    }

}
