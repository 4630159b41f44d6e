/*
 * Screen listing who liked a post. After the activity is created, it sets up the toolbar and the
 * RecyclerView, attaches an adapter over an empty list, and then requests the likes for the post
 * id from the navigation args. The fragment observes the view model's commonResponse itself. On
 * success it replaces list with the returned body and builds a new adapter over it. On error it
 * may show a toast. Every setup step reads view!!, so they run only after onCreateView.
 */
package com.belvivik.view.feeds

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.likedBy.Body
import com.belvivik.Model.likedBy.Model_likedBy
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

class LikesFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {

    /**
     * Created on first access and scoped to this fragment, so the request and the observed
     * response share one instance.
     */
    val baseViewModel: BaseViewModel by lazy {

        ViewModelProvider(this).get(BaseViewModel::class.java)
    }


    private fun api_likedBy() {
        baseViewModel.likedBy(
            requireContext() as Activity,
            args.posId,true)
        // The observer is bound to the fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)

    }


    val args: LikesFragmentArgs by navArgs()
    var likesAdapter: LikesAdapter? = null
    var list: ArrayList<Body> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_likes, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        setAdapter()
        // Called last because it registers the observer against viewLifecycleOwner, which needs
        // the view to exist.
        api_likedBy()
    }

    private fun setToolbar() {
        view!!.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }

        view!!.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.liked)


    }

    private fun setAdapter() {
        try {
            // A new adapter is built on each call because onChanged points list at a new object,
            // and an old adapter would still hold the previous one.
            likesAdapter = LikesAdapter(list, requireContext())
            view!!.findViewById<RecyclerView>(R.id.rvLikedBy).adapter = likesAdapter
            likesAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rvLikedBy).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvLikedBy).setHasFixedSize(true)
    }

    override fun onClick(v: View?) {

    }

    override fun onChanged(t: RestObservable?) {
        when (t!!.status) {
            Status.SUCCESS -> {

                if (t.data is Model_likedBy) {

                   // This swaps the list reference instead of filling the existing list, which is
                   // why setAdapter must run next.
                   list =  (t.data as Model_likedBy).body as ArrayList<Body>

                    setAdapter()
                }

            }
            Status.ERROR -> {
                // A toast appears only when the error payload is a Model_likedBy, and other errors
                // show nothing.
                if (t.error is Model_likedBy) {
                    Helper.showSuccessToast(requireContext(),
                        t.error.toString())
                }
            }
            else -> {
            }

        }
    }
}
