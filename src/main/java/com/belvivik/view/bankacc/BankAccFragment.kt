/*
 * Shows the user's saved bank cards and handles the add, edit, delete and set-default actions on
 * them. Setup runs in onActivityCreated in this order: toolbar, layout manager, an adapter over
 * the empty list, then the first list request. Every request goes through BaseViewModel, and the
 * fragment observes its single commonResponse, so onChanged tells results apart by the type of the
 * data. A card list refills the adapter, a Commontoall2 result reloads the list, and a
 * default-card result only redraws rows. The adapter calls back through BankAccInterface, and both
 * add and edit open the edit screen through navigation arguments.
 */
package com.belvivik.view.bankacc

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.BankAcc.Body
import com.belvivik.Model.BankAcc.Model_BankAcc
import com.belvivik.Model.Commontoall.Commontoall2
import com.belvivik.Model.setDefaultCard.Model_setDefaultCard
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import kotlinx.android.synthetic.main.fragment_bank_acc.*

class BankAccFragment : BaseFragment(), BankAccAdapter.BankAccInterface, Observer<RestObservable> {


    var bankAccAdapter: BankAccAdapter? = null
    val baseViewModel by lazy {
        ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    // Hold the list and card id from the last edit click. Both are set before navigating away.
    var editArrayList = ArrayList<Body>()
    var editPosition = 0
    // Shared by reference with the adapter through setAdapter, so clearing it also empties the
    // adapter's data.
    var list = ArrayList<Body>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_bank_acc, container, false)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        initAdapter()
        setAdapter()
        btnAddBankAcc.setOnClickListener {
            // Add uses the same destination as edit, with a title and seven empty strings in place
            // of the card fields, the id and the row index.
            val action = BankAccFragmentDirections.actionBankAccFragmentToEditBankAccFragment(
                    "Add Bank Account", "", "", "", "", "", "","")
            findNavController().navigate(action)
        }

        api_bankAccountList(true)
    }

    private fun api_bankAccountList(b: Boolean) {
        // Registers this observer again on each call. Responses from delete and set-default arrive
        // through the same commonResponse.
        baseViewModel.bankAccountsList(requireContext() as Activity, b)
        // Observed with the view lifecycle as owner, so it stops observing with this fragment's view.
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    private fun showdelete(position: Int) {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)

        val btnYes = dialog.findViewById(R.id.btnDelYes) as Button
        val btnNo = dialog.findViewById(R.id.btnDelNo) as Button

        // Dismisses the dialog first, then sends the delete with the card id. The result comes
        // back to onChanged.
        btnYes.setOnClickListener {
            dialog.dismiss()
            baseViewModel.deleteBank( requireContext() as Activity, position,true)
            baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun setToolbar() {
        imgBack.setOnClickListener { activity?.onBackPressed() }
        tvTitle.text = getString(R.string.card_acc)
    }

    override fun onEdit(position: Int, arrayList: ArrayList<Body>, adapterID: Int) {
        editArrayList = arrayList
        editPosition = position

        // adapterID, the row's adapterPosition, indexes the list for the card fields. position,
        // which holds the card id, and adapterID are passed on as strings.
        val action = BankAccFragmentDirections.actionBankAccFragmentToEditBankAccFragment("Edit Bank Account",
                editArrayList[adapterID].bank_name,editArrayList[adapterID].card_number,
            editArrayList[adapterID].account_holder_name,
            editArrayList[adapterID].expiry_month,
            editArrayList[adapterID].expiry_year,position.toString(),adapterID.toString())
        findNavController().navigate(action)
    }

    // Builds a new adapter each time instead of notifying the old one, so every non-empty list
    // response replaces all rows.
    private fun setAdapter() {
        try {
            bankAccAdapter = BankAccAdapter()
            bankAccAdapter?.bankAccInterface = this
            bankAccAdapter?.arrayList = list
            rvBankAcc.adapter = bankAccAdapter
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onDelete(position: Int) {
        showdelete(position)
    }

    override fun defaultCard(position: Int) {
        api_set_default_card(position)
    }

    private fun api_set_default_card(position: Int) {
        baseViewModel.setDefaultCard(requireContext() as Activity, position,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    private fun initAdapter() {
        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvBankAcc.layoutManager = mLayoutManager
        rvBankAcc.setHasFixedSize(true)
    }

    override fun onChanged(it: RestObservable) {
        when (it.status) {
            Status.SUCCESS -> {

                when(it.data) {

                    is Model_BankAcc -> {
                        // Cleared even when the response is empty, so old rows don't stay in the
                        // shared list.
                        list.clear()
                        if (it.data.body.isEmpty()) {
                            tvNoCards.visibility = View.VISIBLE
                            rvBankAcc.visibility = View.GONE
                        } else {
                            tvNoCards.visibility = View.GONE
                            rvBankAcc.visibility = View.VISIBLE
                            // Replaces the reference with the response's list, so setAdapter must
                            // run after this for the adapter to see the new data.
                            list = it.data.body as java.util.ArrayList<Body>
                            setAdapter()
                        }
                    }

                    is Commontoall2 -> {
                        // A Commontoall2 result leads to a fresh list request, passing false
                        // instead of the true used on the first load.
                        api_bankAccountList(false)
                    }

                    is Model_setDefaultCard -> {
                        // The adapter already changed the default_bank flags when the button was
                        // checked, so a rebind is enough to move the Default label, and no list
                        // reload happens.
                        bankAccAdapter!!.notifyDataSetChanged()

                    }
                }
            }

            Status.ERROR -> {
                // Only these three error types show an alert. Any other error type, and any status
                // other than SUCCESS and ERROR, is ignored.
                when(it.error) {
                    is Model_BankAcc -> Helper.showErrorAlert(requireActivity(),  it.error.toString())
                    is Commontoall2 -> Helper.showErrorAlert(requireActivity(),  it.error.toString())
                    is Model_setDefaultCard -> Helper.showErrorAlert(requireActivity(),  it.error.toString())
                }
            }
            else -> {
            }
        }


    }

}
