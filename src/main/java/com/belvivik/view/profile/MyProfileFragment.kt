/*
 * Hosts a profile screen with three tabs: profile, service and review. Each tab has a label and an
 * underline view, and its content goes into frame_container through the activity's
 * supportFragmentManager. On first creation ProfileFragment is placed there without a back stack
 * entry. After that, each tab click recolors the labels and underlines and, unless the container
 * already holds that fragment type, replaces the content and adds a back stack entry. A stored
 * "data" string is also read from the "E_Teacher" preferences.
 */
package com.belvivik.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_my_profile.*

class MyProfileFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only on first creation; after recreation the FragmentManager restores the contained
        // fragment itself, and adding another would put a second one in the container.
        if (savedInstanceState == null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, ProfileFragment())
                .commit()
        }
        val spusertype =
            BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0)
        var usertype = spusertype.getString("data", "")

        if (usertype!!.equals("1")) {

        }
        // The three handlers follow the same pattern: the clicked tab's label and underline become
        // orangeColor, the other two become edittextUnselected, and the content is switched.
        tv_profile.setOnClickListener {
            tv_profile.setTextColor(resources.getColor(R.color.orangeColor))
            tv_service.setTextColor(resources.getColor(R.color.edittextUnselected))
            tv_review.setTextColor(resources.getColor(R.color.edittextUnselected))
            vprofle.setBackgroundColor(resources.getColor(R.color.orangeColor))
            vservice.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
            vreview.setBackgroundColor(resources.getColor(R.color.edittextUnselected))

            // The type check stops a tap on the tab already shown from replacing it with a new
            // copy and adding an extra back stack entry.
            if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is ProfileFragment) {
                openFragment(ProfileFragment())

            }
        }
        tv_service.setOnClickListener {
            tv_service.setTextColor(resources.getColor(R.color.orangeColor))
            tv_review.setTextColor(resources.getColor(R.color.edittextUnselected))
            tv_profile.setTextColor(resources.getColor(R.color.edittextUnselected))
            vprofle.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
            vservice.setBackgroundColor(resources.getColor(R.color.orangeColor))
            vreview.setBackgroundColor(resources.getColor(R.color.edittextUnselected))

            if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is MyServiceFragment) {
                openFragment(MyServiceFragment())

            }

        }

        tv_review.setOnClickListener {
            tv_review.setTextColor(resources.getColor(R.color.orangeColor))
            tv_service.setTextColor(resources.getColor(R.color.edittextUnselected))
            tv_profile.setTextColor(resources.getColor(R.color.edittextUnselected))
            vprofle.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
            vservice.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
            vreview.setBackgroundColor(resources.getColor(R.color.orangeColor))

            if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is UserReviewsFragment) {
                openFragment(UserReviewsFragment())

            }
        }
    }

    // With addToBackStack(null), pressing back pops the replace and brings back the fragment that
    // was shown before.
    private fun openFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun currentFragment(): Fragment? {
        return requireActivity().supportFragmentManager
            .findFragmentById(R.id.frame_container)
    }

    override fun onResume() {
        super.onResume()
    }
}
