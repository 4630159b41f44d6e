/*
 * Shows a user's portfolio as a three-column image grid and opens a tapped image full size. When
 * the activity is created, it sets up the toolbar and the grid, then asks BaseViewModel for the
 * profile of the user id stored in the "E_Teacher" preferences. The fragment itself observes
 * commonResponse, and a successful Model_getProfile response builds a new AllPortfolioAdapter from
 * its body. The adapter calls back OnPorfolioclick with an image path. That path is joined to
 * SERVER_URL and shown in a FeedsFullImageFragment dialog.
 */
package com.belvivik.view.profile

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.belvivik.Model.getprofile.Body
import com.belvivik.Model.getprofile.Model_getProfile
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.home.HomeActivity
import droidninja.filepicker.utils.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_portfolio.*

class PortfolioFragment : BaseFragment(), Observer<RestObservable>, AllPortfolioAdapter.AllPortfolioInterface {
    // The ViewModel is created on first access and scoped to this fragment through
    // ViewModelProvider(this), so it outlives configuration changes of the fragment.
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(
            BaseViewModel::class.java)
    }
    var portFolioAdapter: AllPortfolioAdapter? = null
    private var feedsFullImageFragment: FeedsFullImageFragment? = null
    var listAllPortfolios: ArrayList<Body> = arrayListOf()
    var listgetProfile : Body? = null
    val args: PortfolioFragmentArgs by navArgs()
    var list: Body? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_portfolio, container, false)
    }
    // initAdapter runs before api_getprofile, so the RecyclerView already has its grid layout
    // manager and spacing when onChanged attaches an adapter.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        api_getprofile()
    }

    private fun api_getprofile() {
        // The user id is read with an empty-string default. The observer is registered after the
        // request starts, but LiveData still delivers the latest value to an observer once it
        // becomes active.
        baseViewModel.getprofile(requireActivity(),BelviVikApp.application?.applicationContext?.getSharedPreferences("E_Teacher",
            Context.MODE_PRIVATE)?.getString("userid", "")!!,true)
        // The observer is tied to the fragment's view lifecycle, so it is removed once this
        // fragment's view is gone.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setToolbar() {
        tvTitle.text = getString(R.string.portfolio)
        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    // Each successful response replaces the adapter with a new one built from the whole body. A
    // null body throws at body!!, and the exception is caught and only printed, so the previous
    // adapter stays in place.
    private fun setAdapter(body: Body?) {
        try {
            portFolioAdapter =  AllPortfolioAdapter(requireContext(),body!!, this)
            rvPortfolio.adapter = portFolioAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdapter() {
                                // This runs once per onActivityCreated, and every call adds one
                                // more spacing decoration to the RecyclerView.
                                val manager = GridLayoutManager(context, 3)
                                rvPortfolio.layoutManager = manager

                                rvPortfolio.addItemDecoration(
                                    GridSpacingItemDecoration(
                                        3,
                                        dpToPx(3),
                                        true
                                    )
                                )
                                rvPortfolio.setHasFixedSize(true)
                            }

                            // Converts density-independent pixels to whole pixels with the display
                            // density, rounded to the nearest. For example, 3 dp at density 2.0
                            // gives 6 px, and at 2.625 gives 7.875, rounded to 8.
                            private fun dpToPx(dp: Int): Int {
                                val r = resources
                                return Math.round(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        dp.toFloat(),
                                        r.displayMetrics
                                    )
                                )
                            }

    // Only two cases act: SUCCESS with Model_getProfile data sets the adapter, and ERROR whose
    // error is a Model_getProfile shows its toString in a toast. Any other status or payload type
    // is ignored.
    override fun onChanged(t: RestObservable?) {
        when (t!!.status) {
            Status.SUCCESS -> {
                when (t.data) {
                    is Model_getProfile -> {
                        setAdapter(t.data.body)
                    }
                }
            }
            Status.ERROR -> {
                when (t.error) {
                    is Model_getProfile -> {
                        Helper.showSuccessToast(requireContext(), t.error.toString())

                    }
                }
            }
            else -> {
            }
        }
    }

    // The host activity must be a HomeActivity, or the cast throws. The image path is appended
    // directly to SERVER_URL, so it must be relative to that base. The dialog is shown on the
    // activity's fragment manager under the tag "dialog".
    override fun OnPorfolioclick(image: String?) {
        (activity as HomeActivity).runOnUiThread {

            feedsFullImageFragment =
                FeedsFullImageFragment("${SERVER_URL}${image}")
            feedsFullImageFragment?.show(requireActivity().supportFragmentManager,
                "dialog")
        }
    }

}
