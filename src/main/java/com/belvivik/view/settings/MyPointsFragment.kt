/*
 * Shows the user's redeemable points and, depending on the caller, either lets them choose how
 * many to spend or lists their point history. On start it requests the points through the shared
 * view model, and the reply arrives in onChanged. That method fills the seek bar, the points label
 * and their money value, then stores the body in listmyPoints. The checkScreen argument picks the
 * mode. In order-review mode the button checks the entry against listmyPoints, saves it as a
 * preference and returns to the previous screen.
 */
package com.belvivik.view.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvivik.Model.myPoints.Body
import com.belvivik.Model.myPoints.Model_myPoints
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.savePrefrence

/**
 * Acts as its own observer of the view model's commonResponse, so every reply, whatever its
 * payload, arrives in onChanged.
 */
class MyPointsFragment : BaseFragment(), Observer<RestObservable> {

    val baseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }
    var myPointHistoryAdapter: PointHistoryAdapter? = null
    /**
     * Holds the body of the last successful points reply. It stays null until that reply arrives,
     * and validations treats null as no points available.
     */
    var listmyPoints: Body? = null
    /**
     * Set from the arguments: the value reviewOrderScreen selects the redeem mode, and any other
     * value selects the history mode.
     */
    var checkScreen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_points, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The seek bar only displays the points; touches are consumed so it can't be dragged
        requireView().findViewById<SeekBar>(R.id.seekbar).setOnTouchListener(View.OnTouchListener { v, event -> true })
        // The observer is registered before checkScreen is read below. LiveData only delivers once
        // the view lifecycle is started, so onChanged sees the mode assigned here.
        api_mypoints()
        setToolbar()
        initAdapter()
        // Expects a String under checkScreen in the arguments; the cast throws when it is absent.
        checkScreen = arguments?.getSerializable("checkScreen") as String
        if (checkScreen == "reviewOrderScreen") {
            requireView().findViewById<TextView>(R.id.tvHowManyPoints).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEnterPoints).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.edEnterPoints).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPoints).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvPointsHistory).visibility = View.GONE
        } else {

            requireView().findViewById<TextView>(R.id.tvPoints).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvPointsHistory).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHowManyPoints).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEnterPoints).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.edEnterPoints).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn).visibility = View.GONE

        }

        requireView().findViewById<Button>(R.id.btn).setOnClickListener {
            if (validations()) {
                // Only reached after validations passes, so the saved selectedPoints value is at
                // least 100 and no more than the loaded balance.
                savePrefrence("selectedPoints", requireView().findViewById<EditText>(R.id.edEnterPoints).text.trim().toString())
                requireActivity().onBackPressed()
            }

        }
    }

    private fun api_mypoints() {
        baseViewModel.mypoints(requireActivity(), true)
        // The fragment view is the lifecycle owner, so this observer follows the fragment view's
        // lifecycle rather than the activity's.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false: an empty
     * entry, fewer than 100, no balance loaded or a balance of zero or less, then more than the
     * balance. For example, 150 against a balance of 120 passes the first three checks and fails
     * the last.
     */
    private fun validations(): Boolean {
        if (requireView().findViewById<EditText>(R.id.edEnterPoints).text.toString().trim().isNullOrEmpty()) {
            Helper.showErrorAlert(requireActivity(), "Enter Points.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.edEnterPoints).text.toString().toInt() < 100) {
            Helper.showSuccessToast(requireActivity(), "Enter atleast 100 points.")
            return false
        } else if (listmyPoints == null || listmyPoints!!.redeem_points <= 0) {
            Helper.showSuccessToast(requireActivity(), "Points are not available.")
            return false
        } else if (requireView().findViewById<EditText>(R.id.edEnterPoints).text.toString()
                .toInt() > listmyPoints!!.redeem_points
        ) {
            Helper.showSuccessToast(
                requireActivity(),
                listmyPoints!!.redeem_points.toString() + " points are available"
            )
            return false
        } else {
            return true
        }
    }


    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.my_points)
        requireView().findViewById<ImageView>(R.id.ivBAck).setOnClickListener {
            this@MyPointsFragment.activity?.onBackPressed()
        }
    }

    private fun setAdapter() {
        try {
            // Rebuilt on every successful reply in history mode with the current listmyPoints; an
            // exception while creating or attaching it is only printed.
            myPointHistoryAdapter = PointHistoryAdapter(listmyPoints, requireContext())
            requireView().findViewById<RecyclerView>(R.id.rvPointsHistory).adapter = (myPointHistoryAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set up once before any data arrives, so later replies only need to swap in a new adapter.
     */
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvPointsHistory).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvPointsHistory).setHasFixedSize(true)
    }

    /**
     * Only a SUCCESS carrying a Model_myPoints payload updates the screen; other payload types and
     * statuses other than SUCCESS and ERROR are ignored.
     */
    override fun onChanged(liveData: RestObservable?) {
        when (liveData!!.status) {
            Status.SUCCESS -> if (liveData.data is Model_myPoints) {
                var points_val = (liveData.data as Model_myPoints).body.redeem_points
                // The progress is written several times in this branch, and the last write wins,
                // so the bar ends capped at 400.
                requireView().findViewById<SeekBar>(R.id.seekbar).progress = ((liveData.data as Model_myPoints).body.redeem_points.toFloat()).toInt()
                var seekbar_val = ((liveData.data as Model_myPoints).body.redeem_points)
                // For a balance of 250, the label reads 250.00 pts.
                var redeemed_points = String.format("%.2f", (liveData.data as Model_myPoints).body.redeem_points.toFloat())
                requireView().findViewById<TextView>(R.id.tvYourPts)!!.text = "$redeemed_points pts"
                try {
                    // Dollar value of the points at 0.03 per point
                    var amt = redeemed_points.toDouble()
                    var calaculate_amt = (amt) * (0.03)
                    var cal = calaculate_amt.toString().toDouble()
                    var value = String.format("%.2f", cal)
                    requireView().findViewById<TextView>(R.id.tvCurrentValue)!!.text = "$$value"
                    requireView().findViewById<TextView>(R.id.tvDis)!!.setTextColor(Color.GREEN)
                } catch (e: Exception) {
                }
                if(checkScreen == "reviewOrderScreen"){
                    // Caps the bar at 400: a balance of 520 shows progress 400, while 300 shows
                    // 300.
                    if (points_val > 400.0) {
                        requireView().findViewById<SeekBar>(R.id.seekbar).progress = 400
                    } else {
                        requireView().findViewById<SeekBar>(R.id.seekbar).progress = points_val.toInt()
                    }
                    // No history list is shown in this mode, so only the balance is kept, for
                    // validations.
                    listmyPoints = (liveData.data as Model_myPoints).body

                }else {

                    var points_val = (liveData.data as Model_myPoints).body.redeem_points
                    requireView().findViewById<SeekBar>(R.id.seekbar).progress = (liveData.data as Model_myPoints).body.redeem_points.toInt()
                    var seekbar_val = ((liveData.data as Model_myPoints).body.redeem_points)
                    var redeemed_points = String.format("%.2f", (liveData.data as Model_myPoints).body.redeem_points)

                    if (points_val > 400.0) {
                        requireView().findViewById<SeekBar>(R.id.seekbar).progress = 400
                    } else {
                        requireView().findViewById<SeekBar>(R.id.seekbar).progress = points_val.toInt()
                    }

                    // History mode keeps the body and hands it to a fresh adapter for the list.
                    listmyPoints = (liveData.data as Model_myPoints).body
                    setAdapter()

                }
            }

            // An error is shown only when the error object is a Model_myPoints; other errors
            // produce no message.
            Status.ERROR -> if (liveData.error is Model_myPoints) {
                var msg = liveData.error.toString()
                com.belvivik.util.helper.Helper.showSuccessToast(requireContext(), msg!!)
            }
            else -> {

            }
        }
    }

}
