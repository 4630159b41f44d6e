/*
 * Lets the user add a new bank card or edit an existing one, with the mode chosen by the
 * screenTypee navigation argument. On activity creation it reads the arguments to pick the mode
 * and prefill the fields, sets the toolbar title and click listeners, then builds the list of
 * years for the picker. The update button validates the form and calls the view model's add or
 * edit request. The fragment then observes commonResponse and, on success, either goes back or
 * navigates to the account list, depending on the type of model returned. Month and year are
 * picked from list dialogs, and the year dialog rejects a month that has already passed in the
 * current year.
 */
package com.belvivik.view.bankacc

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.belvivik.Model.addBankAccount.Model_bankaccount
import com.belvivik.Model.editBankAccount.Model_editBankAccount
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.hideKeyboard

import kotlinx.android.synthetic.main.fragment_edit_bank_acc.*

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The fragment is its own click listener and response observer, so onClick handles every button
 * and field tap and onChanged handles every network result.
 */
class EditBankAccFragment : BaseFragment(), View.OnClickListener, Observer<RestObservable> {

    /**
     * Scoped to this fragment and created on first access, which happens inside one of the two api
     * methods.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    var current_year = 0
    lateinit var yearArray: Array<String>
    val args: EditBankAccFragmentArgs by navArgs()
    var year:String=""
    /**
     * Number of years offered in the year picker, starting from the current year. If the current
     * year is Y, the list runs from Y to Y+39.
     */
    var future_year:Int=40
    var month:String=""
    var bankId: Int = 0
    /**
     * Holds the screen title from the arguments. It is compared in both getScreenType and onClick
     * to choose between add and edit.
     */
    var screen_type:String=""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_bank_acc, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getScreenType must run before setToolbar, because setToolbar shows screen_type as the
        // title and would otherwise show an empty string.
        getScreenType()
        setToolbar()
        onClicks()

        current_year = Calendar.getInstance().get(Calendar.YEAR)
        // yearArray is lateinit and is filled only here, and openYear reads it.
        yearArray = Array(future_year) { "" }
        for (i in 0 until future_year) {
            yearArray[i] = (current_year + i).toString()
        }


        Log.e("1231cf",args.position);
        Log.e("12dc31cf",args.adapterId);
    }

    private fun apiAddBankAccount() {
        baseViewModel.addBankAccount((requireContext() as Activity),etBankName.text.toString(),
            etCardNumber.text.toString(),etHolderName.text.toString()
            ,expiryMEdit.text.toString(),expiryYEdit.text.toString(),true)
        // This observes with the fragment's view as owner, so the observer is removed with the view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun getScreenType() {
        val arguments = requireArguments()
        // Reads the same arguments as the navArgs delegate, through fromBundle.
        screen_type = EditBankAccFragmentArgs.fromBundle(arguments).screenTypee
        if (screen_type=="Add Bank Account")
        {
            btnUpdateAcc.text = "Add"
        } else {
            // In edit mode the month and year fields are seeded from the arguments, so openYear's
            // past-month check sees the existing month. The confirm field is filled with the card
            // number so that validation's match check passes without retyping.
            if (args!=null)
            {
                month = args.expiryMonth
                year = args.expiryYear
                etBankName.setText(args.bankName)
                etCardNumber.setText(args.cardNumber)
                etConfirmAcc.setText(args.cardNumber)
                etHolderName.setText(args.accountHolderName)
                expiryMEdit.text = args.expiryMonth
                expiryYEdit.text = args.expiryYear
            }
        }
    }

    private fun onClicks() {
        btnUpdateAcc.setOnClickListener(this)
        expiryMEdit.setOnClickListener(this)
        expiryYEdit.setOnClickListener(this)
    }

    private fun setToolbar() {
        tvTitle.text = screen_type

        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnUpdateAcc -> {
                // The add or edit mode is decided by comparing against the same title text that
                // getScreenType checks, so both strings must stay identical. Both paths run
                // validation before sending.
                if (screen_type=="Add Bank Account")
                {
                        if (validation(requireContext() as Activity,etBankName.text.toString()
                                ,etCardNumber.text.toString(),etHolderName.text.toString()
                                ,expiryMEdit.text.toString(),expiryYEdit.text.toString()))
                        {
                            apiAddBankAccount()
                    }
                }else {
                    Log.e("fnjn","nnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnn")
                    if (validation(requireContext() as Activity,etBankName.text.toString()
                            ,etCardNumber.text.toString(),etHolderName.text.toString()
                            ,expiryMEdit.text.toString(),expiryYEdit.text.toString()))
                    {
                        apiEditBankAccount()
                    }
                }

            }
            R.id.expiryMEdit -> {
                requireActivity().hideKeyboard()
                openMonth()
            }
            R.id.expiryYEdit -> {
                requireActivity().hideKeyboard()
                openYear()
            }
        }
    }

    /**
     * Sends the form values together with args.position, so the request refers to the entry that
     * opened this screen.
     */
    private fun apiEditBankAccount() {
        baseViewModel.editBankAccount((requireContext() as Activity),etBankName.text.toString(),
          etCardNumber.text.toString(),
            etHolderName.text.toString()
            ,expiryMEdit.text.toString(),expiryYEdit.text.toString(),args.position,true)
        // This registers the same view-scoped observer as the add path.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Runs the checks in order. The first one that fails shows a single alert and returns false,
     * and true means every check passed. The card number is checked only for an exact length of 16
     * characters. The toInt calls expect numeric text, which the pickers and the navigation
     * arguments fill in. For example, an empty month stops at the "Enter Expiry Month." check
     * before any parsing happens.
     */
    fun validation(activity: Activity, BankName: String, cardNumber: String, HolderName: String,
                   expiryMEdit: String, expiryYEdit: String): Boolean {
        when {
            BankName.isEmpty() -> {
                Helper.showErrorAlert(activity, "Enter Bank Name.")
                return false
            }
            cardNumber.length!=16 -> {
                Helper.showErrorAlert(activity, "Card number required 16 character.")
                return false
            }
            // Compares against the confirm field read directly from the view, not against a
            // parameter.
            cardNumber!=etConfirmAcc.text.toString() -> {
                Helper.showErrorAlert(activity, "Card Number and Confirm Card Number must be same.")
                return false
            }
            HolderName.isEmpty() -> {
                Helper.showErrorAlert(activity, "Enter Card Holder Name.")
                return false
            }
            expiryMEdit == "" -> {
                Helper.showErrorAlert(activity, "Enter Expiry Month.")
                return false
            }
            expiryMEdit.toInt() > 12 -> {
                Helper.showErrorAlert(activity, "Enter valid month.")
                return false
            }
            expiryYEdit == "" -> {
                Helper.showErrorAlert(activity, "Enter Expiry Year.")
                return false
            }
            expiryYEdit.toInt() > 2050 -> {
                Helper.showErrorAlert(activity, "Enter valid expiry year.")
                return false
            }
        }

        return true
    }

    /**
     * Only SUCCESS and ERROR are handled, and any other status does nothing. The type of data or
     * error tells which request answered. A Model_bankaccount comes from adding, which goes back.
     * A Model_editBankAccount comes from editing, which navigates to the account list.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> {
                when {
                    liveData.data is Model_bankaccount -> {
                        activity?.onBackPressed()
                    }
                    liveData.data is Model_editBankAccount-> {
                        findNavController().navigate(R.id.action_editBankAccFragment_to_bankAccFragment)
                    }
                }
            }
            Status.ERROR -> {
                when {
                    liveData.error is Model_bankaccount -> {
                        Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                    }
                    liveData.error is Model_editBankAccount -> {
                        Helper.showErrorAlert(requireActivity(), liveData.error.toString())
                    }
                }
            }
            else -> {}
        }
    }

    private fun openMonth() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Expiry Month")
        // Stores the choice both in the field and in month, because openYear reads month for its
        // expiry check.
        builder.setItems(items) { dialog, item ->
            month = items[item].toString()
            expiryMEdit.text = month
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Twelve two-digit labels, where index i is month i+1. The same strings go into the field and
     * into validation's toInt.
     */
    internal var items: Array<CharSequence> =
        arrayOf<CharSequence>("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    private fun openYear() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Expiry Year")
        // The current year and month are formatted fresh on each pick, as four-digit and two-digit
        // strings that match the list entries.
        builder.setItems(yearArray as Array<out CharSequence>?) { dialog, item ->
            val dateFormatYear: DateFormat = SimpleDateFormat("yyyy")
            val dateFormatMonth: DateFormat = SimpleDateFormat("MM")
            val currentYear = dateFormatYear.format(Calendar.getInstance().time)
            val currentMonth = dateFormatMonth.format(Calendar.getInstance().time)
            year = yearArray[item]
            // In the current year, reject a chosen month that has already passed
            if (year.equals(currentYear)) {
                if (month.isNotEmpty() && month.toInt() < currentMonth.toInt()) {
                    Helper.showSuccessToast(
                        requireContext(),
                        "Please select valid expiration date!"
                    )
                    expiryYEdit.text = ""
                    year = ""
                } else {
                    year = yearArray[item]
                    expiryYEdit.text = yearArray[item]
                }
            } else {
                year = yearArray[item]
                expiryYEdit.text = yearArray[item]
            }
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }
}
