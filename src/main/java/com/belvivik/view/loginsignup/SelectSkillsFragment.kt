/*
 * Lets a user set a time and price for each sub-skill of one service, and add new sub-skills to
 * it. The "typeofScreen" preference picks where the service id comes from, and the sub-skills are
 * then loaded through BaseViewModel. Every request answers on the same commonResponse, which this
 * fragment observes; onChanged branches on the type of the response data. The hours, minutes,
 * price and Item_id maps are keyed by skill id and shared with SkillsAdapter. The time dialog
 * writes into those maps, and Save sends every priced entry in one batch.
 */
package com.belvivik.view.loginsignup

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.R
import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.addSkillsTimeAndPrice.Model_addSkillsTimeAndPrice
import com.belvivik.Model.addSubSkills.Model_addSubSkills
import com.belvivik.Model.getSubSkills.Body
import com.belvivik.Model.getSubSkills.Model_getSubSkills
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.util.helper.extensions.getPrefrence
import com.belvivik.util.helper.extensions.hideKeyboard
import com.belvivik.util.helper.extensions.savePrefrence

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the adapter's callback target, the observer for every API response, and the click
 * handler for the "add more" link, all in one object.
 */
class SelectSkillsFragment : BaseFragment(), SkillsAdapter.AddSkillsInterface, Observer<RestObservable>, View.OnClickListener {
    lateinit var v: View
    var rvSkills: RecyclerView? = null
    var skillsAdapter: SkillsAdapter? = null

    /**
     * Navigation safe-args, read only on the "fromSignUp" path; the other paths read the plain
     * arguments bundle.
     */
    val args: SelectSkillsFragmentArgs by navArgs()
    /**
     * Stays null until the first sub-skill response arrives; callAdapter dereferences it with !!,
     * so editing must not happen before loading.
     */
    var listgetSubSkills: Body? = null
    var newSkillName: String = ""
    /**
     * Holds the batch built by the Save button for the add request.
     */
    var jsonArray2 = JSONArray()


    var hrsText: String = ""
    var minsText: String = ""
    var argsFromMyService: String = ""

    /**
     * Only inflates the layout and finds the RecyclerView; listeners and loading are set up in
     * onActivityCreated, once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        v = inflater.inflate(R.layout.fragment_select_skills, container, false)
        rvSkills = v.findViewById(R.id.rvSkills)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<TextView>(R.id.tvAddMore)!!.setOnClickListener(this)

        // Hides the keyboard at start and pans the window instead of resizing it when the keyboard
        // opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The preference value selects the id source: safe-args for sign-up, "serviceId" for edit,
        // and "fromMyService" for add. Any other value loads nothing. The `as String` casts throw
        // if the argument is missing.
        if (getPrefrence("typeofScreen", "") == "fromSignUp") {

            serviceId = args.serviceId
            api_getsubskills(args.serviceId)

        } else if (getPrefrence("typeofScreen", "") == "editService") {

            serviceId = arguments?.getString("serviceId") as String

            api_getsubskills(arguments?.getString("serviceId") as String)

        } else if (getPrefrence("typeofScreen", "") == "fromAddService") {

            serviceId = arguments?.getString("fromMyService") as String
            api_getsubskills(arguments?.getString("fromMyService") as String)

        }

        setToolbar()
        initAdapter()

        // Save builds one JSON object per skill that has a price entry. Skills without a price are
        // left out of the request.
        view?.findViewById<Button>(R.id.btnSave)!!.setOnClickListener {

            // Every skill that has a price set goes into the save request
            jsonArray2 = JSONArray()
            // len is 0 when the list has not loaded yet, so the loop is skipped.
            val len: Int = listgetSubSkills?.skills?.size ?: 0
            if (len > 0) {
                for (i in 0 until len) {
                    val obj = JSONObject()
                    if (price[listgetSubSkills!!.skills[i].id] != null) {
                        obj.put("skills_id", listgetSubSkills!!.skills[i].id.toString())
                        // Joins hours and minutes with a dot. For example, hours "2" and minutes
                        // "30" give "2.30", the form that onChanged later splits again.
                        obj.put("time", "${hours[listgetSubSkills!!.skills[i].id]}" + "." + minutes[listgetSubSkills!!.skills[i].id])
                        obj.put("price", price[listgetSubSkills!!.skills[i].id])
                        obj.put("user_id", getPrefrence("userid", ""))
                        obj.put("service_id", serviceId)
                        // jsonArray2 is a field; it is emptied at the start of each Save.
                        jsonArray2.put(obj)
                    }
                }
            }
            // The request is sent only when the hours map has at least one entry; otherwise an
            // error alert is shown.
            if (hours.isNotEmpty()) {
                baseViewModel.addSkillsTimeAndPrice(requireActivity(), jsonArray2,true)
                // Each request call adds this fragment as an observer again on the shared
                // commonResponse, scoped to the view lifecycle, so one response can reach
                // onChanged several times.
                baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
            } else {
                Helper.showErrorAlert(requireActivity(), "Select skills.")

            }
        }
    }

    /**
     * Starts a sub-skill load. The Model_getSubSkills reply is handled in onChanged, which fills
     * the maps and rebuilds the adapter.
     */
    private fun api_getsubskills(serviceid: String) {
        baseViewModel.getSubSkills(requireActivity(), serviceid,true)
        // LiveData.observe does nothing when the same observer is already registered with the same
        // owner, so repeated calls keep a single registration.
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    private fun initAdapter() {
        // A vertical list; the adapter is attached later, in onChanged or callAdapter.
        rvSkills!!.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        rvSkills!!.setHasFixedSize(true)
    }

    private fun setToolbar() {
        view?.findViewById<TextView>(R.id.tvTitle)!!.text = (getString(R.string.select_skills))
        view?.findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * The position value is used as the key into the same maps that onChanged fills by skill id.
     */
    override fun onTxtClick(position: Int, edittype: String) {
        // "subtract" drops the time and price for this key but keeps Item_id, then rebuilds the
        // list. Any other type opens a blank dialog in "NonEdit" mode.
        if (edittype == "subtract") {
            hours.remove(position)
            minutes.remove(position)
            price.remove(position)

            callAdapter()
        } else {
            showTimeDialog(position, "NonEdit")
        }
    }

    /**
     * Values are stored as text; hours and minutes hold the numbers with the " Hours" / " Mins"
     * suffixes removed.
     */
    var hours: HashMap<Int, String> = HashMap()
    var minutes: HashMap<Int, String> = HashMap()
    var price: HashMap<Int, String> = HashMap()
    /**
     * Server item ids stored with toString, so an absent id can appear as "null" or "0"; the
     * dialog checks for both.
     */
    var Item_id: HashMap<Int, String> = HashMap()
    /**
     * Created lazily and scoped to this fragment. Its single commonResponse carries the results of
     * all five request kinds.
     */
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
    var list: ArrayList<String> = ArrayList()
    var serviceId: String = ""
    /**
     * Shows the time and price dialog for one key. In "edit" mode the fields are filled from the
     * maps first; in any other mode they keep their layout defaults.
     */
    fun showTimeDialog(position: Int, edittype: String) {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_service_time_price)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        // Picker choices come from string-array resources; the chosen text is copied into the
        // TextViews.
        val minItems = resources.getStringArray(R.array.minutes)
        val hrsItems = resources.getStringArray(R.array.Hrs)
        // The button bound to btnDone confirms the entry, while btnLater only closes the dialog.
        var btnCancel = dialog.findViewById(R.id.btnDone) as Button
        var btnLater = dialog.findViewById(R.id.btnLater) as Button
        var llMin = dialog.findViewById(R.id.llMin) as LinearLayout
        var tvMin = dialog.findViewById(R.id.tvMin) as TextView?
        val edtxtPrice = dialog.findViewById(R.id.etPrice) as EditText?
        var llHrs = dialog.findViewById(R.id.llHrs) as LinearLayout
        var tvHrs = dialog.findViewById(R.id.tvHrs) as TextView?

        if (edittype == "edit") {

            tvHrs!!.text = hours[position] + " Hours"
            tvMin!!.text = minutes[position] + " Mins"
            // price[position] is null for a key without a price, and toString then gives "null" in
            // the field.
            edtxtPrice!!.setText(price[position].toString())
        }

        // Opens a single-choice list; picking an item writes it to tvMin and minsText, then closes
        // the picker.
        llMin.setOnClickListener {

            val builder = AlertDialog.Builder(requireContext())
            builder.setSingleChoiceItems(minItems, -1) { dialog, which ->
                tvMin?.text = minItems[which]
                minsText = minItems[which]
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

        llHrs.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setSingleChoiceItems(hrsItems, -1) { dialog, which ->
                tvHrs?.text = hrsItems[which]
                hrsText = hrsItems[which]
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

        btnCancel.setOnClickListener {

            hideKeyboard(requireActivity())
            // Checks run in order, and the first one that fails shows a toast while the dialog
            // stays open. Only when all pass are the maps written.
            if (tvHrs!!.text.toString() == ("0.00 Hrs")) {
                Helper.showSuccessToast(requireContext(), "Please select hours.")
            } else if (tvMin!!.text.toString() == ("0.00 mins")) {
                Helper.showSuccessToast(requireContext(), "Please select minutes.")
            } else if (tvMin!!.text.toString() == ("0 Mins") && tvHrs!!.text.toString() == ("0 Hours")) {
                Helper.showSuccessToast(requireContext(), "Please select valid time.")
            } else if (edtxtPrice!!.text.toString() == ("")) {
                Helper.showSuccessToast(requireContext(), "Please select price.")
            } else {
                hideKeyboard(requireActivity())
                // Strips the label suffix before storing. For example, "2 Hours" is stored as "2"
                // and "30 Mins" as "30".
                hours.put(position, tvHrs!!.text.toString().replace(" Hours",""))
                minutes.put(position, tvMin!!.text.toString().replace(" Mins",""))
                price.put(position, edtxtPrice!!.text.toString())

                // Skills that already have a saved item are updated right away
                if (Item_id[position] != "" && Item_id[position] != "null" && Item_id[position] != "0" && Item_id[position] != null) {
                    val jsonArray = JSONArray()

                    val obj = JSONObject()
                    // skills_id takes the key itself, which matches the skill id used as map key
                    // elsewhere.
                    obj.put("skills_id", position)
                    obj.put("time", tvHrs!!.text.toString().replace(" Hours","")+ "." +  tvMin!!.text.toString().replace(" Mins", ""))
                    obj.put("price", edtxtPrice!!.text.toString())
                    obj.put("user_id", getPrefrence("userid", ""))
                    obj.put("item_id", Item_id[position])
                    obj.put("service_id", serviceId)

                    jsonArray.put(obj)

                    baseViewModel.updateaddSkillsTimeAndPrice(requireActivity(), jsonArray,true)
                    // The update reply is shown in onChanged through its Commontoall branch.
                    baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
                }


                // Rebuilds the list so the new time and price appear, then closes the dialog.
                callAdapter()
                dialog.dismiss()
            }

        }

        btnLater.setOnClickListener {
            hideKeyboard(requireActivity())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Creates a fresh adapter each time but passes the same map instances, so the fragment and the
     * adapter always share one state.
     */
    private fun callAdapter() {
        skillsAdapter = SkillsAdapter(context,listgetSubSkills!!, hours, minutes, price,Item_id)
        skillsAdapter?.addSkillsInterface = this
        rvSkills!!.adapter = skillsAdapter
    }

    override fun onEdit(position: Int, edittype: String) {
        // The edittype argument is ignored here; this always opens the dialog prefilled from the
        // maps.
        showTimeDialog(position, "edit")
    }

    override fun onChanged(t: RestObservable?) {
        // LOADING and any other status are ignored; only SUCCESS and ERROR act.
        when (t!!.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                if (t.data is Model_getSubSkills) {
                    if ((t.data as Model_getSubSkills).body.equals("")) {
                        view?.findViewById<TextView>(R.id.tvOtherSkill)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvAddMore)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvNodata)!!.visibility = View.VISIBLE

                    } else {
                        view?.findViewById<TextView>(R.id.tvOtherSkill)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tvAddMore)!!.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tvNodata)!!.visibility = View.GONE

                        // Keeps the body for Save and callAdapter, and shows the service name as
                        // the title.
                        listgetSubSkills = (t.data as Model_getSubSkills).body
                        view?.findViewById<TextView>(R.id.txtTitle)!!.text = listgetSubSkills!!.service_name
                        // The maps are not cleared first, so a reload overwrites entries for the
                        // same ids and keeps the others.
                        try {
                            val len: Int = (t.data as Model_getSubSkills).body.skills.size
                            if (len > 0) {
                                for (i in 0 until len) {
                                    // Only skills that already have a price on the server are
                                    // copied into the maps.
                                    if ((t.data as Model_getSubSkills).body.skills[i].price != "") {
                                        // Saved time has the form "hours.minutes"
                                        val subSkillTime = (t.data as Model_getSubSkills).body.skills[i].time.split(".");
                                        hours.put((t.data as Model_getSubSkills).body.skills[i].id, subSkillTime[0])
                                        minutes.put((t.data as Model_getSubSkills).body.skills[i].id, subSkillTime[1])
                                        price.put((t.data as Model_getSubSkills).body.skills[i].id, (t.data as Model_getSubSkills).body.skills[i].price)
                                        // item_id is stored as text so that the dialog can later
                                        // decide between an immediate update and the batch.
                                        Item_id.put((t.data as Model_getSubSkills).body.skills[i].id, (t.data as Model_getSubSkills).body.skills[i].item_id.toString())
                                    }
                                }
                            }

                        } catch (e: java.lang.Exception) {

                        }

                        // Rebuilt after the maps are filled, so saved times and prices show in the
                        // list.
                        skillsAdapter = SkillsAdapter(context,listgetSubSkills!!, hours, minutes, price,Item_id)
                        skillsAdapter?.addSkillsInterface = this
                        rvSkills!!.adapter = skillsAdapter
                    }
                } else if (t.data is Model_addSubSkills) {
                try{
                // An empty "fromMyService" argument makes the reload use argsFromMyService; any
                // other value, or an exception, uses serviceId.
                if (arguments?.getString("fromMyService") == "") {
                    api_getsubskills(argsFromMyService)
                } else {
                    api_getsubskills(serviceId)
                }
            } catch (e: Exception) {
                 api_getsubskills(serviceId)
            }
                }
                else if (t.data is Model_addSkillsTimeAndPrice) {

                    // After a batch save the fragment always goes back; only the sign-up path also
                    // records "chekserviceAdded" as "true".
                    if (getPrefrence("typeofScreen", "") == "fromSignUp") {
                        savePrefrence("chekserviceAdded", "true")
                        requireActivity().onBackPressed()
                    } else if (getPrefrence("typeofScreen", "") == "editService") {
                        requireActivity().onBackPressed()
                    } else if (getPrefrence("typeofScreen", "") == "fromAddService") {
                        requireActivity().onBackPressed()
                    }

                } else if (t.data is Commontoall) {
                    Helper.showSuccessToast(requireContext(), (t.data as Commontoall).msg.toString())
                }
            }
            Status.ERROR -> {
                // Branches on the type of the error object; an error of any other type is ignored.
                if (t.error is Model_getSubSkills) {
                    Helper.showSuccessToast(requireContext(), t.error.toString())
                } else if (t.error is Model_addSubSkills) {
                    Helper.showSuccessToast(requireContext(), t.error.toString())
                } else if (t.error is Model_addSkillsTimeAndPrice) {
                    Helper.showErrorAlert(requireActivity(), t.error.toString())
                }
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        // tvAddMore is the only view registered with this listener.
        when (v!!.id) {
            R.id.tvAddMore -> showAddMoreDialog()
        }
    }

    private fun api_addSubSkills() {
        // toInt throws if serviceId is not a decimal integer, for example while it is still empty.
        baseViewModel.addSubSkills(requireActivity(), serviceId.toInt(), newSkillName,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    /**
     * Asks for a new skill name; the buttons bound to btnnDelYes and btnnDelNo act as OK and
     * Cancel.
     */
    private fun showAddMoreDialog() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.addmoredialog)

        dialog.window?.setBackgroundDrawableResource(R.color.white)

        val btnOk = dialog.findViewById(R.id.btnnDelYes) as Button
        val btnCancel = dialog.findViewById(R.id.btnnDelNo) as Button
        val edtxtNewSkill = dialog.findViewById<EditText>(R.id.edEnterSkillName)

        // OK dismisses the dialog, trims the name and sends it. The reply then reloads the list
        // through onChanged.
        btnOk.setOnClickListener {
            if (edtxtNewSkill.text.toString() == "") {
                Helper.showSuccessToast(context as Activity, "Please enter a new skill.")
            } else {
                dialog.dismiss()
                newSkillName = edtxtNewSkill.text.toString().trim()
                api_addSubSkills()

            }
        }

        btnCancel.setOnClickListener {
            hideKeyboard(requireActivity())
            dialog.dismiss()
        }

        dialog.show()
    }
}
