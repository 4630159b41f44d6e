/*
 * Binds search results into item_search rows, one provider per row, showing name, distance, a
 * comma-joined skill list, a profile picture and up to three portfolio thumbnails with a count
 * badge. The SearchInterface passed in receives both kinds of tap: a row tap sends the item's id
 * through onClickItem, and a tap on the image block sends that row's portfolio image values
 * through onImageClick. The list is only read here, never changed.
 */
package com.belvivik.view.home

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
import com.belvivik.Model.searchFilterData.Body
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL
import de.hdodenhof.circleimageview.CircleImageView

class SearchHomeAdapter(body:List<Body>,var searchHomeFragment:SearchInterface,var c: Context):RecyclerView.Adapter<SearchHomeAdapter.ViewHolder>() {
    var list:List<Body> = body
    var skillsList:ArrayList<String> = ArrayList()
    /**
     * One buffer shared by every row: each image tap clears and refills it, then hands the same
     * object to the host.
     */
    var imageArray:ArrayList<String> = ArrayList()
    interface SearchInterface {
        fun onClickItem(position:Int)
        fun onImageClick(position: ArrayList<String>)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvName).text = list[position].name
        holder.itemView.findViewById<TextView>(R.id.tvSearchDistance).text = list[position].distance+"miles away"
        holder.itemView.findViewById<TextView>(R.id.tvServicesList).text=""
        // Appends each skill name plus a comma, so skills "Cut" and "Shave" give "Cut,Shave,"
        // before the trim below.
        for(i in 0..list[position].skills_price_times.size-1){
            holder.itemView.findViewById<TextView>(R.id.tvServicesList).text =
                holder.itemView.findViewById<TextView>(R.id.tvServicesList).text.toString()+list[position].skills_price_times[i].skill.skill_name+","

        }
        // With no skills the text is empty, so length-1 is -1 and substring throws; the catch
        // leaves the text empty.
        try {
            // drop the trailing comma
            holder.itemView.findViewById<TextView>(R.id.tvServicesList).text=holder.itemView.findViewById<TextView>(R.id.tvServicesList).text.toString().substring(0,holder.itemView.findViewById<TextView>(R.id.tvServicesList).text.toString().length-1)
        }catch (e:Exception){
        }
        Glide.with(c).load(list[position].profile_pic).into(holder.itemView.findViewById<CircleImageView>(
            R.id.ivImage))
        // Each thumbnail takes the portfolio entry at its own index, prefixed by SERVER_URL; with
        // fewer entries the URL alone is requested. The placeholder shows while loading and when
        // the load fails.
        Glide.with(c).load("${SERVER_URL}"+if(list[position].provider_portfolios.size>0){list[position].provider_portfolios[0].image}else{""})
            .error(R.drawable.placeholder_image).placeholder(R.drawable.placeholder_image).into(holder.itemView.findViewById<ShapeableImageView>(
            R.id.image11))
        Glide.with(c).load("${SERVER_URL}"+if(list[position].provider_portfolios.size>1){list[position].provider_portfolios[1].image}else{""})
            .error(R.drawable.placeholder_image).placeholder(R.drawable.placeholder_image).into(holder.itemView.findViewById<ShapeableImageView>(
            R.id.image2Search))
        Glide.with(c).load("${SERVER_URL}"+if(list[position].provider_portfolios.size>2){list[position].provider_portfolios[2].image}else{""})
            .error(R.drawable.placeholder_image).placeholder(R.drawable.placeholder_image).into(holder.itemView.findViewById<ShapeableImageView>(
            R.id.image3Search))
        holder.itemView.findViewById<ShapeableImageView>(R.id.image11).setClipToOutline(true)
        // Shows the total portfolio count, so 5 entries give "+5" even though three are already
        // shown.
        holder.itemView.findViewById<TextView>(R.id.tvImagesNumberSearch).text = "+"+list[position].provider_portfolios.size
        holder.itemView.findViewById<ConstraintLayout>(R.id.clImageSearch).setOnClickListener {
            // Gathers the raw image values, without the SERVER_URL prefix the thumbnails use.
            imageArray.clear()
            val iprofile = list[position].provider_portfolios
            iprofile.let {
                if (it.size > 0) {
                    val indexed = it.indices
                    for (i in indexed) {
                        imageArray.add(it[i].image)
                    }
                }
            }
            searchHomeFragment.onImageClick(imageArray)
        }
        // The listeners capture the position bound here, and this one passes the item's id rather
        // than the position, even though onClickItem names its parameter position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            searchHomeFragment.onClickItem(list[position].id)
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
