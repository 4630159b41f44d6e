/*
 * Shows an order confirmation: it reads the order number and date from the fragment arguments,
 * fills the fragment_info layout and wires a button back to HomeActivity. The views are filled in
 * onActivityCreated, after onCreateView has inflated the layout, so view is set there.
 */
package com.landenia.view.revieworder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belvivik.R
import com.belvivik.base.BaseFragment
import com.belvivik.view.home.HomeActivity
import java.text.SimpleDateFormat

class InfoFragment : BaseFragment() {

    var orderNumber = ""
    var time = ""
    var date = ""



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each key must be present and hold a String; a missing bundle or key makes the cast of
        // null to String throw.
        orderNumber = arguments?.getSerializable("orderNumber") as String
        time = arguments?.getSerializable("time") as String
        date = arguments?.getSerializable("date") as String

        view!!.findViewById<TextView>(R.id.tvOrderNumber).text = "Your Service Order Number is: $orderNumber"

        // The date argument must match yyyy-MM-dd or parse throws ParseException; it is shown as
        // weekday, short month, day and year.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        val dayMonthFormatter = SimpleDateFormat("EEEE MMM dd, yyyy")
        view!!.findViewById<TextView>(R.id.tvDateTime).text =
            dayMonthFormatter.format(
                dateFormatter.parse(date)
            )

        // Opens HomeActivity, then finishes the hosting activity so it leaves the back stack.
        view!!.findViewById<Button>(R.id.btnBackHome).setOnClickListener { view ->
            startActivity(Intent(view.context, HomeActivity::class.java))
            (view.context as Activity).finish()
        }
    }
}
