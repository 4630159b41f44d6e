/*
 * Lists another user's services and lets a user of type "2" book checked ones. Once the activity
 * exists, it sets the booking button's visibility, prepares the RecyclerView, wires the click
 * handler and requests services for args.Id. onChanged stores each response in listBarberService
 * and gives non-empty ones to MyServiceAdapter. A click sums the times of checked skills into an
 * "hours.minutes" text and a slot count, then navigates to booking with both and the list.
 */
package com.belvivik.view.otheruserprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.barberService.Body
import com.belvivik.Model.barberService.Model_barberService
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.profile.MyServiceAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class OtherUserServiceFragment() :BaseFragment(), Observer<RestObservable>, MyServiceAdapter.OnClick{

    // The args live in the fragment's arguments, so the fragment manager can make the tab again
    // after a rotation or a restored process.
    constructor(args: OtherUserProfileFragmentArgs) : this() { arguments = args.toBundle() }
    /**
     * Read from the fragment's arguments, whether they came from navigation or from the secondary
     * constructor; args.Id selects whose services are loaded.
     */
    val args: OtherUserProfileFragmentArgs by navArgs()

    var serviceAdapter:MyServiceAdapter?=null
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    /**
     * Replaced by each successful response; the click handler reads checkedList flags from
     * whatever list this field holds at click time.
     */
    var listBarberService = ArrayList<Body>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_other_user_service, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val sharedPreferences = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0)
        var user_type: String = sharedPreferences.getString("user_type", "") as String
        // Only a stored user_type of "2" shows the booking button; a missing key yields an empty
        // string and hides it.
        if (user_type.equals("2"))
        {
            view!!.findViewById<Button>(R.id.btnBookApp).visibility = View.VISIBLE
        }
        else
        {
            view!!.findViewById<Button>(R.id.btnBookApp).visibility = View.GONE
        }

        // The layout manager is set before the request goes out, so the adapter assigned later in
        // onChanged has one; view is non-null here because onCreateView already returned it.
        initAdapter()
        onClicks()
        api_barberService()
    }

    private fun api_barberService() {
        baseViewModel.barberService(requireActivity(), args.Id, true)
        // Observed with the view as owner, so results only arrive while this view lives.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun onClicks() {
        view!!.findViewById<Button>(R.id.btnBookApp).setOnClickListener {

            var sum = 0
            if (listBarberService.size > 0){
                for (i in 0..listBarberService.size-1){

                    if (listBarberService[i].skills_price_times.size > 0){
                        for (j in 0..listBarberService[i].skills_price_times.size-1){

                            if (listBarberService[i].skills_price_times[j].checkedList){
                                val time = listBarberService[i].skills_price_times[j].time

                                var sdf = SimpleDateFormat("HH")
                                var sdf1 = SimpleDateFormat("mm")
                                var sdf2 = SimpleDateFormat("hh.mm")

                                var hh = 0 // 1,2
                                var mm = 0 // 10,20

                                // Parsing "12.30" with the 12-hour pattern "hh.mm" gives 00:30, so
                                // formatting with "HH" would yield 0; this branch sets 12 directly
                                // and takes only the minutes from the parse.
                                if (time.contains("12.")){
                                    var times = sdf2.parse(time)
                                    hh = 12
                                    mm = Integer.parseInt(sdf1.format(times))

                                }else if (time.contains("0.")){
                                    var times = sdf2.parse(time)
                                    hh = Integer.parseInt(sdf.format(times))
                                    // Times containing "0." keep their minutes, e.g. "0.30"
                                    // becomes 0h30m.
                                    mm = Integer.parseInt(sdf1.format(times))
                                }else{
                                    var times = sdf2.parse(time)
                                    hh = Integer.parseInt(sdf.format(times))
                                    mm = Integer.parseInt(sdf1.format(times))
                                }

                                var h = hh * 60 * 60
                                var m = mm * 60
                                var s = 0

                                // Each checked time adds its length in seconds, e.g. "1.30" takes
                                // the last branch and adds 5400, and "0.45" adds 2700, for a sum
                                // of 8100.
                                sum += h + m + s
                                Log.e("Sumofvalue","TOTALL "+sum+"====="+hh+"    "+mm)
                            }
                        }
                    }
                }
            }
            // Continuing with 8100 seconds: hours 2, minutes 135 % 60 = 15, seconds 0, so totalhmm
            // becomes "2.15".
            var hours: Int = sum / 3600
            var minutes: Int = sum / 60 % 60
            val seconds: Int = sum % 60

            // A leftover part of a minute raises the minute count by one, e.g. 5400s gives
            // hours 1, minutes 30.
            if(seconds > 0) {
                minutes +=1
            }
            if(minutes >= 60) {
                hours += 1
                minutes -= 60
            }

            // Shown as "hours.minutes", e.g. "1.30"; "0.0" means nothing was checked.
            var totalhmm = "$hours.$minutes"

            // sum is in seconds; f counts 30-minute slots
            var f = (sum.toFloat() / 60 / 30).toDouble()

            var strf =""+ f
            // Takes the text after the decimal point: 8100 seconds give f 4.5, so strfResult is
            // "5", f becomes 5.5 and tt truncates it to 5; a whole value such as 4.0 yields "0"
            // and is left alone.
            var strfResult=strf.substring(strf.lastIndexOf('.')+1)



            if (strfResult != "0" && strfResult != "00") {
                f += 1
            }
            var tt = f.toInt()


            Log.e("Sumofvalue", "looppp $$$$$ $hours    $minutes    $seconds   $tt    $strfResult")

            // When the truncated value is 1, f gets one more: 1800 seconds give f 1.0, tt 1, then
            // f 2.0, so slotscount is "2"; 900 seconds give 0.5, then 1.5, tt 1, then 2.5, and
            // slotscount is again "2".
            if (tt.toString() == "1"){
                f+= 1
            }

            val bundle = Bundle()
            bundle.putSerializable("listBarberService", listBarberService)
            val md: String = totalhmm
            // An alert replaces navigation whenever the total reads "0.0", which also happens if
            // the only checked times are zero-length, such as "0.00".
            if (md.isNotEmpty() && md == "0.0") {
                Helper.showErrorAlert(requireActivity(),"Please select skills.")
            }else
            {
                val naviecontroller = Navigation.findNavController(requireView())

                // Navigation uses the raw action id with this Bundle, so the booking screen
                // receives the keys listBarberService, total and slotscount.
                var bundle = Bundle()
                bundle.putSerializable("listBarberService",listBarberService)
                bundle.putString("total",totalhmm)
                bundle.putString("slotscount",f.toInt().toString())
                naviecontroller.navigate(R.id.action_otherUserProfileFragment_to_bookAppFragment,bundle)
            }
        }
    }

    /**
     * Formats with the pattern ".00", which keeps exactly two decimals and drops a zero integer
     * part, e.g. 4.5 gives "4.50" and 0.5 gives ".50".
     */
    fun roundOffDecimal(number: Double): String? {
        var number = number
        val df: DecimalFormat =
        DecimalFormat(".00")
        return df.format(number).toString()
    }

    override fun editService(positio: Int) {
    }


    private fun initAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rvService).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvService).setHasFixedSize(true)
    }

    /**
     * Only a SUCCESS carrying a Model_barberService changes the list; LOADING and any other status
     * fall through to the empty branch.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_barberService) {
                    listBarberService = (liveData.data!! as Model_barberService).body as ArrayList<Body>
                    // An empty body shows the empty-state text and leaves any earlier adapter
                    // attached, even though listBarberService now holds the empty list.
                    if ((liveData.data!! as Model_barberService ).body.size < 1)
                    {
                        view!!.findViewById<TextView>(R.id.tvNoServices).visibility = View.VISIBLE
                    }
                    else
                    {
                        view!!.findViewById<TextView>(R.id.tvNoServices).visibility = View.GONE
                        serviceAdapter = MyServiceAdapter(requireContext(),listBarberService,"",this,"OtherUserService")
                        view!!.findViewById<RecyclerView>(R.id.rvService).adapter=serviceAdapter
                    }
                }
            }
            Status.ERROR -> {
                if (liveData.error is Model_barberService) {
                    Helper.showSuccessToast(requireContext(), liveData.error.toString())
                }
            }
            else -> {
            }
        }
    }
}
