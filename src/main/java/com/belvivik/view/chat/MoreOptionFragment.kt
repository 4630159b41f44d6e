/*
 * Shows a bottom sheet listing the strings of a resource array, and passes the tapped string to
 * the callback given in the constructor. The steps run in this order. onCreateView inflates the
 * layout over a transparent window background. onViewCreated registers a show listener that
 * expands the sheet to full width. onActivityCreated sets the window animation, fills the list and
 * wires the cancel button.
 */
package com.belvivik.view.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belvivik.R
import com.belvivik.base.CustomInterface

class MoreOptionFragment(var callback: CustomInterface) : BottomSheetDialogFragment(), SortAdapter.OnRecyclerItemClick {

    private var sortTypes: Array<String>? = null
    /**
     * The adapter is built on first access from sortTypes, so touching it before setAdapter
     * assigns the array throws on the `!!`.
     */
    private val sortAdapter: SortAdapter by lazy { SortAdapter(sortTypes!!) }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_sort_dialog, container, false)
    }

    private lateinit var behavior: BottomSheetBehavior<View>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()

        // The sheet view and its behavior are only reachable once the dialog is shown, so they are
        // configured inside the show listener.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!

            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = displayMetrics.heightPixels

            // Forcing the expanded state makes the sheet open fully instead of stopping at its
            // peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        }
    }



    /**
     * This runs after onViewCreated, so view is already set for the lookups below and in
     * setAdapter.
     */
    override fun onActivityCreated(arg0: Bundle?) {
        super.onActivityCreated(arg0)
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation

        setAdapter()

        view?.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener {
            dialog?.dismiss()
        }

    }

    /**
     * Set Adapter
     */
    private fun setAdapter() {
        // This must come before the adapter assignment below, whose first access to sortAdapter
        // builds it from sortTypes.
        sortTypes = resources.getStringArray(R.array.home_my_array)

        view?.findViewById<RecyclerView>(R.id.rv)!!.layoutManager = LinearLayoutManager(requireContext())
        view?.findViewById<RecyclerView>(R.id.rv)!!.adapter = sortAdapter
        sortAdapter.recyclerItemClick = this
    }

    /**
     * The sheet is dismissed first, then the tapped string is handed to the callback; position is
     * not used.
     */
    override fun onRecyclerItemClick(data: String, position: Int) {
        dialog?.dismiss()
        callback.callbackMethod(data)
    }
}
