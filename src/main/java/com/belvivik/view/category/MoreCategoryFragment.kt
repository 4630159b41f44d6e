/*
 * Shows a list of categories passed in the "list_categories" argument, using MoreCategoryAdapter,
 * with a back arrow that behaves like the system back button. Tapping a row navigates to the
 * category screen with that row's id and service name.
 */
package com.belvivik.view.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.home.Categorie
import com.belvivik.R

class MoreCategoryFragment : Fragment(), MoreCategoryAdapter.MoreCategoryInterfce {

    var listHomeCategory: ArrayList<Categorie> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_more_category, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The block runs unless the argument equals an empty string; a missing bundle gives null,
        // which passes this check, and the cast below then throws.
        if (arguments?.getSerializable("list_categories") != "") {
            listHomeCategory =
                arguments?.getSerializable("list_categories") as ArrayList<Categorie>
            view?.findViewById<TextView>(R.id.tvTitle)!!.text = "Category"
            view?.findViewById<RecyclerView>(R.id.rvMoreCategory)!!.adapter =
                MoreCategoryAdapter(requireActivity(), listHomeCategory, this)
            view?.findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun moreCategory(id: Int, adapterPosition: Int) {
        val directions =
            MoreCategoryFragmentDirections.actionMoreCategoryFragmentToCategoryFragment(
                id.toString(), listHomeCategory[adapterPosition].service_name
            )
        findNavController().navigate(directions)
    }


}
