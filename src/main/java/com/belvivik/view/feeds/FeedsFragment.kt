/*
 * Shows a scrollable feed of posts and turns taps on a post into navigation, like, report or block
 * requests. Every request goes through baseViewModel, and every result comes back on the one
 * commonResponse stream. This fragment observes that stream and handles it in onChanged by
 * checking the runtime type of the payload. Setup runs in a fixed order: the layout manager is
 * set, the add button is wired, then the feed is requested. The adapter is rebuilt from scratch
 * whenever a non-empty feed arrives.
 */
package com.belvivik.view.feeds

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvivik.R
import com.belvivik.Model.getFeed.Body
import com.belvivik.Model.getFeed.Model_getFeed
import com.belvivik.Model.liked.Model_liked
import com.belvivik.Model.report.Model_report
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.interface_like.DataInterface
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_feeds.*

class FeedsFragment : BaseFragment(),View.OnClickListener, FeedsAdapter.FeedsInterface,
    DataInterface,Observer<RestObservable> {

    // Scoped to this fragment through ViewModelProvider(this) and created on first access, so all
    // four request paths share one commonResponse.
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    // Stays null until the first non-empty feed response, because only setAdapter assigns it.
    var feedsAdapter:FeedsAdapter? = null
    // Replaced as a whole by the server's body list on each feed success, then handed to a new
    // adapter.
    var list: ArrayList<com.belvivik.Model.getFeed.Body> = arrayListOf()

    // The id reaches the view model as its decimal string, so 42 is sent as "42".
    private fun api_blockuser(i: Int) {
        baseViewModel.blockUser(requireActivity(), i.toString(),true)
        // Each call re-registers this fragment on the same LiveData with the view lifecycle as
        // owner; re-adding the same observer with the same owner is accepted, so repeated taps do
        // not stack observers.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    // Asks for the feed with 0 as its numeric argument and then subscribes. The cast assumes the
    // fragment's context is an Activity.
    private fun api() {
        baseViewModel.getfeed(requireContext() as Activity, 0,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    // setCancelable(false) means only Yes or No closes the dialog, and only Yes sends the block
    // request.
    private fun blockAlert(s:Int){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Viiu App")
        builder.setMessage("Are you sure want to block this user?").setCancelable(false).setPositiveButton("Yes"){ dialog, id ->
            dialog.cancel()
            api_blockuser(s)
        }.setNegativeButton("No"){ dialog, id ->
            dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View?  = inflater.inflate(R.layout.fragment_feeds, container, false)



    // initAdapter and onClicks touch views from the inflated layout, so they must run after
    // onCreateView. api runs last, so any response finds rvFeeds with its layout manager already
    // set.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        onClicks()
        api()
    }

    private fun onClicks(){
        ivAddFeed.setOnClickListener(this)
    }

    // Builds a fresh adapter over the current list and passes this fragment as both the
    // FeedsInterface and DataInterface callbacks. An exception is printed and not rethrown, which
    // leaves any earlier adapter in place.
    private fun setAdapter(){
        try {
            feedsAdapter =
                FeedsAdapter(
                    "feed",
                    requireContext(),
                    this,
                    list,
                    this
                )
            rvFeeds.adapter = feedsAdapter
            feedsAdapter?.notifyDataSetChanged()
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }

    }

    private fun initAdapter() {
        rvFeeds.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that content changes do not alter its own size, so it can skip a
        // relayout when items change.
        rvFeeds.setHasFixedSize(true)
    }

    override fun showKeyboard(pos: Int) {
        // do nothing

    }

    // The post id travels as a string navigation argument, so 7 becomes posId "7".
    override fun onLikesClick(ppostID: Int) {
        findNavController().navigate(
            FeedsFragmentDirections.actionFeedsFragment2ToLikesFragment(
                ppostID.toString()))
    }

    override fun onCommentsClick(position: Int) {
        findNavController().navigate(
            FeedsFragmentDirections.actionFeedsFragment2ToCommentsFragment(
                position.toString()))
    }
    override fun onMoreItemClick(position:Int) {
        showReport(position)
    }

    override fun onRatingClick(pos: Int) {}

    override fun onBlockClick(position: Int, id: Int) {
        blockAlert(id)
    }

    // Only ivAddFeed is handled; clicks on other views match no branch and do nothing.
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ivAddFeed->{
                val action = FeedsFragmentDirections.actionFeedsFragment2ToAddFeedFragment(screenType = "Add Feed")
                findNavController().navigate(action)
            }
        }
    }

    override fun onFeedsClick(position: Int) {}

    // Touching outside the dialog or pressing back closes it. An empty message shows a toast and
    // keeps the dialog open; any other message sends the report and dismisses it.
    private fun showReport(position:Int)
    {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_reposrt)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val etAddReport = dialog.findViewById<AppCompatEditText>(R.id.etAddReport)
        val btnReport = dialog.findViewById<View>(R.id.btnReport) as Button
        btnReport.setOnClickListener {
            if (etAddReport.text.toString() == "") {
                Helper.showSuccessToast(requireContext(), "Enter message to report.")
            } else {
                apiReport(position,etAddReport.text.toString())
                 dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun apiReport(post_id:Int,message: String)
    {
        baseViewModel.report(requireContext() as Activity,post_id,message,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    // Feed, like, report and block results all arrive here, so the handler branches on the
    // payload's class. Payloads of other types, and statuses other than SUCCESS and ERROR, are
    // ignored. A null emission throws because of the !!.
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {
                val success = it.data
                if (success is Model_getFeed) {
                    if (success.body.isEmpty()) {
                        tvNoadat.visibility = View.VISIBLE
                    } else {
                        tvNoadat.visibility = View.GONE
                       // The cast needs the body to be an ArrayList at runtime; otherwise it
                       // throws ClassCastException.
                       list = success.body as ArrayList<Body>
                        setAdapter()
                    }
                }
                else if (success is Model_liked) {
                        // Redraws the rows from the list the adapter already holds, without
                        // reloading it. The !! needs a feed to have been shown first.
                        feedsAdapter!!.notifyDataSetChanged()
                    }
                else if (success is Model_report){
                    Helper.showSuccessToast(requireContext(), success.msg.toString())
                }
            }

            Status.ERROR -> {
                val error = it.error
                val data =  it.data
                // A feed error is read from error, while a like error is read from data's body. A
                // report error matches neither branch.
                if (error is Model_getFeed) {
                    Helper.showErrorAlert(requireActivity(), error.toString())
                }
                else if (data is Model_liked){
                    Helper.showErrorAlert(requireActivity(),data.body.toString())
                }
            }
            else -> {
            }
        }
    }

    override fun onLikeClick(post_id: Int, isLike: String) {
        hitLikeApi(post_id,isLike)
    }

    private fun hitLikeApi(post_id: Int, isLike: String) {
        // Passes false as the last flag, where the other requests pass true.
        baseViewModel.like(requireContext() as Activity,post_id.toString(),isLike,false)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }
}
