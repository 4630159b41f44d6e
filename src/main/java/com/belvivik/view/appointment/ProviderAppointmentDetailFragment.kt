/*
 * Loads one appointment through BaseViewModel and redraws the screen from it. The three requests
 * (details, accept or decline, and complete) all post to the same commonResponse LiveData, and
 * onChanged tells their answers apart by the model class in data or error. A successful accept,
 * decline or complete reloads the details, so setData redraws the buttons for the status that
 * comes back. The action buttons read listDetails, which only a details response fills.
 */
package com.belvivik.view.appointment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvivik.R
import com.belvivik.Model.acceptDeclineAppointment.Model_acceptDeclineAppointment
import com.belvivik.Model.appointmentDetail.Body
import com.belvivik.Model.appointmentDetail.Model_appointmentDetail
import com.belvivik.Model.completeJob.Model_completeJob
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.view.adapter.ReviewsImagesAdapter
import com.garriza.nearme.util.convertOneFormatToAnother
import com.garriza.nearme.util.status
import com.garriza.nearme.util.statusColor

/**
 * The provider's view of one appointment (bundle "detail_id" = appointment id from
 * ProviderAppointmentFragment): the customer, services and total; a pending request can be
 * accepted or declined, an ongoing one completed or cancelled; chat, call and map reach the
 * customer; a completed one shows the customer's review.
 */
class ProviderAppointmentDetailFragment : BaseFragment(), Observer<RestObservable> {

    /**
     * Scoped to this fragment, so every request made here shares one commonResponse.
     */
    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    /**
     * Used only for the details request. Accept, decline and complete send listDetails.id instead.
     */
    var appointmentId: String = ""
    /**
     * Null until the first details response arrives in onChanged.
     */
    var listDetails: Body? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_appointment_detail, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // toString() turns a missing argument into the text "null" rather than an empty id.
        appointmentId = arguments?.getSerializable("detail_id").toString()
        setToolbar()
        onClicks()
        // Runs after onCreateView, since setToolbar and onClicks look views up through
        // requireView().
        api_appointmentDetails()
    }

    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.appointment_details)
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun onClicks() {
        requireView().findViewById<Button>(R.id.btnAccept).setOnClickListener {
            // The status sent is "1" to accept and "3" to decline; the Cancel button below also
            // sends "3".
            confirm("Accept this appointment?") { api_AcceptDeclineAppointment("1") }
        }
        requireView().findViewById<Button>(R.id.btnDecline).setOnClickListener {
            confirm("Decline this appointment?") { api_AcceptDeclineAppointment("3") }
        }
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            confirm("Cancel this appointment?") { api_AcceptDeclineAppointment("3") }
        }
        requireView().findViewById<Button>(R.id.btnCompleteJob).setOnClickListener {
            confirm("Mark this job as completed?") { api_completeJob() }
        }
        requireView().findViewById<Button>(R.id.btnOnChat).setOnClickListener { openChat() }
        requireView().findViewById<Button>(R.id.buttonchat).setOnClickListener { openChat() }
        requireView().findViewById<Button>(R.id.btnCall).setOnClickListener {
            // country_code and phone_number are joined with no separator.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listDetails!!.user.country_code + listDetails!!.user.phone_number)))
        }
        requireView().findViewById<Button>(R.id.btnTrack).setOnClickListener {
            // Builds a "lat,lng (location)" query for the map URL from the customer's saved
            // position.
            val labeledLocation = listDetails!!.user.lat + "," + listDetails!!.user.lng + " (" + listDetails!!.user.location + ")"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:$labeledLocation")))
        }
    }

    private fun api_appointmentDetails() {
        // The result is posted to commonResponse. LiveData ignores a repeat observe with the same
        // owner and observer, so repeated loads still give one onChanged per posted value.
        baseViewModel.appointmentDetails(requireContext() as Activity, appointmentId, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun api_AcceptDeclineAppointment(status: String) {
        // user_type is read from the preference file, and is "" if it was never saved.
        baseViewModel.AcceptDeclineAppointment(requireActivity(), listDetails!!.id.toString(), getPrefrence("user_type", ""), status, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun api_completeJob() {
        baseViewModel.completeJob(requireActivity(), listDetails!!.id, true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun openChat() {
        findNavController().navigate(R.id.action_appointmentDetailFragment_to_chatFragment, Bundle().apply {
            putString("receiverId", listDetails!!.user_id.toString())
            putString("userName", listDetails!!.user.name)
            putString("userImage", listDetails!!.user.profile_pic)
        })
    }

    private fun confirm(title: String, onYes: () -> Unit) {
        // Yes dismisses the dialog and then runs onYes. No only dismisses it, so nothing is sent.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_accept_decline)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        dialog.findViewById<TextView>(R.id.txtTitle).text = title
        dialog.findViewById<Button>(R.id.btnYes).setOnClickListener {
            dialog.dismiss()
            onYes()
        }
        dialog.findViewById<Button>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onChanged(it: RestObservable?) {
        // LOADING and NO_INTERNET reach the empty branch and change nothing here.
        when (it!!.status) {
            Status.SUCCESS -> {
                if (it.data is Model_appointmentDetail) {
                    // Kept for the action buttons, which read the customer details and the
                    // appointment id from it.
                    listDetails = (it.data as Model_appointmentDetail).body
                    setData(listDetails!!)
                } else if (it.data is Model_acceptDeclineAppointment) {
                    Helper.showSuccessToast(requireContext(), (it.data as Model_acceptDeclineAppointment).msg)
                    // Reloading the details makes setData redraw the buttons for the status the
                    // server returns.
                    api_appointmentDetails()
                } else if (it.data is Model_completeJob) {
                    Helper.showSuccessToast(requireContext(), (it.data as Model_completeJob).msg)
                    api_appointmentDetails()
                }
            }
            Status.ERROR -> {
                // The error body is parsed into the model class of the failed request, so each
                // branch matches one request.
                if (it.error is Model_appointmentDetail) {
                    Helper.showErrorAlert(requireActivity(), (it.error as Model_appointmentDetail).msg)
                } else if (it.error is Model_acceptDeclineAppointment) {
                    Helper.showErrorAlert(requireActivity(), (it.error as Model_acceptDeclineAppointment).msg)
                } else if (it.error is Model_completeJob) {
                    Helper.showErrorAlert(requireActivity(), (it.error as Model_completeJob).msg)
                }
            }
            else -> {
            }
        }
    }

    private fun setData(body: Body) {
        val v = requireView()
        v.findViewById<TextView>(R.id.tvUserName).text = body.user.name
        Glide.with(requireActivity()).load(body.user.profile_pic).placeholder(R.drawable.placeholder_image)
            .into(v.findViewById<ImageView>(R.id.tvUserPic))
        v.findViewById<TextView>(R.id.tvUserEmail).text = body.user.email
        v.findViewById<TextView>(R.id.tvName).text = body.user.name
        v.findViewById<TextView>(R.id.tvOrderNo).text = "Order Number: #" + body.order_number
        // Date and start time are joined, parsed as "yyyy-MM-dd HH:mm" and shown in 12-hour form,
        // so a start of "14:30" reads "02:30 PM".
        v.findViewById<TextView>(R.id.tvDate).text =
            convertOneFormatToAnother(body.date + " " + body.start_time, "yyyy-MM-dd HH:mm", "dd MMM, yyyy hh:mm a")
        v.findViewById<TextView>(R.id.tvEstTime).text = body.total_time + "Hours"
        v.findViewById<TextView>(R.id.tvAddress).text = body.user.location
        // The services adapter is handed the total TextView along with the body.
        v.findViewById<RecyclerView>(R.id.rvServices).adapter =
            AppointmentServicesDetailsAdapter(requireContext(), body, v.findViewById(R.id.tvTotalprovider))

        // The status code picks both the label text and the colour resource.
        v.findViewById<TextView>(R.id.tvStatus).text = status(body.status)
        v.findViewById<TextView>(R.id.tvStatus).setTextColor(ContextCompat.getColor(requireContext(), statusColor(body.status)))

        // Actions by status: 0 pending, 1 ongoing, 2 completed, 3 cancelled.
        v.findViewById<Button>(R.id.btnAccept).visibility = if (body.status == "0") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnDecline).visibility = if (body.status == "0") VISIBLE else GONE
        // buttonchat shows for a pending request and btnOnChat for an ongoing one; both open the
        // same chat through openChat.
        v.findViewById<Button>(R.id.buttonchat).visibility = if (body.status == "0") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnCompleteJob).visibility = if (body.status == "1") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnCancel).visibility = if (body.status == "1") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnOnChat).visibility = if (body.status == "1") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnCall).visibility = if (body.status == "1") VISIBLE else GONE
        v.findViewById<Button>(R.id.btnTrack).visibility = if (body.status == "1") VISIBLE else GONE

        // The customer's review of a completed job
        v.findViewById<View>(R.id.clRating).visibility = if (body.status == "2") VISIBLE else GONE
        v.findViewById<TextView>(R.id.txtRating).visibility = if (body.status == "2") VISIBLE else GONE
        // A review is shown only for status "2" with a non-zero review_status. Status "2" with
        // review_status 0 shows the NoRevies text instead, and every other status hides both.
        if (body.status == "2" && body.review_status != 0) {
            v.findViewById<View>(R.id.reviewGiven).visibility = VISIBLE
            v.findViewById<TextView>(R.id.NoRevies).visibility = GONE
            v.findViewById<TextView>(R.id.tvReviewName).text = body.ratingdetails.username.name
            Glide.with(requireActivity()).load(body.ratingdetails.username.profile_pic).placeholder(R.drawable.placeholder_image)
                .into(v.findViewById<ImageView>(R.id.ivReviewProfile))
            v.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = body.ratingdetails.rating.toFloat()
            v.findViewById<TextView>(R.id.tvReview).text = body.ratingdetails.reviews
            // created_at is parsed with milliseconds and a zone offset, then shown as a time line
            // and a separate date line.
            v.findViewById<TextView>(R.id.tvTime).text =
                convertOneFormatToAnother(body.ratingdetails.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "hh:mm a")
            v.findViewById<TextView>(R.id.tvDate2).text =
                convertOneFormatToAnother(body.ratingdetails.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMM, yyyy")
            // The review's image paths go to ReviewsImagesAdapter, which prefixes relative ones
            // with the server URL.
            v.findViewById<RecyclerView>(R.id.rReviewsImages).adapter =
                ReviewsImagesAdapter(requireContext(), ArrayList(body.ratingdetails.rating_reviews_images.map { it.image }))
        } else {
            v.findViewById<View>(R.id.reviewGiven).visibility = GONE
            v.findViewById<TextView>(R.id.NoRevies).visibility = if (body.status == "2") VISIBLE else GONE
        }
    }
}
