/*
 * Binds a list of saved bank cards to swipeable RecyclerView rows, each showing the holder name,
 * the bank, a masked card number and a radio button for the default card. The list is set from
 * outside through arrayList, and row actions go back out through BankAccInterface. Edit and delete
 * pass the row's id. Checking the radio button changes the default_bank flags in the shared list
 * before asking for the server update, and the field pos links the binding code to the checked
 * listener.
 */
package com.belvivik.view.bankacc

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.BankAcc.Body
import com.belvivik.R
import kotlinx.android.synthetic.main.item_view_bank_acc.view.*

class BankAccAdapter : RecyclerView.Adapter<BankAccAdapter.ViewHolder>() {


    // Must be set before any row is clicked, because the click listeners call it without a check.
    lateinit var bankAccInterface : BankAccInterface
    var arrayList = ArrayList<Body>()
    // Index of the row most recently bound with default_bank "1". A newly checked row clears that
    // row's flag.
    var pos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_bank_acc, parent, false)
        return ViewHolder(view)


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var heightInitial = 0

        init {
            // The read is posted so it runs after this point in setup, and the delete panel then
            // gets the same height as the swipe layout. It is skipped when the inflated layout has
            // no swipeLayout.
            if (itemView.swipeLayout!=null) {
                itemView.swipeLayout.post {
                    heightInitial = itemView.swipeLayout.getLayoutParams().height
                    itemView.llDelete.getLayoutParams().height = heightInitial
                }
            }

        }
        fun bindItems(position: Int) {
            itemView.tvAccHolderName.text = arrayList[position].account_holder_name
            itemView.tvBankName.text = arrayList[position].bank_name



            // Only the last digits of the card number are shown
            val acNo = arrayList[position].card_number
            // For a 16-character number such as 1234567812345678 this gives "34" and "5678", shown
            // as "**** **** **34 5678". The number needs at least 12 characters or substring
            // throws.
            val last = acNo.substring(10,12)
            val lst = acNo.substring(12, acNo.length)
            val number = "$last $lst"

            itemView.tvAccNo.text = "**** **** **$number"
            itemView.ivEdit.setOnClickListener {
                // Passes the id, the whole list and adapterPosition, which the receiver uses as
                // the index into the list.
                bankAccInterface.onEdit(arrayList[position].id,arrayList, this.adapterPosition)
            }
            itemView.ivDelete.setOnClickListener {
                bankAccInterface.onDelete(arrayList[position].id)

            }

            // Cleared first so that setting isChecked below on a recycled holder does not fire the
            // old listener and send a default-card request.
            itemView.rbSet.setOnCheckedChangeListener(null)
            if (arrayList[position].default_bank == "1") {
                Log.e("ftsacd34",arrayList[position].id.toString())
                pos = position
                itemView.tvDefault.visibility = View.VISIBLE
                itemView.rbSet.isChecked = true
            } else {
                itemView.tvDefault.visibility = View.GONE
                itemView.rbSet.isChecked = false
            }

            // After binding, only a user check reaches here. The flags are changed locally so a
            // later rebind shows the new default, and the server call is made with the id.
            itemView.rbSet.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView?.isChecked == true) {
                    arrayList[position].default_bank = "1"
                    arrayList[pos].default_bank = "0"
                    itemView.tvDefault.visibility = View.VISIBLE
                    bankAccInterface.defaultCard(arrayList[position].id)
                } else {
                    itemView.tvDefault.visibility = View.GONE
                }


            }




        }
    }



    interface BankAccInterface {
        fun onEdit(position: Int,arrayList: ArrayList<Body>,adapterID:Int)
        fun onDelete(position: Int)
        fun defaultCard(position: Int)

    }

    // Replaces the first ten non-whitespace characters with '*'
    fun StrRpl(str: String): String {

        // Only masked characters are counted in j, so spaces keep their place: "1234 5678 9012
        // 3456" becomes "**** **** **12 3456". Input with ten or fewer non-whitespace characters
        // has all of them masked.
        var i = 0
        var j = 0
        val charr = str.toCharArray()
        while (i < charr.size && j < 10) {
            if (!Character.isWhitespace(charr[i])) {
                charr[i] = '*'
                j++
            }
            i++
        }
        return String(charr)
    }


}
