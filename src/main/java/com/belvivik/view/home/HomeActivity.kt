/*
 * Hosts the app's main navigation graph in fragment_container and drives it from a bottom
 * navigation bar. onCreate always opens the home destination as a single root entry, then may jump
 * to the notification or appointment screen depending on the "Gotonotificationscreen" intent
 * extra. Tab taps go through onNavigationItemSelected, which uses temp to skip re-navigating to
 * the tab already chosen and uses the stored user_type to pick the appointment or profile screen.
 * A destination-change listener, registered only between onResume and onPause, hides the bar on
 * any destination whose label is not in bottomNavLabels.
 */
package com.belvivik.view.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.base.BaseActivity
import com.belvivik.util.FragmentUtil
import com.belvivik.util.PreferencesShared
import com.belvivik.util.helper.extensions.getString
import com.belvivik.util.helper.extensions.savePrefrence

class HomeActivity : BaseActivity(),BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate; being lateinit, reading it before then throws.
     */
    private lateinit var shared: PreferencesShared
    /**
     * Assigned in onCreate, which runs before onResume and onPause, where the destination listener
     * is added and removed.
     */
    private lateinit var navController: NavController
    /**
     * Index of the tab last opened by onNavigationItemSelected (0 home, 1 feeds, 2 appointments, 3
     * profile); only that method changes it.
     */
    var temp: Int = 0
    /**
     * Matched against each destination's label string, not its id, so these must equal the labels
     * declared in the navigation graph.
     */
    var bottomNavLabels: java.util.ArrayList<String> = arrayListOf(
        "HomeFragment",
        "fragment_feeds",
        "fragment_appointment",
        "MyProfileFragment",
        "fragment_profile"
    )

    // Bottom navigation is only shown on its own top-level destinations
    private val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        if (bottomNavLabels.contains(destination.label)) {
            findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.VISIBLE
        } else {
            findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.GONE
        }
    }

    /**
     * Runs the base handling first, then passes the same result to every fragment in the manager's
     * top-level list, in list order; with no fragments nothing further happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentList = supportFragmentManager.fragments
        for (f in fragmentList) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        navController = findNavController(R.id.fragment_container)
        shared= PreferencesShared(this)
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).setOnNavigationItemSelectedListener(this)


        // Popping up to homeFragment2 inclusive removes any existing home entry and everything
        // above it, so home ends up as the single root of the back stack.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.homeFragment2, true)
            .build()
        findNavController(R.id.fragment_container)
            .navigate(R.id.homeFragment2,null,options)

        Log.e("TAG", "onCreate:USERID "+BelviVikApp.application!!.getString("userid"))

        // Kotlin's == is null-safe, so a missing extra matches neither branch and the activity
        // stays on home.
        if (intent.getStringExtra("Gotonotificationscreen") == "notification"){

            Log.e("TAG", "onCreat "+intent.getStringExtra("Gotonotificationscreen"))
            findNavController(R.id.fragment_container)
                .navigate(R.id.action_homeFragment2_to_notificationFragment)
        }else if (intent.getStringExtra("Gotonotificationscreen") == "appointment"){

            Log.e("TAG", "onCreat "+intent.getStringExtra("Gotonotificationscreen"))
            var user_type = BelviVikApp.application!!.getString("user_type")
            // A user_type of "3" opens appointmentFragment2; any other value opens
            // userappointmentFragment.
            if (user_type.equals("3")){
                findNavController(R.id.fragment_container)
                    .navigate(R.id.appointmentFragment2)
            }else{
                findNavController(R.id.fragment_container)
                    .navigate(R.id.userappointmentFragment)

            }

    }

    }

    /**
     * Delegates to FragmentUtil with fragment_container as the target view; keepInStack is passed
     * through unchanged.
     */
    fun replaceFragment(fragment: Fragment, keepInStack: Boolean) {
        FragmentUtil.replaceFragment(
            this,
            fragment,
            R.id.fragment_container,
            keepInStack,
            4
        )
    }

    /**
     * Returning true makes the inflated home_menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        return true
    }
    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause, so bottom bar visibility only updates while the activity
        // is in the foreground and the listener is never added twice.
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listener)
    }

    /**
     * Always returns true, so the tapped item is marked selected even when no navigation happens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.homeFragment2->{
                // Tapping Home while home is already shown does nothing.
                if(temp != 0 || navController.currentDestination?.id != R.id.homeFragment2) {
                    // Checking the current destination as well as temp matters: after onCreate
                    // opens the notification screen, temp is still 0 but the destination is not
                    // home, so tapping Home still navigates.
                    temp = 0
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.homeFragment2, true)
                        .build()

                    try {
                        if (intent.getStringExtra("Gotonotificationscreen") == "notification"){
                        }}catch (e:Exception){

                    }

                    findNavController(R.id.fragment_container)
                        .navigate(R.id.homeFragment2,null,options)

                }




            }
            R.id.feedsFragment2 -> {
                // Only temp is checked here, so tapping Feeds again while on feeds does nothing.
                if(temp != 1) {
                    temp = 1
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.feedsFragment2, true)
                        .build()
                    findNavController(R.id.fragment_container)
                        .navigate(R.id.feedsFragment2,null,options)
                }
            }
            R.id.appointmentFragment2->{
                if(temp != 2) {
                    // Both stored values are reset to "0" each time the appointments tab is newly
                    // opened.
                    savePrefrence("Appointment", "0")
                    savePrefrence("CurrentAppointments","0")
                    temp = 2
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.appointmentFragment2, true)
                        .build()

                    // "3" opens appointmentFragment2 and "2" opens userappointmentFragment; with
                    // any other value temp is still set to 2 but no navigation happens.
                    var user_type = BelviVikApp.application!!.getString("user_type")
                    if (user_type.equals("3")){
                        findNavController(R.id.fragment_container)
                            .navigate(R.id.appointmentFragment2,null,options)
                    }else if (user_type.equals("2")){
                        findNavController(R.id.fragment_container)
                            .navigate(R.id.userappointmentFragment,null,options)
                    }



                }
            }
            R.id.myProfileFragment->{
                if(temp != 3) {
                    temp = 3
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.myProfileFragment, true)
                        .build()
                    // Same rule as appointments: "3" opens myProfileFragment, "2" opens
                    // userprofileFragment, and any other value only updates temp.
                    var user_type = BelviVikApp.application!!.getString("user_type")
                    if (user_type.equals("3")){
                        findNavController(R.id.fragment_container)
                            .navigate(R.id.myProfileFragment,null,options)
                    }else if (user_type.equals("2")){
                        findNavController(R.id.fragment_container)
                            .navigate(R.id.userprofileFragment,null,options)
                    }

                }
            }

        }
        return true
    }

}
