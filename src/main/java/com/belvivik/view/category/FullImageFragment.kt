/*
 * Shows a list of image paths in a full-screen dialog where the user pages through them with a
 * ViewPager, the previous and next arrows, or swipes, and closes it with a cancel icon. The paths
 * travel in the fragment's arguments and are read lazily. The callbacks must run in order:
 * onCreate sets the theme, onCreateView inflates the layout, onViewCreated wires the close button,
 * onActivityCreated fills the pager and arrows, and onResume stretches the window. onChanged takes
 * RestObservable results and keeps the body list on success.
 */
package com.belvivik.view.category

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.belvivik.Model.homeCategoryDetails.Body
import com.belvivik.Model.homeCategoryDetails.Model_homeCategoriesDetails
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.adapter.ViewPagerAdapter

import java.io.File

class FullImageFragment() : DialogFragment(), Observer<RestObservable> {

    // The paths live in the fragment's arguments, so the fragment manager can make the dialog
    // again after a rotation or a restored process.
    constructor(providerPortfolios: List<String>) : this() { arguments = bundleOf("providerPortfolios" to ArrayList(providerPortfolios)) }
    /**
     * Read on first access, so it throws if the fragment was made with the no-argument constructor
     * and no arguments, or if the "providerPortfolios" key is absent.
     */
    val providerPortfolios: List<String> by lazy { requireArguments().getStringArrayList("providerPortfolios")!! }

    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    var listHomeDetails: ArrayList<Body> = ArrayList()

    var mViewPagerAdapter: ViewPagerAdapter? = null
    var images: ArrayList<String> = ArrayList()
    var mViewPager: ViewPager? = null
    /**
     * Page the arrows last moved to; it starts at 0 and changes only inside the ivPrev and ivNext
     * listeners.
     */
    var currentPosition = 0
    var file: File? = null
    var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before DialogFragment builds its dialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        // A window feature can only be requested before content is set; DialogFragment sets the
        // view on the dialog after onCreateView returns, so this call comes first.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_full_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        setListener()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before onStart shows the dialog, so the zoom animation is used when it opens.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogZoomAnim
        dialog?.setCanceledOnTouchOutside(true)
        setViewPager()
    }

    private fun setViewPager() {
        // Copies the paths in order; an empty list gives the range 0..-1, adds nothing and leaves
        // the pager empty.
        for (item: Int in 0..(providerPortfolios.size - 1)) {
            images.add(providerPortfolios[item])
        }
        // This needs the view from onCreateView, which is why the pager is built here and not
        // earlier.
        mViewPager = requireView().findViewById(R.id.viewPagerMain) as ViewPager
        mViewPagerAdapter = ViewPagerAdapter(requireContext(),images)
        mViewPager!!.adapter = mViewPagerAdapter

        view?.findViewById<ImageView>(R.id.ivPrev)!!.setOnClickListener {
            if (currentPosition > 0) {
                mViewPager!!.setCurrentItem(currentPosition - 1)
                currentPosition -= 1
            }
        }

        view?.findViewById<ImageView>(R.id.ivNext)!!.setOnClickListener {
            // With three images the arrow moves 0 to 1 to 2, then stops because 2 < 2 is false.
            if (currentPosition < images.size - 1) {
                mViewPager!!.setCurrentItem(currentPosition + 1)
                currentPosition += 1
            }
        }

    }

    private fun setData() {


    }


    private fun setListener() {
        view?.findViewById<ImageView>(R.id.ivCancelDialog)!!.setOnClickListener {
            dialog?.dismiss()
        }


    }

    override fun onResume() {
        super.onResume()
        val mDialog: Dialog? = dialog
        val window: Window? = mDialog?.window
        val display = window?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        // Runs on every resume, after the dialog is shown, so the full-screen size replaces the
        // size the theme gives.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) //fill the screen
        window?.setGravity(Gravity.CENTER)
    }

    override fun onChanged(liveData: RestObservable?) {
        // A null value throws here; statuses other than SUCCESS and ERROR are ignored.
        when (liveData!!.status) {
            Status.SUCCESS -> {

                if (liveData.data is Model_homeCategoriesDetails) {

                    val baseRestModel = liveData.data
                    // The cast throws if body is a List that is not an ArrayList.
                    listHomeDetails = baseRestModel.body as ArrayList<Body>
                }
            }

            Status.ERROR -> {
                // An alert appears only when the error object is a Model_homeCategoriesDetails;
                // other errors show nothing.
                if (liveData.error is Model_homeCategoriesDetails) {
                    Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                }
            }

            else -> {
            }
        }
    }
}
