/*
 * Lists the reviews of the user whose Id comes in the navigation args. After the activity is
 * created, initAdapter readies the vertical RecyclerView. The fragment-scoped BaseViewModel is
 * then asked for reviews, and commonResponse is observed with this fragment as the Observer. Each
 * successful Model_userReviewsList response replaces listReviews and either shows the
 * otherNoReviews label or attaches a new ReviewsAdapter.
 */
package com.belvivik.view.otheruserprofile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvivik.R
import com.belvivik.Model.userReviewsList.Body
import com.belvivik.Model.userReviewsList.Model_userReviewsList
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_other_reviews.*

class OtherReviewsFragment() : BaseFragment(), View.OnClickListener,
    Observer<RestObservable> {

    // The args live in the fragment's arguments, so the fragment manager can make the tab again
    // after a rotation or a restored process.
    constructor(args: OtherUserProfileFragmentArgs) : this() { arguments = args.toBundle() }
    // Read lazily from the fragment's arguments on first access, whether the secondary constructor
    // or navigation set them.
    val args: OtherUserProfileFragmentArgs by navArgs()

    var reviewsAdapter: ReviewsAdapter? = null
    // Replaced, not appended to, by each successful response, and then assigned to the adapter's
    // arrayList.
    var listReviews: ArrayList<Body> = ArrayList()
    // Scoped to this fragment by ViewModelProvider(this) and created on first use.
    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    var list:ArrayList<String> =ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(
                R.layout.fragment_other_reviews,
                container, false
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout manager is set before the request, so the list can lay out whenever
        // setAdapter runs.
        initAdapter()
        api_userReviewsList()
    }

    private fun api_userReviewsList() {
        baseViewModel.userReviewsList(requireContext() as Activity,args.Id,true)
        // Observes with the view lifecycle as owner, so the observer is removed with this
        // fragment's view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }



    override fun onClick(v: View?) {
    }

    // Builds a fresh ReviewsAdapter on every call instead of updating an existing one, so the
    // RecyclerView shows the latest listReviews.
    private fun setAdapter() {
        try {
            reviewsAdapter = ReviewsAdapter(requireContext())
            if (reviewsAdapter != null) {
                reviewsAdapter!!.arrayList = listReviews
            }
            rvReviews.adapter = reviewsAdapter
            if (reviewsAdapter != null) {
                reviewsAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
        rvReviews.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        rvReviews.setHasFixedSize(true)
    }

    override fun onChanged(it: RestObservable?) {
        // A null value throws a NullPointerException here.
        when (it!!.status) {
            Status.SUCCESS -> {
                if (it.data is Model_userReviewsList) {
                    // The body must be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    listReviews = (it.data as Model_userReviewsList).body as ArrayList<Body>
                    var empty = (it.data as Model_userReviewsList).body.isEmpty()
                    // With an empty body the label is shown and setAdapter is skipped, so no
                    // adapter is attached when the first load is empty.
                    if (empty){
                        otherNoReviews.visibility =View.VISIBLE
                    }else{
                        otherNoReviews.visibility =View.GONE
                        setAdapter()
                    }
                }
            }
            Status.ERROR -> {
                // Only an error carrying a Model_userReviewsList shows a toast, using its string
                // form; other errors pass without any message.
                if (it.error is Model_userReviewsList) {
                    Helper.showSuccessToast(requireContext(), it.error.toString())
                }
            }
            Status.LOADING -> {

            }
            else -> {}
        }
    }

}
