/*
 * Shows the providers of one category in a vertical list, fetched through the shared view model
 * with the category id from the navigation arguments, and filters that list by provider name as
 * the user types. onActivityCreated sets up the toolbar, list, request and filter in that order,
 * and onChanged receives the response and stores it in listHomeCategoriesDetails. The filter reads
 * that list to build searchlistHomeCategoriesDetails. Every change of the shown list builds a new
 * CategoryAdapter that reports taps back here: a row tap navigates to the profile screen, and an
 * image tap opens a dialog of that provider's portfolio images.
 */
package com.belvivik.view.category

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvivik.Model.homeCategoryDetails.Body
import com.belvivik.Model.homeCategoryDetails.Model_homeCategoriesDetails
import com.belvivik.Model.homeCategoryDetails.ProviderPortfolio
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

import kotlinx.android.synthetic.main.fragment_category_fragment.*

class CategoryFragment : BaseFragment(), CategoryAdapter.CategoryInterface, Observer<RestObservable>,
    View.OnClickListener {
    // Replaced by a fresh instance on every setAdapter call rather than updated in place.
    var categoryAdapter: CategoryAdapter? = null
    // Taken from the parent container in onCreateView; the back button casts it to Activity.
    var ctx: Context? = null
    private lateinit var fullImageFragment: FullImageFragment

    // Created on first use and scoped to this fragment, so the request and the observed
    // commonResponse go through the same instance.
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(
            BaseViewModel::class.java) }
    val args: CategoryFragmentArgs by navArgs()
    var query: String = ""
    // Source list for the filter; it is only replaced in onChanged, so it stays empty until a
    // non-empty response arrives.
    var listHomeCategoriesDetails: ArrayList<Body> = ArrayList()
    // Cleared and refilled on every text change, so it only ever holds matches for the current
    // query.
    var searchlistHomeCategoriesDetails: ArrayList<Body> = ArrayList()
    // Reused for each image tap and cleared before being refilled.
    var stringArray: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ctx = container?.context
        return inflater.inflate(R.layout.fragment_category_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //set view and adapter
        setToolbar()
        searchCategory.setOnClickListener(this)
        // The layout manager must be set before any setAdapter call from the response or the
        // filter.
        initAdapter()
        api_homecategoryDetails()
        // The filter can run before the response arrives; with the source list still empty, any
        // typed text shows tvNoProvider.
        searchAll()
    }

    private fun searchAll() {
        searchCategory.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                query = s.toString()
                var item: Body
                val size: Int
                searchlistHomeCategoriesDetails.clear()
                size = listHomeCategoriesDetails.size
                // keep only providers whose name contains the query
                if (size > 0) {
                    // Matching ignores case, e.g. names "Anna" and "Mark" with query "AN" keep
                    // only "Anna", in the original order.
                    for (i in 0 until size) {
                        if (listHomeCategoriesDetails[i].user.name.toLowerCase()
                                .contains(query.toLowerCase())
                        ) {
                            item = listHomeCategoriesDetails[i]
                            searchlistHomeCategoriesDetails.add(item)
                        }
                    }
                }
                if (searchlistHomeCategoriesDetails.isEmpty()) {
                    tvNoProvider.visibility = View.VISIBLE
                    rvCategories.visibility = View.GONE
                } else {
                    rvCategories.visibility = View.VISIBLE
                    tvNoProvider.visibility = View.GONE
                    setAdapter(searchlistHomeCategoriesDetails)
                }
                // An empty query shows every loaded provider again; visibility is left as set
                // above.
                if (searchCategory.text.toString().isEmpty()) {
                    setAdapter(listHomeCategoriesDetails)
                } else {
                    rvCategories.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun api_homecategoryDetails() {
        baseViewModel.homeCategoryDetail(requireContext() as Activity, args.categoryId, true)
        // The observer is bound to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setAdapter(listHome: ArrayList<Body>) {
        // The fragment registers as the adapter's callback so row and image taps reach onClickItem
        // and onImageClick.
        categoryAdapter = CategoryAdapter(listHome, requireContext())
        categoryAdapter?.categoryInterface = this
        rvCategories.adapter = categoryAdapter
    }

    private fun setToolbar() {
        tvTitle.text = args.serviceName
        imgBack.setOnClickListener { (ctx as Activity).onBackPressed() }
    }

    private fun initAdapter() {
        rvCategories.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Declares that adapter content changes do not change the RecyclerView's own size, letting
        // it skip relayout of itself.
        rvCategories.setHasFixedSize(true)
    }

    override fun onClickItem(position: Int) {

        // The clicked row position, as text, is passed as the destination's "Id" argument.
        findNavController().navigate(CategoryFragmentDirections.actionCategoryFragmentToOtherUserProfileFragment(position.toString()))

    }

    // The parameter holds the tapped provider's portfolio; each image value is copied in order
    // into stringArray before the dialog is shown under the tag "dialog".
    override fun onImageClick(position: List<ProviderPortfolio>) {
        stringArray.clear()
        for(i in 0 until position.size) {
            stringArray.add(position[i].image)
        }
        fullImageFragment = FullImageFragment(stringArray)
        fullImageFragment.show(requireActivity().supportFragmentManager, "dialog")
    }

    override fun onChanged(it: RestObservable?) {
        // The !! throws if a null value is delivered.
        when (it!!.status) {
            // Only payloads of type Model_homeCategoriesDetails are handled; other data on the
            // shared commonResponse is ignored here.
            Status.SUCCESS -> when (it.data) {
                is Model_homeCategoriesDetails -> {
                    // An empty body hides the search box and shows tvNoData, leaving the list
                    // visibility unchanged.
                    if (it.data.body.isEmpty()) {
                        searchCategory.visibility = View.GONE
                        tvNoData.visibility = View.VISIBLE
                    } else {
                        searchCategory.visibility = View.VISIBLE
                        rvCategories.visibility = View.VISIBLE
                        tvNoData.visibility = View.GONE
                        // The cast throws ClassCastException if the body is not an ArrayList at
                        // runtime.
                        listHomeCategoriesDetails = it.data.body as ArrayList<Body>
                        setAdapter(listHomeCategoriesDetails)
                    }
                }
            }
            // An alert is shown only when the error object is a Model_homeCategoriesDetails; other
            // errors pass silently.
            Status.ERROR -> when (it.error) {
                is Model_homeCategoriesDetails -> {
                    Helper.showErrorAlert(requireActivity(),it.error.toString())
                }
            }
            else -> {
            }
        }
    }

    override fun onClick(p0: View?) {
        // No view ids are handled, so clicks registered here do nothing; the !! throws on a null
        // view.
        when(p0!!.id){
        }
    }
}
