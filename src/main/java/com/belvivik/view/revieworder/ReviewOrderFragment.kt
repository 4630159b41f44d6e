/*
 * Shows the review screen for a booking passed in the fragment arguments: it loads the order
 * details and an admin commission, works out the amount to pay, and submits a card payment.
 * onActivityCreated reads the arguments and requests the details. Every request posts to the same
 * baseViewModel.commonResponse, so onChanged is the one observer and picks its branch by the type
 * of each response. The details branch fills the list and header and then requests the commission.
 * The commission branch computes finalAmmount, which apipurchgase sends, and a Commontoall success
 * moves on to the info screen.
 */
package com.belvivik.view.revieworder

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.Booking_Model.Body
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.adminCommision.Model_adminComission
import com.belvivik.Model.getPayPalWebviewLink.Model_getPayPalWebviewLink
import com.belvivik.Model.reviewOrderDetails.Model_reviewOrderDetails
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.ServiceGenerator
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.savePrefrence

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

class ReviewOrderFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable>,
    ReviewsOrderAdapter.OnClick {
    /**
     * List of the booked services; initAdapter sets its layout at start-up, while setAdapter gives
     * it an adapter only after the details response arrives.
     */
    lateinit var YourServices: RecyclerView
    lateinit var v: View
    /**
     * Set only by the order details response; setData, m and apipurchgase read it, so they must
     * run after that response.
     */
    lateinit var listReviewOrderDetails: com.belvivik.Model.reviewOrderDetails.Body
    /**
     * Holds the "lasttwoDigits" argument as text; setData shows only its last four characters.
     */
    lateinit var lasttwoDigits: String
    lateinit var dateAndMonth: String
    lateinit var cvv: String
    lateinit var bank_id: String
    lateinit var bookingBody: Body
    /**
     * Commission body; stays null until the commission response arrives.
     */
    var listAdminCommsion: com.belvivik.Model.adminCommision.Body? = null
    private var webView: WebView? = null

    val args: ReviewOrderFragmentArgs by navArgs()
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this@ReviewOrderFragment).get(BaseViewModel::class.java)
    }

    /**
     * These two fields are filled by the commission response and sent with the payment; they stay
     * 0 if Pay is pressed before it arrives.
     */
    var admin_comm_amount = 0
    var admin_comm_per = 0


    var serviceAdapter: ReviewsOrderAdapter? = null
    /**
     * Subtotal plus the percentage fee, minus any points discount; apipurchgase sends it with two
     * decimals.
     */
    var finalAmmount = 0.0
    /**
     * Points discount as text with two decimals; stays empty when no points are applied.
     */
    var reedempointsvalue = ""
    /**
     * Points chosen on the points screen, read from the "selectedPoints" preference; empty means
     * none.
     */
    var points = ""



    /**
     * The details request runs only while this is 0; finding a PayPal approval link sets it to 1,
     * so a re-created view skips the reload.
     */
    var temp=0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        v = inflater.inflate(R.layout.fragment_review_order, container, false)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Steps run in this order because setToolbar and onClicks use v, and the details request
        // needs bookingBody.id read from the arguments.
        YourServices = requireView().findViewById<RecyclerView>(R.id.rvYourServices)
        // Resets the subtotal preference that the commission and payment steps read back later.
        savePrefrence("totalPrice", "0")
        // "bookingBody" and "selectedCard" are required: their non-null casts throw if either
        // argument is missing.
        bookingBody =
            arguments?.getSerializable("bookingBody") as Body
        // Optional arguments go through toString, so a missing one becomes the text "null" instead
        // of failing.
        lasttwoDigits = arguments?.getSerializable("lasttwoDigits").toString()
        dateAndMonth = arguments?.getSerializable("dateAndMonth").toString()
        cvv = arguments?.getSerializable("cvv").toString()
        bank_id = arguments?.getSerializable("selectedCard") as String
        setToolbar()
        initAdapter()
        onClicks()
        if(temp==0){
            api_reviewOrderDetails()
        }

        // The points screen returns its choice through this preference; it is read once and then
        // cleared, so a later visit starts with no points selected.
        var checkPoints =
            getPrefrence("selectedPoints", "")

        if(!checkPoints.equals("")){
            points = getPrefrence("selectedPoints", "")
            v.findViewById<Button>(R.id.btnApply).setText("Change")
            v.findViewById<TextView>(R.id.edEnterPoints2).setVisibility(View.VISIBLE)
            v.findViewById<TextView>(R.id.edEnterPoints2).setText(points)
            savePrefrence("selectedPoints", "")
        }else{
            v.findViewById<Button>(R.id.btnApply).setText("Apply")
            v.findViewById<TextView>(R.id.edEnterPoints2).setVisibility(View.GONE)
        }
    }

    /**
     * Starts the details request and registers this fragment as the observer of the shared
     * response.
     */
    private fun api_reviewOrderDetails() =
        baseViewModel.reviewOrderDetail(requireActivity(), bookingBody.id, true)
            .also { baseViewModel.commonResponse.observe(viewLifecycleOwner, this) }

    private fun setAdapter() {
        // tvServiceTotal is handed to the adapter so it can write the services subtotal there.
        serviceAdapter =
            ReviewsOrderAdapter(
                requireContext(),
                listReviewOrderDetails,
                "review",
                this,
                "",
                tvServiceTotal = requireView().findViewById(R.id.tvServiceTotal)
            )
        YourServices.adapter = serviceAdapter

    }

    private fun initAdapter() {
        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        YourServices.layoutManager = linearLayoutManager
        YourServices.setHasFixedSize(true)

    }

    /**
     * All Click Listeners handled here by one method
     */
    private fun onClicks() {
        // Pay, change payment and apply points all share the onClick dispatcher below.
        v.findViewById<Button>(R.id.btnPay).setOnClickListener(this)
        v.findViewById<TextView>(R.id.tvChangePayment).setOnClickListener(this)
        v.findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    /**
     * Handling Toolbar
     */
    private fun setToolbar() {
        // Clears any chosen points when leaving, so they do not carry over into another order.
        v.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
            savePrefrence("selectedPoints", "")
        }
        v.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.review_order)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            // Goes back to the previous screen so another card can be picked.
            R.id.tvChangePayment -> requireActivity().onBackPressed()
            R.id.btnPay -> {
                if (validations()) {
                    apipurchgase()
                }

            }

            R.id.btnApply -> {
                // "checkScreen" tells the points screen it was opened from here; the chosen points
                // return through "selectedPoints" when this view is rebuilt.
                val bundle = Bundle().apply {
                    putSerializable("checkScreen", "reviewOrderScreen")
                }
                findNavController().navigate(
                    R.id.action_reviewOrderDetailFragment_to_myPointsFragment,
                    bundle
                )
            }
        }
    }

    override fun onChanged(liveData: RestObservable?) {
        // Throws on a null update. Because all responses arrive on one LiveData, each branch below
        // is chosen by the runtime type of data or error.
        when (liveData!!.status) {
            Status.SUCCESS -> {

                if (liveData.data is Model_reviewOrderDetails) {
                    this.listReviewOrderDetails =
                        (liveData.data as Model_reviewOrderDetails).body
                    // The commission is requested only after the details are shown, so the
                    // subtotal is in place when the fee is computed.
                    setAdapter()
                    setData()
                    api_adminCommsion()
                }

                else if (liveData.data is Model_adminComission) {
                    listAdminCommsion = (liveData.data as Model_adminComission).body
                    var a = (liveData.data as Model_adminComission).body!!.percentage
                    if (a.equals("")) {
                        var a = (liveData.data as Model_adminComission).body!!.percentage
                    }
                    // The subtotal must be integer text; toInt throws on anything else, including
                    // an empty string.
                    var amount = getPrefrence("totalPrice", "")
                    var amt = amount.toInt()
                    admin_comm_amount = (liveData.data as Model_adminComission).body!!.amount
                    admin_comm_per = (liveData.data as Model_adminComission).body!!.percentage

                    view?.findViewById<TextView>(R.id.tvAdminFee)!!
                        .setText((liveData.data as Model_adminComission).body!!.percentage.toString() + "%")
                    // Fee is a percentage of the subtotal: a subtotal of 200 at 10 percent gives
                    // 2.0 × 10 = 20, so finalAmmount becomes 220.
                    val percentage =
                        (amt.toDouble() / 100) * ((liveData.data as Model_adminComission).body.percentage)

                    finalAmmount = amt.toDouble() + percentage
                    var finalMmount = finalAmmount
                    if (points != "") {
                        try {
                            // Each point is worth 0.03: 100 points give 3.0, shown as "-$3.00",
                            // and the 220 total becomes 217.00. If points is not numeric, the
                            // catch leaves the total and the labels unchanged.
                            var discount = points.toInt() * 0.03
                            discount = discount.toString().toDouble()
                            var amount = String.format("%.2f", discount)
                            reedempointsvalue = amount
                            view?.findViewById<TextView>(R.id.tvDis)!!.text = "-$" + amount
                            finalAmmount = finalAmmount - (amount.toDouble())
                            view?.findViewById<TextView>(R.id.tvTotalPay)!!.text =
                                "$" + String.format("%.2f", finalAmmount)
                            view?.findViewById<TextView>(R.id.tvDis)!!.setTextColor(Color.GREEN)

                        } catch (e: Exception) {


                        }

                    } else {
                        // With no points, the discount shows "$0" and the total is printed
                        // unformatted, for example "$220.0".
                        view?.findViewById<TextView>(R.id.tvDis)!!.text = "$" + 0
                        view?.findViewById<TextView>(R.id.tvTotalPay)!!.text = "$" + finalMmount
                    }
                }




                else if (liveData.data is Commontoall2) {
                    // A Commontoall2 success only shows its message and stays on this screen.
                    Helper.showSuccessToast(
                        requireActivity(),
                        (liveData.data as Commontoall2).msg.toString()
                    )
                }

                else if (liveData.data is Commontoall) {
                    Helper.showSuccessToast(
                        requireActivity(),
                        (liveData.data as Commontoall).msg.toString()
                    )

                    // A Commontoall success shows its message and then opens the info screen
                    // through m.
                    m()
                }

                else if (liveData.data is Model_getPayPalWebviewLink) {
                    // Scans the PayPal links for the one whose rel is "approval_url"; its href is
                    // only logged here, and finding it sets temp to 1.
                    var l = (liveData.data as Model_getPayPalWebviewLink).body.links.size
                    for (i in 0 until l) {
                        if ((liveData.data as Model_getPayPalWebviewLink).body.links.get(i).rel.equals(
                                "approval_url"
                            )
                        ) {
                            Log.e(
                                "checkingurl",
                                "---" + (liveData.data as Model_getPayPalWebviewLink).body.links.get(
                                    i
                                ).href
                            )
                            temp=1
                        }
                    }
                }
            }
            Status.ERROR -> {
                // Each error type is shown as an alert containing the error object's toString
                // text.
                if (liveData.error is Model_reviewOrderDetails) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        (liveData.error as Model_reviewOrderDetails).toString()
                    )
                }

                else if (liveData.error is Model_adminComission) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        (liveData.error as Model_adminComission).toString()
                    )
                }

                else if (liveData.error is Commontoall2) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        (liveData.error as Commontoall2).toString()
                    )
                }

                else if (liveData.error is Model_getPayPalWebviewLink) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        (liveData.error as Model_getPayPalWebviewLink).toString()
                    )
                }

                else if (liveData.error is Commontoall) {
                    Helper.showErrorAlert(
                        requireActivity(),
                        (liveData.error as Commontoall).toString()
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Builds a Retrofit instance whose base URL is SERVER_URL followed by "api/", using the shared
     * Gson converter.
     */
    fun getRetrofit2(): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl("${SERVER_URL}api/")
            .addConverterFactory(GsonConverterFactory.create(ServiceGenerator.gson))
            .build()
        return retrofit
    }

    fun apipurchgase() {
        // Needs the details to have arrived, and bank_id and the "totalPrice" preference must
        // parse as integers. Only the first service appointment is used, and its id is sent twice,
        // once as a number and once as text. Locale.US keeps a dot as the decimal separator in the
        // amount whatever the device locale.
        baseViewModel.addPayment(
            requireActivity(),
            getPrefrence("auth_key", ""),
            listReviewOrderDetails.provider_id.toString(),
            bank_id.toInt(),
            listReviewOrderDetails.services_appointments.get(0).appointment_id,
            getPrefrence("totalPrice", "").toInt(),
            String.format(Locale.US, "%.2f", finalAmmount),
            admin_comm_amount,
            admin_comm_per,
            points,
            reedempointsvalue,
            cvv,
            "card",
            "" + listReviewOrderDetails.services_appointments.get(0).appointment_id.toString(),
            true
        ).also { baseViewModel.commonResponse.observe(viewLifecycleOwner, this) }

    }

    private fun api_adminCommsion() =

        baseViewModel.adminCommision(requireContext() as Activity, true)

            .also {
                baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
            }

    /**
     * Set Static Data
     */
    private fun setData() {
        // Provider address, name and phone come from the details; the card lines come from the
        // fragment arguments.
        view?.findViewById<TextView>(R.id.tvAddress)!!
            .setText(listReviewOrderDetails.providerdetails.location)
        view?.findViewById<TextView>(R.id.tvAddName)!!
            .setText(listReviewOrderDetails.providerdetails.name)
        view?.findViewById<TextView>(R.id.tvPhone)!!
            .setText(listReviewOrderDetails.providerdetails.phone_number)
        view?.findViewById<TextView>(R.id.tvCardNo)!!.setText("Card ending on " + lasttwoDigits)
        // Replaces the card text set just above with a masked form: "1234567812345678" gives "Visa
        // card ending with ***5678".
        var strLast4Digit = lasttwoDigits.substring(lasttwoDigits.length - 4, lasttwoDigits.length)
        view?.findViewById<TextView>(R.id.tvCardNo)!!
            .setText("Visa card ending with ***" + strLast4Digit)
        view?.findViewById<TextView>(R.id.tvAddDate)!!.text = dateAndMonth


    }

    fun m() {
        // Passes the order date, start time and order number to the info screen as strings.
        val bundle = Bundle().apply {
            putSerializable("date", listReviewOrderDetails.date.toString())
            putSerializable("time", listReviewOrderDetails.start_time.toString())
            putSerializable("orderNumber", listReviewOrderDetails.order_number.toString())
        }
        findNavController().navigate(
            R.id.action_reviewOrderDetailFragment_to_infoFragment,
            bundle
        )

    }

    /**
     * No fields are checked yet
     * @return always true
     */
    private fun validations(): Boolean {
        return true
    }

    /**
     * Required by ReviewsOrderAdapter.OnClick; this screen does nothing when a service is chosen
     * for editing.
     */
    override fun editService(positio: Int) {

    }


}
