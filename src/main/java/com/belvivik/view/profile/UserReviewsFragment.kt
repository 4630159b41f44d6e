/*
 * Shows the reviews list for the user id stored under "userid" in preferences. When the activity
 * is created, it gives the RecyclerView a layout manager, asks the fragment's BaseViewModel for
 * the list and registers itself as the observer of commonResponse. onChanged then either shows the
 * no-reviews text or attaches a new ReviewsAdapter built from the response body. initAdapter runs
 * before the request, so the RecyclerView already has its layout manager when the first adapter
 * arrives.
 */
package com.belvivik.view.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.myReviewsLists.Body
import com.belvivik.Model.myReviewsLists.Model_myReviewsList
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import kotlinx.android.synthetic.main.fragment_user_reviews.*

class UserReviewsFragment : BaseFragment(), Observer<RestObservable> {

    // Replaced by a new instance on each non-empty successful response, not updated in place.
    var reviewsAdapter: ReviewsAdapter? = null
    // Created on first access and scoped to this fragment, so the request call and the observe
    // call in api_myReviewsList use the same instance.
    val baseViewModel by lazy {
        ViewModelProvider(this@UserReviewsFragment).get(
            BaseViewModel::class.java
        )
    }
    var list: ArrayList<Body>  = ArrayList()

    // The view is not attached to container here; the fragment manager adds it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_reviews, container, false)
    }


    // Runs the toolbar, the layout manager setup and the request in that order, once per activity
    // creation.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        api_myReviewsList()
    }

    // <editor-fold defaultstate="collapsed" desc="Api Implementation Start" >
    fun api_myReviewsList() {
        baseViewModel.myReviewsList(requireContext() as Activity, "userid".getPrefrence(String::class,"").toString(), true)
        // Observed with the fragment's view lifecycle as owner, so updates stop arriving once the
        // view is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    // Any exception while building or attaching the adapter is printed and swallowed, and the list
    // keeps whatever it showed before.
    private fun setAdapter(question: ArrayList<Body>) {
        try {
            reviewsAdapter = ReviewsAdapter(requireContext(), question, "")
            rvUserReviews.adapter = reviewsAdapter
            reviewsAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // <editor-fold defaultstate="collapsed" desc="Api Implementation END" >

    private fun initAdapter() {
        // Vertical and not reversed, so the first review in the body is at the top.
        rvUserReviews.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Tells the RecyclerView that its own size does not depend on how many reviews the adapter
        // holds.
        rvUserReviews.setHasFixedSize(true)
    }


    private fun setToolbar() {
    }

    // Only SUCCESS and ERROR are handled; any other status changes nothing on screen.
    override fun onChanged(t: RestObservable?) {
        when (t!!.status) {
            Status.SUCCESS -> {
                if (t.data is Model_myReviewsList) {

                   // An empty body only shows the no-reviews text and does not clear an adapter
                   // already set, so an earlier list stays in the RecyclerView.
                   if((t.data as Model_myReviewsList).body.isEmpty()){

                       tvTextNoReviews!!.visibility = View.VISIBLE

                   }
                    else{
                       tvTextNoReviews!!.visibility = View.GONE
                       setAdapter((t.data as Model_myReviewsList).body as ArrayList<Body>)

                   }

                }
            }
            // A toast with the error's string form appears only when the error object is a
            // Model_myReviewsList; other errors show nothing.
            Status.ERROR -> {
                if (t.error is Model_myReviewsList) {
                    Helper.showSuccessToast(requireContext(),t.error.toString())
                }
            }
            else -> {
            }
        }
    }
}
