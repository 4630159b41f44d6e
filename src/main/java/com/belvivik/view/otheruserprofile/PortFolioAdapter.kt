/*
 * Adapter for the portfolio grid, backed by profile.provider_portfolios and optionally led by an
 * add-photo tile. addTiles is 1 for type "profile" and 0 otherwise, and every position is shifted
 * by it before indexing the portfolio list. Each bound image row loads SERVER_URL plus the
 * portfolio's image path with Glide, showing a spinner until the load succeeds or fails. Taps are
 * reported through PortfolioInterface, with the value sent depending on from.
 */
package com.belvivik.view.otheruserprofile

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.belvivik.Model.getprofile.Body
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL

/**
 * Portfolio grid of a profile. type "profile" (own profile) puts an add-photo tile first; a tap on
 * an image reports the portfolio id from the own profile and the image URL from another's
 * (from = "fromOtherProfileFragment"), which that screen opens full size.
 */
class PortFolioAdapter(
    var type: String,
    var portfolioInterface: PortfolioInterface,
    var context: Context,
    var profile: Body,
    var from: String
) : RecyclerView.Adapter<PortFolioAdapter.ViewHolder>() {

    interface PortfolioInterface {
        fun onItemClick(position: String, type: String)
        fun onAddPhotoClick(position: String)
    }

    /**
     * Computed on each read, so changing type changes both the item count and the position
     * mapping.
     */
    private val addTiles: Int
        get() = if (type == "profile") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_portfolio, parent, false))

    /**
     * For example, three portfolios with type "profile" give four items. Position 0 is the add
     * tile and position 1 maps to portfolio index 0.
     */
    override fun getItemCount(): Int = profile.provider_portfolios.size + addTiles

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ivAddPhoto = holder.itemView.findViewById<TextView>(R.id.ivAddPhotto)
        val ivPortfolio = holder.itemView.findViewById<RoundedImageView>(R.id.ivPortfolio)
        val progress = holder.itemView.findViewById<ProgressBar>(R.id.progress)
        // Because addTiles is at most 1, this branch runs only for position 0, so onAddPhotoClick
        // always receives "0".
        if (position < addTiles) {
            // Every branch sets all three visibilities and the click listener, because holders are
            // recycled and would otherwise keep a previous row's state.
            ivAddPhoto.visibility = View.VISIBLE
            ivPortfolio.visibility = View.INVISIBLE
            progress.visibility = View.GONE
            holder.itemView.setOnClickListener { portfolioInterface.onAddPhotoClick(position.toString()) }
            return
        }
        val portfolio = profile.provider_portfolios[position - addTiles]
        // portfolio.image is joined to the server base with no separator added, so it must already
        // be a path relative to SERVER_URL.
        val url = SERVER_URL + portfolio.image
        ivAddPhoto.visibility = View.GONE
        ivPortfolio.visibility = View.VISIBLE
        progress.visibility = View.VISIBLE
        Glide.with(context).load(url).error(R.drawable.placeholder_image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to show the error placeholder.
                    progress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into ivPortfolio itself.
                    progress.visibility = View.GONE
                    return false
                }
            }).into(ivPortfolio)
        holder.itemView.setOnClickListener {
            portfolioInterface.onItemClick(
                if (from == "fromOtherProfileFragment") url else portfolio.id.toString(), type
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
