/*
 * Shows a welcome screen with a banner pager of slider images and three controls that lead to
 * login or registration. The layout is inflated in onCreateView. Once the activity exists,
 * onActivityCreated sets up the pager and its dot indicator and then attaches the click handlers;
 * both steps need the inflated view. The fragment listens to its own pager so that currentPage
 * follows whichever page the user lands on.
 */
package com.belvivik.view.initial

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.belvivik.R
import com.belvivik.base.BaseFragment
import com.belvivik.view.adapter.MySliderAdapter
import info.jeovani.viewpagerindicator.ViewPagerIndicator
import java.util.Timer

class LoginSignUpFragment : BaseFragment(), ViewPager.OnPageChangeListener, View.OnClickListener {


    /**
     * Wrap limit for currentPage in the Update runnable. It is separate from IMAGES.size, which
     * sets the number of adapter pages and indicator dots.
     */
    private val NUM_PAGES = 5
    private var currentPage = 0
    private var swipeTimer: Timer? = null
    private var handler: Handler? = null
    private var viewPagerIndicator: ViewPagerIndicator? = null
    private var viewPager: ViewPager? = null
    private var categoryList: ArrayList<String> = ArrayList()
    private val selectedArrayList = java.util.ArrayList<Int>()
    private val unSelectedArrayList = java.util.ArrayList<Int>()
    /**
     * Three identical drawables; the size of this array drives both the adapter and the indicator
     * count.
     */
    private val IMAGES =
        arrayOf(R.drawable.ic_item, R.drawable.ic_item, R.drawable.ic_item)


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_login_sign_up, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewPager(requireView())

        setOnClicks()

    }

    private fun setOnClicks() {

        // The !! operators make a missing view id fail at once with a NullPointerException instead
        // of leaving a control with no handler.
        view?.findViewById<RelativeLayout>(R.id.rlCreateAcc)!!.setOnClickListener(this)
        view?.findViewById<RelativeLayout>(R.id.rlLogin)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tvSkip)!!.setOnClickListener(this)

    }

    private fun initViewPager(v: View) {

        // The indicator takes lists of colours; one entry in each gives a single selected colour
        // and a single unselected colour. These lists are fields, so another call to this method
        // would append a second entry to each.
        selectedArrayList.add(Color.parseColor("#0277BD"))
        unSelectedArrayList.add(Color.parseColor("#FFFFFFFF"))
        viewPagerIndicator = v.findViewById(R.id.bannerPagerIndicator)
        viewPager = v.findViewById(R.id.bannerViewPager)
        viewPagerIndicator!!.setItemsCount(IMAGES.size)
        viewPagerIndicator!!.setItemType(1)
        viewPagerIndicator!!.setItemSelectedColors(selectedArrayList)
        viewPagerIndicator!!.setItemsUnselectedColors(unSelectedArrayList)
        viewPagerIndicator!!.setItemElevation(0)
        viewPagerIndicator!!.setItemWidth(7)
        viewPagerIndicator!!.setItemHeight(7)
        viewPagerIndicator!!.setItemMargin(3)
        viewPagerIndicator!!.setBackgroundColor(0)
        viewPager?.adapter = MySliderAdapter(requireActivity(), IMAGES)
        handler = Handler()
        // Resets currentPage to 0 when it reaches NUM_PAGES, then shows currentPage and increments
        // it afterward. For example, at 4 it shows page 4 and leaves the value at 5, so the next
        // run goes back to page 0.
        val Update = Runnable {
            if (currentPage == NUM_PAGES) {
                currentPage = 0
            }
            viewPager?.setCurrentItem(currentPage++, true)
        }
        viewPager!!.addOnPageChangeListener(this)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Keeps currentPage in step with manual swipes, so the Update runnable carries on from the
     * page the user chose.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    override fun onClick(v: View?) {
        // Login and Skip both fire the same login action. Create Account fires the register action
        // by id alone, with no argument bundle.
        when (v?.id) {
            R.id.rlLogin -> {
                findNavController().navigate(R.id.action_loginSignUpFragment_to_loginFragment)
            }
            R.id.tvSkip -> {
                findNavController().navigate(R.id.action_loginSignUpFragment_to_loginFragment)
            }

            R.id.rlCreateAcc -> {
                findNavController().navigate(R.id.action_loginSignUpFragment_to_registerFragment)
            }


        }
    }
}
