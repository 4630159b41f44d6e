/*
 * Shows the user's saved cards, lets them pick one and type a CVV, then either sends an add-tip
 * request or opens order review with that card's details. The "screenTypr" argument picks the
 * mode: the value "fromAddTip" means tip mode, and anything else means booking mode.
 * onActivityCreated wires up the views and asks BaseViewModel for the card list. onChanged handles
 * each reply by its payload type. The adapter's onItemClick callback stores the chosen card's
 * index, id, digits and added date, which validations and onClick read later.
 */
package com.belvivik.view.payment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landenia.view.payment.PaymentAdapter
import com.belvivik.Model.BankAcc.Model_BankAcc
import com.belvivik.Model.Booking_Model.Body
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.R
import com.belvivik.util.helper.Helper
import com.garriza.nearme.util.convertOneFormatToAnother

class PaymentFragment : BaseFragment(), View.OnClickListener, PaymentAdapter.PaymentAdapterInterface,
        Observer<RestObservable> {
    var paymentAdapter: PaymentAdapter? = null
    /**
     * Stays 0 until the adapter reports a check value, and validations rejects 0 as "no card
     * selected".
     */
    var oneCardChecked: Int = 0
    /**
     * Only one of bookingBody and listDetails is assigned, depending on the mode, so reading the
     * other one throws UninitializedPropertyAccessException.
     */
    lateinit var bookingBody: Body
    lateinit var listDetails: com.belvivik.Model.appointmentDetail.Body
    /**
     * Replaced as a whole in onChanged, and adapter positions index into whichever list is
     * current.
     */
    var listPayment = ArrayList<com.belvivik.Model.BankAcc.Body>()
    /**
     * Holds the last four characters of card_number, set in onItemClick.
     */
    var lasttwoDigits = ""
    /**
     * Kept as a string and parsed back to an index in api_addTip.
     */
    var positionofcard: String = ""
    var dateAndMonth = ""
    /**
     * Holds the selected card's id, not its list position.
     */
    var selectedCardPosition = ""
    /**
     * Scoped to this fragment, so the view model is created on first use and kept across view
     * recreation.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvChange).setOnClickListener(this)
        // Clears the CVV each time the view is set up, so a value is not carried over when the
        // user returns to this screen.
        requireView().findViewById<EditText>(R.id.tvCVV).text.clear()
        setToolbar()
        initAdapter()
        onClicks()


        // The nullable String equals extension returns false for a missing argument, so a missing
        // mode falls through to booking mode.
        if (arguments?.getString("screenTypr").equals("fromAddTip", false)) {
            requireView().findViewById<Button>(R.id.btnOrderReview).text = "Pay"
            requireView().findViewById<Button>(R.id.btnOrderReview).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orangeColor))
            // The cast throws if the argument is missing or of another type.
            listDetails = arguments?.getSerializable("listDetails") as com.belvivik.Model.appointmentDetail.Body
        } else {
            requireView().findViewById<Button>(R.id.btnOrderReview).text = "Order Review"
            bookingBody = arguments?.getSerializable("bookingBody") as Body
        }

        // Runs after the RecyclerView has its layout manager, because the reply calls setAdapter
        // on it.
        api_bankAccountList()

    }

    private fun api_bankAccountList() {
        baseViewModel.bankAccountsList(requireContext() as Activity, true)
        // Observing with the view lifecycle owner ties updates to this fragment's view rather
        // than the activity's lifecycle.
        baseViewModel.getCommonResponse().observe(viewLifecycleOwner, this)

    }

    private fun onClicks() {
        requireView().findViewById<TextView>(R.id.tvNewCard).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnOrderReview).setOnClickListener(this)
    }

    private fun setToolbar() {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setAdapter() {

        try {
            // Uses an empty mode string here, while the tvChange handler rebuilds the adapter with
            // "change".
            paymentAdapter = PaymentAdapter(listPayment, "")
            paymentAdapter?.paymentAdapterInterface = this
            requireView().findViewById<RecyclerView>(R.id.rvPayments).setAdapter(paymentAdapter);
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun initAdapter() {
        // Without a layout manager the RecyclerView would lay out no items.
        requireView().findViewById<RecyclerView>(R.id.rvPayments).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvPayments).setHasFixedSize(true)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.btnOrderReview -> {
                // Neither branch runs until a card is checked and the CVV has at least three
                // characters.
                if (validations()) {

                    //ADD TIP API HIT
                    if (arguments?.getString("screenTypr").equals("fromAddTip", false)) {
                        api_addTip()

                    }
                    //GO TO ORDER REVIEW
                    else {

                        Log.e("selectedCard", selectedCardPosition)
                        // Passes the card id as "selectedCard" and the raw CVV text, both of which
                        // review order reads from its arguments.
                        findNavController().navigate(R.id.action_paymentFragment_to_reviewOrderFragment, Bundle().apply{
                            putSerializable("bookingBody",bookingBody)
                            putSerializable("selectedCard",selectedCardPosition.toString())
                            putSerializable("lasttwoDigits",lasttwoDigits)
                            putSerializable("dateAndMonth",dateAndMonth)
                            putSerializable("cvv",requireView().findViewById<EditText>(R.id.tvCVV).text.toString())

                        })
                    }


                }
            }

            R.id.tvNewCard -> {


                // Opens the edit screen with its title and seven empty fields.
                findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToEditBankAccFragment("Add Bank Account", "", "", "", "", "", "", ""))


            }

            // Hides the summary of the selected card and rebuilds the adapter in "change" mode so
            // another card can be picked.
            R.id.tvChange -> {
                requireView().findViewById<TextView>(R.id.tvDefault).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvChange).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clPayment).visibility = View.GONE

                paymentAdapter = PaymentAdapter(listPayment, "change")
                paymentAdapter?.paymentAdapterInterface = this
                requireView().findViewById<RecyclerView>(R.id.rvPayments).setAdapter(paymentAdapter);
            }
        }
    }

    private fun api_addTip() {

        // positionofcard indexes into listPayment to get the card id, and the !! on appointmentId
        // and addedTip throws if either argument is missing.
        baseViewModel.addTip(
                requireActivity(),
                arguments?.getString("appointmentId")!!,
                listPayment[Integer.parseInt(positionofcard)].id.toString(),
                arguments?.getString("addedTip")!!,
                requireView().findViewById<EditText>(R.id.tvCVV).text.toString(),
                true
        )
        // A successful reply carries Commontoall2, which onChanged handles by going back.
        baseViewModel.getCommonResponse().observe(viewLifecycleOwner, this)
    }

    /**
     * Checks only the CVV length, so "12" fails and "1234" passes, and digits are not checked.
     */
    private fun validations(): Boolean {
        if (oneCardChecked == 0) {
            Helper.showErrorAlert(requireActivity(), "Please select a card.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.tvCVV).text.toString() == "" || requireView().findViewById<EditText>(R.id.tvCVV).text.toString().length < 3) {
            Helper.showErrorAlert(requireActivity(), "Please type valid CVV/CVC.")
            return false
        } else {
            return true
        }
    }

    /**
     * Shows the card summary again and derives the texts later sent to review order.
     */
    override fun onItemClick(position: Int, checked: Int) {
        positionofcard = position.toString()


        oneCardChecked = checked
        requireView().findViewById<TextView>(R.id.tvDefault).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvChange).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.clPayment).visibility = View.VISIBLE


        val date = convertOneFormatToAnother(listPayment[position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd").toString()
        val month = convertOneFormatToAnother(listPayment[position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "MMM").toString()
        val year = convertOneFormatToAnother(listPayment[position].created_at, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy").toString()

        // Only days 1, 2 and 3 get a suffix. The "dd" pattern zero-pads, so day 3 gives "03rd",
        // while day 21 or 22 gets no suffix.
        dateAndMonth =
                if (date.toInt() == 3) {
                    "${date}rd $month $year"
                } else if (date.toInt() == 2) {
                    "${date}nd $month $year"
                } else if (date.toInt() == 1) {
                    "${date}st $month $year"
                } else {
                    "${date} $month $year"
                }

        requireView().findViewById<TextView>(R.id.tvAddDate).text = "Added on ${dateAndMonth}"

        lasttwoDigits = listPayment[position].card_number
        selectedCardPosition = listPayment[position].id.toString()
        // card_number needs at least four characters, otherwise substring throws
        // StringIndexOutOfBoundsException.
        lasttwoDigits = lasttwoDigits.substring(lasttwoDigits.length - 4, lasttwoDigits.length)

        requireView().findViewById<TextView>(R.id.tvCardNo).text = "Visa card ending with ***${lasttwoDigits}"


    }

    /**
     * The !! throws on a null update, and any status other than SUCCESS or ERROR is ignored.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                if (liveData.data is Model_BankAcc) {

                    // setAdapter then builds a new adapter, because the old one still holds the
                    // previous list.
                    listPayment = (liveData.data as Model_BankAcc).body as ArrayList<com.belvivik.Model.BankAcc.Body>
                    if (listPayment.size == 0) {
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_whennodata).visibility = View.GONE
                    }
                    setAdapter()
                } else if (liveData.data is Commontoall2) {
                    // A Commontoall2 payload comes from the add-tip call, so success leaves this
                    // screen.
                    requireActivity().onBackPressed()
                }

            }
            Status.ERROR -> {
                if (liveData.error is Model_BankAcc) {
                    // The card-list error uses context cast to Activity, while the tip error uses
                    // requireActivity.
                    Helper.showErrorAlert(context as Activity, (liveData.error as Model_BankAcc).msg)
                } else if (liveData.error is Commontoall2) {
                    Helper.showErrorAlert(requireActivity(), (liveData.error as Commontoall2).msg)
                }
            }
            else -> {}
        }
    }


}
