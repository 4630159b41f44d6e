/*
 * Shows a RecyclerView list of category results, where each row shows a provider's name, rating,
 * location, review count and up to three portfolio images. Rows are bound from the caller's list
 * by adapter position. Clicks go out through categoryInterface, which the owner must assign before
 * the user can tap a row. Tapping the image area reports the portfolio list, and tapping the row
 * reports the provider id.
 */
package com.belvivik.view.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.belvivik.Model.homeCategoryDetails.Body
import com.belvivik.Model.homeCategoryDetails.ProviderPortfolio
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.util.ClickGuard

class CategoryAdapter(
    listHomeCategoriesDetails: ArrayList<Body>,
    context: Context
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * The init block replaces this empty list with the caller's own list object. Later changes the
     * caller makes to that list show up here once the adapter is notified.
     */
    var arrayList = ArrayList<Body>()
    /**
     * This context is used for every Glide request in bindItems, so image loads follow its
     * lifecycle rather than the lifecycle of the row view.
     */
    var c: Context = context

    init {
        arrayList = listHomeCategoriesDetails
    }


    /**
     * The click listeners read this property when tapped. A tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryInterface: CategoryInterface
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_category, parent, false)
        return ViewHolder(v)

    }


    override fun getItemCount(): Int {
        return arrayList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindItems(position: Int) {
            // The listeners below capture this bind-time position. They index arrayList with it
            // when clicked, so the list must not change without notifying the adapter.
            itemView.findViewById<TextView>(R.id.tvName).text = arrayList[position].user.name
            itemView.findViewById<TextView>(R.id.tvRating).text = arrayList[position].user.rating
            itemView.findViewById<TextView>(R.id.tvAddress).text = arrayList[position].user.location
            // Shows the total portfolio count with a plus sign; for example, five portfolio images
            // show as "+5".
            itemView.findViewById<TextView>(R.id.tvImagesNumber).text =
                "+" + arrayList[position].user.provider_portfolios.size
            itemView.findViewById<TextView>(R.id.tvReviewCount).text =
                arrayList[position].user.reviewscounts.toString() + " reviews"

            // Each of the three slots loads the portfolio image at index 0, 1 or 2 when that index
            // exists. Otherwise it loads SERVER_URL with nothing appended. For example, with two
            // portfolios, image1 and image2 get entries 0 and 1, while image3 requests the bare
            // SERVER_URL. The placeholder shows while loading, and the error drawable shows if the
            // load fails.
            Glide.with(c)
                .load(
                    "${SERVER_URL}" + if (arrayList[position].user.provider_portfolios.size > 0) arrayList[position].user.provider_portfolios[0].image else ""
                )
                .error(R.drawable.placeholder_image)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<ShapeableImageView>(R.id.image1))
            Glide.with(c)
                .load(
                    "${SERVER_URL}" + if (arrayList[position].user.provider_portfolios.size > 1) arrayList[position].user.provider_portfolios[1].image else ""
                )
                .error(R.drawable.placeholder_image)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<ShapeableImageView>(R.id.image2))
            Glide.with(c)
                .load(
                    "${SERVER_URL}" + if (arrayList[position].user.provider_portfolios.size > 2) arrayList[position].user.provider_portfolios[2].image else ""
                )
                .error(R.drawable.placeholder_image)
                .placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<ShapeableImageView>(R.id.image3))

            val imageShip1 = itemView.findViewById<ShapeableImageView>(R.id.image1)
            // Clips the image's drawing to its outline, so the shaped corners of
            // ShapeableImageView apply to the loaded picture.
            imageShip1.clipToOutline = true

            itemView.findViewById<ConstraintLayout>(R.id.clImage).setOnClickListener {
                // Passes the whole portfolio list, not a single image, so the receiver decides
                // which image to show.
                categoryInterface.onImageClick(arrayList[position].user.provider_portfolios)
            }
            ClickGuard.guard(itemView.findViewById<ConstraintLayout>(R.id.clImage))
            // The row click reports provider_id, even though the interface parameter is named
            // position.
            itemView.setOnClickListener {
                categoryInterface.onClickItem(
                    arrayList[position].provider_id
                )
            }


        }

    }

    /**
     * This is implemented by the adapter's owner and assigned to categoryInterface. onClickItem
     * receives a provider id, and onImageClick receives that provider's portfolio entries.
     */
    interface CategoryInterface {
        fun onClickItem(position: Int)
        fun onImageClick(position: List<ProviderPortfolio>)

    }

}
