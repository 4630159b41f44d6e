/*
 * Shows another user's profile as three tabs, profile, services and reviews, which are swapped in
 * frame_container2 through childFragmentManager. Each tab fragment is built from the same
 * navigation args, passed through its constructor. onViewCreated puts the profile tab in on first
 * creation and wires the three labels; onActivityCreated runs after it, logs the Id and sets up
 * the toolbar. Each label tap recolors the labels and their underline views, then opens its tab on
 * the child back stack.
 */
package com.belvivik.view.otheruserprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.belvivik.R
import com.belvivik.base.BaseFragment
import com.belvivik.view.profile.ProfileFragment
import kotlinx.android.synthetic.main.fragment_other_user_profile.*

class OtherUserProfileFragment : BaseFragment() {

    var mViewPagerAdapter: com.belvivik.view.profile.MyPaagerAdapter? = null
    // Supplies the Id that each tab fragment receives.
    val args: OtherUserProfileFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
            return inflater.inflate(R.layout.fragment_other_user_profile, container, false)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        Log.e("categoryID",args.Id) }



        // Runs once per view creation, so the listeners below are set again whenever the view is
        // rebuilt.
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Opens the profile tab only when no tab fragment is already shown in the container,
            // off the back stack, so Back never leaves the container empty.
            if (childFragmentManager.findFragmentById(R.id.frame_container2) == null) {
                childFragmentManager.beginTransaction().replace(R.id.frame_container2, OtherProfileFragment(args)).commit()
            }
            tv_profile2.setOnClickListener {
                // Each listener sets its own label and underline to orangeColor and the other two
                // to edittextUnselected; after a tap on services, for example, only tv_service2
                // and vservice2 are orange.
                tv_profile2.setTextColor(resources.getColor(R.color.orangeColor))
                tv_service2.setTextColor(resources.getColor(R.color.edittextUnselected))
                tv_review2.setTextColor(resources.getColor(R.color.edittextUnselected))

                vprofle2.setBackgroundColor(resources.getColor(R.color.orangeColor))
                vservice2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
                vreview2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))


                // The guard looks at the activity's frame_container, so a tap opens the profile
                // tab unless that container holds a ProfileFragment.
                if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is ProfileFragment) {

                    openFragment(OtherProfileFragment(args))
                }

            }

            tv_service2.setOnClickListener {
                tv_service2.setTextColor(resources.getColor(R.color.orangeColor))
                tv_review2.setTextColor(resources.getColor(R.color.edittextUnselected))
                tv_profile2.setTextColor(resources.getColor(R.color.edittextUnselected))

                vprofle2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
                vservice2.setBackgroundColor(resources.getColor(R.color.orangeColor))
                vreview2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))


                if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is OtherUserServiceFragment) {

                    openFragment(OtherUserServiceFragment(args))

                }
            }

            tv_review2.setOnClickListener {
                tv_review2.setTextColor(resources.getColor(R.color.orangeColor))
                tv_service2.setTextColor(resources.getColor(R.color.edittextUnselected))
                tv_profile2.setTextColor(resources.getColor(R.color.edittextUnselected))

                vprofle2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
                vservice2.setBackgroundColor(resources.getColor(R.color.edittextUnselected))
                vreview2.setBackgroundColor(resources.getColor(R.color.orangeColor))

             if (requireActivity().supportFragmentManager.findFragmentById(R.id.frame_container) !is OtherReviewsFragment) {
                    openFragment(OtherReviewsFragment(args))

                }
            }

        }

    // Uses childFragmentManager, so the tab fragments live within this fragment's lifecycle.
    private fun openFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container2, fragment)
        // Each opened tab is recorded on the child back stack, which can then be popped to return
        // to the previous tab.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    // Needs the view, since tvTitle and imgBack are synthetic view lookups; it is called from
    // onActivityCreated, after onViewCreated.
    private fun setToolbar() {
        tvTitle.text =getString(R.string.other_profile)

        imgBack.setOnClickListener {
            // Hands back handling to the activity, the same path as the system Back key.
            activity?.onBackPressed()
        }
    }

    }
