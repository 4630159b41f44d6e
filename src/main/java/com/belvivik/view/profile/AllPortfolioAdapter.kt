/*
 * Shows the images of the caller's Body in a RecyclerView, one row per entry of its
 * provider_portfolios. Each row loads its picture with Glide from SERVER_URL joined to that
 * entry's image path, with placeholder_image shown while loading and on error. A tap hands that
 * image path, as a string, to AllPortfolioInterface. The list is read by position on every bind
 * and is not copied.
 */
package com.belvivik.view.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.belvivik.Model.getprofile.Body
import com.belvivik.Model.homeCategoryDetails.ProviderPortfolio
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL

class AllPortfolioAdapter(
    var context: Context,
    var list: Body,
    var interfacePortfolio : AllPortfolioInterface
) :
    RecyclerView.Adapter<AllPortfolioAdapter.ViewHolder>() {


    interface AllPortfolioInterface {
        fun OnPorfolioclick( position: String?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_portfolios, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.setOnClickListener {
            // The listener passes the image path, not the row index, so the receiver gets the same
            // path used to build the URL below.
            interfacePortfolio.OnPorfolioclick((list.provider_portfolios[position] as ProviderPortfolio).image.toString())

        }

        Glide.with(context)
            .load("${SERVER_URL}" + (list.provider_portfolios[position] as ProviderPortfolio).image)
            .error(R.drawable.placeholder_image)
            .placeholder(R.drawable.placeholder_image)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.ivAllPortfolio))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * The !! throws NullPointerException if provider_portfolios is null.
         */
        return list.provider_portfolios!!.size
    }
}
