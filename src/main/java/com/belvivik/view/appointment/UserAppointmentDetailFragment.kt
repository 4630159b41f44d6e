/*
 * Shows one appointment's details to the customer and lets them cancel, chat, call, track, tip or
 * review it. onActivityCreated sets the toolbar, requests the details through the shared
 * BaseViewModel, and registers a broadcast receiver that requests them again whenever a
 * "Trigergfrobooking" broadcast arrives. Each response lands in onChanged, which stores the detail
 * body in listDetails and hands it to setData. setData fills the views, chooses which buttons show
 * from the numeric status, and wires the click listeners. The button handlers and the tip dialog
 * read listDetails, so they depend on a detail response having arrived first.
 */
package com.belvivik.view.appointment

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.acceptDeclineAppointment.Model_acceptDeclineAppointment
import com.belvivik.Model.appointmentDetail.Body
import com.belvivik.Model.appointmentDetail.Model_appointmentDetail
import com.belvivik.BelviVikApp
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.adapter.ReviewsImagesAdapter
import com.garriza.nearme.util.convertOneFormatToAnother

import es.dmoral.toasty.Toasty

import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * The fragment is its own observer of commonResponse, so the detail load and the cancel request
 * both report back through onChanged.
 */
class UserAppointmentDetailFragment : BaseFragment(), Observer<RestObservable> {

    /**
     * Created on first use and scoped to this fragment by ViewModelProvider(this), so both kinds
     * of request share one instance and one commonResponse stream.
     */
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    /**
     * appointmentDetailsId from the navigation arguments is the id sent with the detail request
     * and the cancel request, and passed on to the payment screen.
     */
    val args: UserAppointmentDetailFragmentArgs by navArgs()
    /**
     * Both are assigned in onCreateView; ctx is later cast to Activity when details are requested.
     */
    lateinit var v: View
    lateinit var ctx: Context
    /**
     * Kept so onDestroyView can unregister the same instance that was registered.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Null until the first successful detail response; every handler that reads it with !!
     * requires that response to have arrived.
     */
    var listDetails: Body? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! makes inflation without a parent container throw.
        ctx = container!!.context
        v = inflater.inflate(R.layout.user_fragment_appointment_detail, container, false)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Handles only the "Trigergfrobooking" action: with a network it reloads the details,
        // otherwise it shows an error toast.
        mBroadcastReceiver = object : BroadcastReceiver() {


            override fun onReceive(context: Context, intent: Intent) {
                // The same literal is used for the IntentFilter below, so the two must change
                // together.
                if (intent.action == "Trigergfrobooking") {
                    if (Helper.isNetworkConnected(context))
                        api_appointmentDetails()

                    else Toasty.error(context, "No Internet Connection.").show()

                }
            }


        }
        setToolbar()

        // The first load is sent before the receiver is registered; a broadcast sent in between is
        // not received.
        api_appointmentDetails()
        var intent = IntentFilter("Trigergfrobooking")
        // The receiver is registered on the activity and is unregistered when this view is
        // destroyed.
        requireActivity().registerReceiver(mBroadcastReceiver, intent)
        // Opens chat with the provider's id, name and picture taken from the loaded details.
        requireView().findViewById<Button>(R.id.btnChat).setOnClickListener {


            findNavController().navigate(R.id.action_appointmentDetailFragment_to_chatFragment, Bundle().apply {
                putString("receiverId", listDetails!!.provider_id.toString())
                putString("userName", listDetails!!.providerdetails.name)
                putString("userImage", listDetails!!.providerdetails.profile_pic)
            })
        }
        Log.e("appointment_id", args.appointmentDetailsId)
    }

    override fun onDestroyView() {
        // let skips unregistering when no receiver is held; nulling it afterwards keeps a later
        // call from unregistering twice.
        mBroadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
        mBroadcastReceiver = null
        super.onDestroyView()
    }


    /**
     * Sends the detail request for the argument id and observes commonResponse with the view's
     * lifecycle owner, so results reach onChanged only while the view exists. ctx as Activity
     * throws if the container's context is not an Activity.
     */
    private fun api_appointmentDetails() {
        baseViewModel.appointmentDetails(ctx as Activity, args.appointmentDetailsId, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
        Log.e("appointment_id", args.appointmentDetailsId)

    }


    /**
     * The back icon forwards to the activity's back handling; the ?. skips the listener when the
     * layout has no imgBack view.
     */
    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.imgBack)?.setOnClickListener {
            activity?.onBackPressed()

        }


        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.appointment_details)

    }

    /**
     * it!! requires a non-null event. On success the payload type decides the action: a detail
     * model is stored and rendered, and an accept/decline model shows its msg as a toast. On error
     * only a detail-model error shows an alert. Any other status runs the empty else branch.
     */
    override fun onChanged(it: RestObservable?) {
        when (it!!.status) {
            Status.SUCCESS -> {

                if (it.data is Model_appointmentDetail) {
                    // listDetails must be set before setData, because setData reads listDetails
                    // rather than its body parameter.
                    listDetails = (it.data as Model_appointmentDetail).body
                    setData((it.data as Model_appointmentDetail).body)

                } else if (it.data is Model_acceptDeclineAppointment) {

                    com.belvivik.util.helper.Helper.showSuccessToast(requireContext(), (it.data as Model_acceptDeclineAppointment).msg)

                }
            }
            Status.ERROR -> {

                if (it.error is Model_appointmentDetail) {
                    com.belvivik.util.helper.Helper.showErrorAlert(context as Activity, (it.error as Model_appointmentDetail).msg)

                } else if (it.error is Model_appointmentDetail) {
                    com.belvivik.util.helper.Helper.showErrorAlert(context as Activity, (it.error as Model_appointmentDetail).msg)

                }
            }
            else -> {
            }
        }
    }


    private fun setData(body: Body) {


        requireView().findViewById<TextView>(R.id.tvUserName).text = listDetails!!.providerdetails.name
        Glide.with(requireActivity()).load(listDetails!!.providerdetails.profile_pic).placeholder(R.drawable.placeholder_image).into(requireView().findViewById<ImageView>(R.id.tvUserPic))
        requireView().findViewById<TextView>(R.id.tvUserEmail).text = listDetails!!.providerdetails.email
        requireView().findViewById<TextView>(R.id.tvName).text = listDetails!!.user.name
        // The country code and the number are joined with no separator, so "+1" and "5551234" show
        // as "+15551234"; onCall dials the same joined string.
        requireView().findViewById<TextView>(R.id.tvPhoneNumber).text = listDetails!!.providerdetails.country_code + listDetails!!.providerdetails.phone_number
        requireView().findViewById<TextView>(R.id.tvOrderNo).text = "Order Number: #" + listDetails!!.order_number

        var format = SimpleDateFormat("HH:mm")
        format.parse(listDetails!!.start_time)


        // The date and start time are joined with a space and parsed as "yyyy-MM-dd HH:mm", then
        // shown as day, short month, year and 12-hour time, so a 14:30 start shows as 02:30 PM.
        requireView().findViewById<TextView>(R.id.tvDateAppointment).text = convertOneFormatToAnother(listDetails!!.date.toString() + " " + listDetails!!.start_time, "yyyy-MM-dd HH:mm", "dd MMM, yyyy hh:mm a")

        Log.e("review_status",listDetails!!.review_status.toString())
        // total_time must parse as a float or this throws. "Hours" is appended with no space, so
        // "1.5" shows as "1.5Hours".
        if (listDetails!!.total_time.toFloat() < 1) {
            requireView().findViewById<TextView>(R.id.tvEstTime).text = listDetails!!.total_time + "Hours"
        } else requireView().findViewById<TextView>(R.id.tvEstTime).text = listDetails!!.total_time + "Hours"
        requireView().findViewById<TextView>(R.id.tvAddress).text = listDetails!!.providerdetails.location

        // The adapter gets the whole detail body and the tvTotal view, so it fills in the total
        // itself.
        requireView().findViewById<RecyclerView>(R.id.rvServices).adapter = AppointmentServicesDetailsAdapter(requireContext(), listDetails!!,requireView().findViewById(R.id.tvTotal))


        // status must be an integer string or parseInt throws. A value outside 0 to 3 matches no
        // branch and leaves every visibility as the layout defines it.
        when (Integer.parseInt(listDetails!!.status)) {


            // Pending (0) and ongoing (1) show the same four action buttons and differ only in
            // status label and colour.
            0 -> {
                requireView().findViewById<Button>(R.id.btnCancel).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnChat).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnCall).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnTrack).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.tvStatus).text = "Pending"

                requireView().findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.selected_green))


            }
            1 -> {
                requireView().findViewById<Button>(R.id.btnCancel).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnChat).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnCall).visibility = VISIBLE
                requireView().findViewById<Button>(R.id.btnTrack).visibility = VISIBLE

                requireView().findViewById<TextView>(R.id.tvStatus).text = "Ongoing"


                requireView().findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))


            }

            // Completed: review_status 0 offers btnGiveReviews and hides the rating block. Any
            // other value hides it and fills the rating block from ratingdetails, which must then
            // be non-null.
            2 -> {
                requireView().findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.selected_green))

                requireView().findViewById<TextView>(R.id.tvStatus).text = "Completed"


                if (listDetails!!.review_status == 0) {

                    requireView().findViewById<Button>(R.id.btnGiveReviews).visibility = VISIBLE
                    requireView().findViewById<Button>(R.id.btnCancel).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnChat).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnCall).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnTrack).visibility = GONE
                    requireView().findViewById<ConstraintLayout>(R.id.clRating).visibility = GONE
                    requireView().findViewById<TextView>(R.id.txtRating).visibility = GONE

                } else {
                    requireView().findViewById<Button>(R.id.btnCancel).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnChat).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnCall).visibility = GONE
                    requireView().findViewById<Button>(R.id.btnTrack).visibility = GONE
                    requireView().findViewById<TextView>(R.id.txtRating).visibility = VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clRating).visibility = VISIBLE

                    requireView().findViewById<Button>(R.id.btnGiveReviews).visibility = GONE
                    requireView().findViewById<TextView>(R.id.tvReviewName).text = listDetails!!.ratingdetails.username.name
                    Glide.with(requireActivity()).load(listDetails!!.ratingdetails.username.profile_pic).placeholder(R.drawable.placeholder_image).into(requireView().findViewById<ImageView>(R.id.ivReviewProfile))
                    val ratingBar = requireView().findViewById(R.id.ratingBar) as AppCompatRatingBar
                    ratingBar.rating = listDetails!!.ratingdetails.rating.toFloat()
                    requireView().findViewById<TextView>(R.id.tvReview).text = listDetails!!.ratingdetails.reviews
                    // The XXX pattern accepts an offset such as "Z" or "+05:30"; the same
                    // timestamp is split into a 12-hour time here and a date on the next line.
                    requireView().findViewById<TextView>(R.id.tvTime).text = convertOneFormatToAnother(listDetails!!.ratingdetails.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "hh:mm a")
                    requireView().findViewById<TextView>(R.id.tvDate2).text = convertOneFormatToAnother(listDetails!!.ratingdetails.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM, yyyy")

                    var images: ArrayList<String> = ArrayList()

                    // 0..size-1 is an empty range when there are no images, so the adapter then
                    // gets an empty list.
                    for (i in 0..listDetails!!.ratingdetails.rating_reviews_images.size - 1) {
                        images.add(listDetails!!.ratingdetails.rating_reviews_images[i].image)

                    }
                    requireView().findViewById<RecyclerView>(R.id.rReviewsImages).adapter = ReviewsImagesAdapter(requireContext(), images)

                }
            }
            // Cancelled hides every action button and the rating block; txtRating is not touched
            // here.
            3 -> {

                requireView().findViewById<TextView>(R.id.tvStatus).text = "Cancelled"

                requireView().findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                requireView().findViewById<Button>(R.id.btnGiveReviews).visibility = GONE
                requireView().findViewById<Button>(R.id.btnCancel).visibility = GONE
                requireView().findViewById<Button>(R.id.btnChat).visibility = GONE
                requireView().findViewById<Button>(R.id.btnCall).visibility = GONE
                requireView().findViewById<Button>(R.id.btnTrack).visibility = GONE
                requireView().findViewById<ConstraintLayout>(R.id.clRating).visibility = GONE

            }

        }


        // setOnClickListener replaces any earlier listener, so each reload rewires these buttons
        // without stacking handlers.
        requireView().findViewById<Button>(R.id.btnGiveReviews).setOnClickListener {
            findNavController().navigate(R.id.action_userAppointmentDetailFragment_to_giveReviewsFragment, Bundle().apply {
                putInt("order_id", listDetails!!.id)
                putInt("provider_id", listDetails!!.provider_id)
            })


        }
        requireView().findViewById<Button>(R.id.btnCall).setOnClickListener {
            onCall()

        }
        requireView().findViewById<Button>(R.id.btnTrack).setOnClickListener {
            onMap()

        }
        requireView().findViewById<Button>(R.id.btnAddTip).setOnClickListener {
            showTip()

        }
        // Sends type "3", the same value this screen shows as Cancelled. The result arrives in
        // onChanged as an accept/decline toast, and the details are not reloaded on this path.
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            api_AcceptDeclineAppointment("3")
            Log.e("appointment_id", args.appointmentDetailsId)
        }

        // tip_amount must parse as a number. With a zero tip, the add-tip button and tip text
        // appear only for status "2"; otherwise they keep the layout's visibility. With any other
        // tip the amount is shown, so "5" reads "You have Given tip of $5".
        if (listDetails!!.tip_amount.toDouble() == 0.0) {
            if (listDetails!!.status == "2") {
                requireView().findViewById<Button>(R.id.btnAddTip).visibility = VISIBLE
                requireView().findViewById<TextView>(R.id.tvTipAmmount).visibility = VISIBLE
            }
        } else {
            requireView().findViewById<Button>(R.id.btnAddTip).visibility = GONE
            requireView().findViewById<TextView>(R.id.tvTipAmmount).visibility = VISIBLE
            requireView().findViewById<TextView>(R.id.tvTipAmmount).text = "You have Given tip of $" + listDetails!!.tip_amount

        }
    }


    /**
     * The dialog can be dismissed by a touch outside or by back. OK checks only that the field is
     * non-empty and passes its text on unchanged. It closes the dialog before going to the payment
     * screen with the tip, the appointment id and the detail body. The as Serializable? cast
     * throws if Body does not implement Serializable.
     */
    private fun showTip() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_show_tip)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)

        val btnOk = dialog.findViewById<Button>(R.id.btnAddtipp)
        val addTip = dialog.findViewById<EditText>(R.id.etAddTip)
        var addedTip = ""


        btnOk.setOnClickListener {
            addedTip = addTip.text.toString()
            if (addedTip != "") {

                dialog.dismiss()
                findNavController().navigate(R.id.action_userAppointmentDetailFragment_to_paymentFragment, Bundle().apply {
                    putString("screenTypr", "fromAddTip")
                    putString("addedTip", addedTip)
                    putString("appointmentId", args.appointmentDetailsId)
                    putSerializable("listDetails", listDetails as Serializable?)
                })


            } else Helper.showSuccessToast(requireContext(), "Please add tip.")
        }



        dialog.show()
    }


    private fun api_AcceptDeclineAppointment(type: String) {
        // Mode 0 is Context.MODE_PRIVATE; the "" default means a missing key yields an empty user
        // type instead of making !! throw.
        val sharedPreferences = BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", 0)
        val userType = sharedPreferences.getString("user_type", "")!!

        // The user type read above and the cancel type are sent with the argument id; the response
        // is observed the same way as the detail request.
        baseViewModel.AcceptDeclineAppointment(requireActivity(), args.appointmentDetailsId, userType, type, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }


    /**
     * Without CALL_PHONE it only asks for the permission and places no call, so the user must tap
     * again after granting it. With the permission, ACTION_CALL dials the provider's joined number
     * directly.
     */
    fun onCall() {

        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(android.Manifest.permission.CALL_PHONE), 123)
        } else {

            val intent = Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + listDetails!!.providerdetails.country_code + listDetails!!.providerdetails.phone_number))
            startActivity(intent)
        }
    }


    /**
     * Without coarse location it only requests that permission. With it, it builds a map query of
     * "lat,lng (location)" and aims the intent at one named maps activity. startActivity throws
     * ActivityNotFoundException if that activity is not installed.
     */
    fun onMap() {

        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION), 123)
        } else {


            val labeledLocation = listDetails!!.providerdetails.lat + "," + listDetails!!.providerdetails.lng + " (" + listDetails!!.providerdetails.location + ")"
            val uri = "http://maps.google.com/maps?q=loc:$labeledLocation"
            val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent1.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            startActivity(intent1)
        }
    }


}
