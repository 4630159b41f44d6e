/*
 * Shows saved cards as the last four digits of the card number, each with a checkbox, and tracks
 * the checked row in selection. Checking a box stores its position and calls
 * paymentAdapterInterface.onItemClick. notifyDataSetChanged then rebinds every row, so each
 * checkbox reflects selection again. paymentAdapterInterface must be assigned before any box is
 * checked.
 */
package com.landenia.view.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.BankAcc.Body
import com.belvivik.R

class PaymentAdapter(var listPayment: ArrayList<Body>,
                     var change:String
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is checked, so every checkbox starts unchecked.
     */
    var selection: Int=-1
    /**
     * This flag is 0 only until the first bind, which clears that row's checkbox and then sets the
     * flag to 1.
     */
    var firstSelection:Int=0
    var currentSelectedPosition = -1
    /**
     * This is lateinit, so checking a box before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentAdapterInterface: PaymentAdapterInterface

    override fun onBindViewHolder(holder:
                                  ViewHolder, position: Int) {
        holder.bindItems(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_payments,
                parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listPayment.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(position: Int) {
            if (firstSelection==0){
                firstSelection=1
                itemView.findViewById<CheckBox>(R.id.rbSelectPay).isChecked=false
            }
            val s: String = listPayment[position].card_number
            // For example, "4111222233334444" becomes "4444" and is shown as "***4444".
            // card_number needs at least four characters, or substring throws.
            val s2 = s.substring(s.length - 4, s.length)
            itemView.findViewById<TextView>(R.id.tvPaymentCardNumber).text =
                "***$s2"
            // The old listener is removed first so that setting isChecked on a recycled view
            // cannot fire a listener bound to an earlier row.
            itemView.findViewById<CheckBox>(R.id.rbSelectPay).setOnCheckedChangeListener(null)
            if (selection == position) {
                itemView.findViewById<CheckBox>(R.id.rbSelectPay).isChecked = true
            } else {
                itemView.findViewById<CheckBox>(R.id.rbSelectPay).isChecked = false
            }
            itemView.findViewById<CheckBox>(R.id.rbSelectPay)
                .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    if (isChecked) {
                        selection = position
                        paymentAdapterInterface.onItemClick(adapterPosition,1)
                        notifyDataSetChanged()
                    }
                }
        }
    }

    interface PaymentAdapterInterface {
        fun onItemClick(position: Int,checked:Int)

    }
}
