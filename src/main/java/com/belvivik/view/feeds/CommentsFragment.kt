/*
 * Shows and submits comments for a post whose id arrives as a string navigation argument.
 * onActivityCreated wires the send button, toolbar, layout manager and adapter, then fetches
 * comments. Every request goes through one fragment-scoped BaseViewModel and its single
 * commonResponse LiveData, and onChanged tells the replies apart by the runtime type of data or
 * error. A successful post or reply triggers a reload, which replaces list and rebuilds the
 * adapter. Reply mode lives in fromReply and replyId: the adapter's reply button sets them, and
 * the next valid send uses them.
 */
package com.belvivik.view.feeds

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.getComments.Body
import com.belvivik.Model.getComments.Model_getComments
import com.belvivik.Model.postComments.Model_postComments
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.interface_like.DataInterface
import com.belvivik.util.helper.Helper

/**
 * The fragment is its own LiveData observer, click listener and callback target for both adapter
 * interfaces.
 */
class CommentsFragment : BaseFragment(), Observer<RestObservable>, DataInterface,
    View.OnClickListener, CommentsAdapter.CommentInterface {
    var commentsAdapter: CommentsAdapter? = null
    /**
     * This list is replaced with a new object on each successful fetch instead of being changed in
     * place.
     */
    var list = arrayListOf<Body>()
    val args: CommentsFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment, and its response is observed with the fragment's
     * view lifecycle as owner.
     */
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    /**
     * A value of 1 means the next send replies to replyId, and 0 means it posts a new comment on
     * the post.
     */
    var fromReply:Int=0
    var replyId:Int=0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    /**
     * The layout manager and adapter are in place before the fetch, so the first response has a
     * view to fill.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onClicks()
        setToolbar()
        initAdapter()
        setAdapter()
        api_getComments()
    }

    private fun onClicks() {
        requireView().findViewById<ImageView>(R.id.ivAttach).setOnClickListener(this)
    }

    private fun api_getComments() {
        // toInt throws NumberFormatException when posId is not a decimal integer.
        baseViewModel.getComments(requireContext() as Activity, args.posId.toInt(), true)
        // The observe call repeats on every request. LiveData ignores a second observe with the
        // same owner and observer, so onChanged still runs once per emission.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this);
    }

    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text= getString(R.string.comments)
    }

    private fun setAdapter() {
        try {
            // A new adapter is built around the current list reference, because onChanged swaps
            // the list object and the old adapter would still point at the previous one.
            commentsAdapter = CommentsAdapter(list, requireActivity(), this, this)
            commentsAdapter!!.list = list
            requireView().findViewById<RecyclerView>(R.id.rvComments).adapter = commentsAdapter
            commentsAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvComments).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvComments).setHasFixedSize(true)
    }


    /**
     * A null emission would throw here because of the non-null assertion.
     */
    override fun onChanged(t: RestObservable?) {
        when (t!!.status) {
            Status.SUCCESS -> {
                if (t.data is Model_getComments) {
                 // The response body replaces the whole list. setAdapter then rebuilds the view
                 // from it.
                 list = (t.data as Model_getComments).body as ArrayList<Body>
                    setAdapter()
                }else if (t.data is Commontoall2){
                    Helper.showSuccessToast(requireContext(),(t.data as Commontoall2).msg.toString())
                    // A Commontoall2 success shows its message and reloads, so the thread reflects
                    // the change.
                    api_getComments()
                }
                else if (t.data is Model_postComments){
                    Helper.showSuccessToast(requireContext(),(t.data as Model_postComments).msg.toString())
                    api_getComments()
                    // The input is cleared only after the server confirms the post. On failure,
                    // the text stays for another try.
                    requireView().findViewById<EditText>(R.id.etTypeMsg).setText("")
                }
            }
            Status.ERROR -> {

                // Every branch tests the error, which carries the failed reply.
                if (t.error is Model_getComments) {
                    Helper.showErrorAlert(requireActivity(), t.error.toString())
                }else if (t.error is Commontoall2){
                    Helper.showErrorAlert(requireActivity(), t.error.toString())
                }else if (t.error is Model_postComments){
                    Helper.showErrorAlert(requireActivity(), t.error.toString())
                }


            }
            else -> {
            }
        }
    }

    /**
     * commentPos is ignored here. The comment id reaches this class through onReplyClick.
     */
    override fun showKeyboard(commentPos: Int) {
        openKeyboard();
    }

    private fun openKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * The send path runs a network check, then validation, then a reply or a new comment depending
     * on fromReply.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivAttach -> {
                if (Helper.isNetworkConnected(requireContext())) {
                    if (validation()) {
                       if (fromReply==1){
                           api_replyComment(replyId)
                           // Reply mode is reset as soon as the request is sent, whatever its
                           // outcome, so the next send is a plain comment.
                           fromReply =0
                       }else {
                           api_postComment()
                       }
                    }
                } else {
                    Helper.showErrorAlert(requireActivity(), "No internet connected")
                }
            }
        }
    }

    /**
     * The trimmed input is sent with the post id from the navigation arguments.
     */
    private fun api_postComment() {
        baseViewModel.postComment(
            requireContext() as Activity,
            args.posId.toInt(),
            requireView().findViewById<EditText>(R.id.etTypeMsg).text.toString().trim(),
            true
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this);
    }

    /**
     * Text that is empty or only whitespace after trimming shows an alert and blocks the send.
     */
    private fun validation(): Boolean {
        if (requireView().findViewById<EditText>(R.id.etTypeMsg).text.toString().trim() == "") {
            Helper.showErrorAlert(requireActivity(), "Please enter comment.")
            return false
        }

        return true
    }

    /**
     * The comment id is sent as the target instead of the post id. The text is trimmed as in
     * api_postComment.
     */
    private fun api_replyComment(replyId: Int) {
        baseViewModel.replyComment(
            requireContext() as Activity,
            replyId,
            requireView().findViewById<EditText>(R.id.etTypeMsg).text.toString().trim(),
            true
        )
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this);
    }

    /**
     * The parameter shadows the field, so this.replyId is what stores the id for the next send.
     */
    override fun onReplyClick(replyId: Int) {
        fromReply =1
        Log.e("vvvrepliedTo",replyId.toString())
        Log.e("vvvfromId",args.posId)
        this.replyId=replyId
    }

    /**
     * Like and rating callbacks from DataInterface have no effect on this screen.
     */
    override fun onLikeClick(pos: Int, liked: String) {
    }

    override fun onRatingClick(pos: Int) {
    }
}
