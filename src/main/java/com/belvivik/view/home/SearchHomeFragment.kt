/*
 * Runs a provider search screen: each edit that leaves the field non-empty sends a search for the
 * current text with the stored current location, and each successful reply rebuilds the results
 * list with a new SearchHomeAdapter. Replies come back through the BaseViewModel's commonResponse,
 * which this fragment observes as a RestObservable observer and sorts by status in onChanged. It
 * also takes the adapter's callbacks, navigating to a profile on a row tap and opening
 * FullImageFragment as a dialog on an image tap. Clearing the field hides the list without sending
 * a request.
 */
package com.belvivik.view.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.searchFilterData.Body
import com.belvivik.Model.searchFilterData.Model_searchFilterData
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.category.FullImageFragment

class SearchHomeFragment : Fragment(), View.OnClickListener, Observer<RestObservable>,
    SearchHomeAdapter.SearchInterface{

    lateinit var v : View
    var query = ""
    var mLatitude = ""
    var mLongitude = ""
    var searchHomeList: ArrayList<Body> = ArrayList()
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    private var fullImageFragment: FullImageFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_search_home, container, false)

        v.rootView.findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        v.rootView.findViewById<TextView>(R.id.tvTitle).text = "Search Barber"
        v.findViewById<EditText>(R.id.searchHome).requestFocus()
        return v
    }

    override fun onClick(v: View?) {
        // Only the back image registers this fragment as its click listener, so any other id
        // matches no branch.
        when(v!!.id){
            R.id.imgBack -> activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<EditText>(R.id.searchHome).addTextChangedListener(object : TextWatcher {
            // Fires after every change, so typing a word one character at a time sends one request
            // per keystroke.
            override fun afterTextChanged(s: Editable) {
                query = s.toString()
                if (query.isEmpty()){
                    view.findViewById<RecyclerView>(R.id.rvSearchHome).visibility = View.GONE
                }else{
                    view.findViewById<RecyclerView>(R.id.rvSearchHome).visibility = View.VISIBLE
                    apiSeachHome()
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Reads the saved location under "currentlatitude" and "currentlongitude", falling back to
     * empty strings when nothing is stored, then sends the current query with both to the view
     * model.
     */
    private fun apiSeachHome() {
        // current location stored in the app preferences
        val latitude = BelviVikApp.application!!.applicationContext
            .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("currentlatitude", "") as String
        val longitude = BelviVikApp.application!!.applicationContext
            .getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("currentlongitude", "") as String
        baseViewModel.searchfilterData(requireContext() as Activity,
            query,latitude,longitude,false)
        // Runs on every search; an observer already registered with the same owner is ignored, so
        // one observer stays, tied to this fragment's view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    override fun onChanged(liveData: RestObservable?) {
        // Replies arrive only while the view exists, as view!! below needs.
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_searchFilterData) {
                    // Empties the list the previous adapter still holds, then points
                    // searchHomeList at the reply's body, which must be an ArrayList for the cast
                    // to succeed.
                    searchHomeList.clear()
                    searchHomeList = (liveData.data as Model_searchFilterData).body as ArrayList<Body>
                    // Each reply gets a new adapter instead of updating the old one.
                    setSearchAdapter()
                    if(searchHomeList.size == 0){
                        view!!.findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                    }else{
                        view!!.findViewById<TextView>(R.id.tv_whennodata).visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> {
                // A toast appears only when the error object is a Model_searchFilterData; other
                // errors and any other status change nothing.
                if (liveData.error is Model_searchFilterData) {
                    Helper.showSuccessToast(
                        requireContext(),
                        liveData.error.toString()
                    )
                }
            }
            else -> {}
        }
    }

    private fun setSearchAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rvSearchHome).adapter = SearchHomeAdapter(searchHomeList,this,requireContext())
    }

    /**
     * Gets the provider id from the adapter and passes it to the profile screen as a string
     * argument.
     */
    override fun onClickItem(position: Int) {
        findNavController().navigate(
            SearchHomeFragmentDirections.actionSearchHomeFragmentToOtherUserProfileFragment(
                position.toString()
            )
        )
    }

    override fun onImageClick(position: ArrayList<String>) {
        (activity as HomeActivity).runOnUiThread {
            fullImageFragment = FullImageFragment(position)
            fullImageFragment?.show(requireActivity().supportFragmentManager, "dialog")
        }
    }
}
