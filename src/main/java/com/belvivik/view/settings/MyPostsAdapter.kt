/*
 * Binds a list of feed posts (Body) to rows that show an image pager, the author, a relative time,
 * the description, comment and like counts, a like toggle and an overflow menu. Row views are
 * reached through Kotlin synthetic properties on itemView, and each user action goes to
 * postsInterface, which is lateinit and must be assigned before any click. Likes are changed in
 * arrayList itself, so a rebind shows the new state, while ImagesArray and the two color lists
 * belong to the adapter and are shared by every row.
 */
package com.belvivik.view.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.getFeed.Body
import com.belvivik.R
import com.belvivik.util.constants.Constants

import kotlinx.android.synthetic.main.item_view_my_posts.view.*

import java.util.ArrayList

class MyPostsAdapter(
    val screenType: String,
    var context: Context,
    var arrayList: ArrayList<Body>
) : RecyclerView.Adapter<MyPostsAdapter.ViewHolder>() {

    /**
     * Receives like, comment, edit and delete events; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postsInterface: PostsInterface

    /**
     * Shared by all rows: binding appends each post's image URLs, and the Edit menu clears it and
     * refills it with one post's images.
     */
    val ImagesArray = ArrayList<String>()
    /**
     * Color lists handed to the pager indicator; each bind of a post with images adds one entry to
     * each list.
     */
    private val selectedArrayList = ArrayList<Int>()
    private val unSelectedArrayList = ArrayList<Int>()
    var pos = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_my_posts, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Listeners are set again in every bindItems call and each captures the position of that bind,
     * so it acts on whatever item was at that index when the row was last bound.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")


        fun bindItems(position: Int) {
            // A post without images gets a null pager adapter, so a recycled row does not keep the
            // previous post's pictures.
            if (arrayList[position].posts_images.isNotEmpty()) {


                for (i in 0..arrayList[position].posts_images.size - 1) {
                    ImagesArray.add(arrayList[position].posts_images.get(i).image)
                }



                selectedArrayList.add(Color.parseColor("#E53935"))
                unSelectedArrayList.add(Color.parseColor("#E1E1E1"))
                itemView.viewPagerIndicator.itemsCount = 3
                itemView.viewPagerIndicator.itemType = 1
                itemView.viewPagerIndicator.itemSelectedColors = selectedArrayList
                itemView.viewPagerIndicator.itemsUnselectedColors = unSelectedArrayList
                itemView.viewPagerIndicator.itemElevation = 0
                itemView.viewPagerIndicator.setItemWidth(7)
                itemView.viewPagerIndicator.setItemHeight(7)
                itemView.viewPagerIndicator.setItemMargin(3)
                itemView.viewPagerIndicator.setBackgroundColor(Color.WHITE);

                // Each bind builds a new image adapter over this post's image list.
                val postImageAdapter = MyPostImageAdapter(
                    arrayList[position].posts_images,
                    context,
                    "fromMyPost"
                )
                itemView.view_pager_Feed.adapter = postImageAdapter
            } else {
                itemView.view_pager_Feed.adapter = null
            }

            itemView.tvPostName.text = arrayList[position].user.name
            // Constants.getHourAgoTime turns created_at into a relative-time label.
            itemView.tvPostStatus.text =
                Constants.getHourAgoTime(arrayList[position].created_at)
            itemView.tvPostDesc.text = arrayList[position].description
            itemView.tv_comments_posts.text = arrayList[position].commentcounts.toString()

            // Only the exact string "1" checks the like view; any other value leaves it unchecked.
            if (arrayList[position].isLiked == "1") {
                itemView.ivlike.setChecked(true)
            } else {
                itemView.ivlike.setChecked(false)
            }
            itemView.tv_likes_posts.text = arrayList[position].likescount.toString()

            // Flips the local state first, then reports it. With isLiked "0" and likescount 4, a
            // tap stores "1" and 5, then calls onLikesClick with the post id and "1". Any value
            // other than "0" counts as liked, so it is flipped to "0" and the count is lowered.
            itemView.ivlike.setOnClickListener {

                if (arrayList[position].isLiked == "0") {
                    arrayList[position].isLiked = "1"
                    arrayList[position].likescount = arrayList[position].likescount + 1
                    postsInterface.onLikesClick(arrayList[position].id, "1")
                } else {
                    arrayList[position].isLiked = "0"
                    arrayList[position].likescount = arrayList[position].likescount - 1
                    postsInterface.onLikesClick(arrayList[position].id, "0")
                }
                // Only the count text is refreshed here; the like view's checked state is not set
                // in this listener.
                itemView.tv_likes_posts.text = arrayList[position].likescount.toString()
            }

            // Passes the post id, not the row position.
            itemView.ll_commentsPost.setOnClickListener {
                postsInterface.onCommentsClick(
                    arrayList.get(position).id
                )
            }

            itemView.ivPostMore.setOnClickListener {
                val popup = PopupMenu(context, itemView.ivPostMore)
                //inflating menu from xml resource
                popup.inflate(R.menu.post_menu)
                //adding click listener
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // Edit sends the row position, while Delete sends the post id.
                        when (item.itemId) {
                            R.id.all -> {
                                // Edit receives the row position together with the adapter-wide
                                // ImagesArray, refilled with the images of this post alone.
                                ImagesArray.clear()
                                arrayList[position].posts_images.mapTo(ImagesArray) { it.image }
                                postsInterface.onEditPopup(position, ImagesArray)
                                return true
                            }
                            R.id.delete -> {
                                postsInterface.onDeletePopUp(arrayList.get(position).id)
                                return true
                            }
                        }
                        // Other menu ids are not consumed.
                        return false
                    }
                })
                //displaying the popup
                popup.show()
            }
        }
    }

    /**
     * Callbacks implemented by the screen that hosts the list; from this adapter, onLikesClick,
     * onCommentsClick and onDeletePopUp receive post ids.
     */
    interface PostsInterface {
        fun onLikesClick(pos: Int, liked: String)
        fun onCommentsClick(position: Int)
        fun onPostsClick(position: Int)
        fun onEditPopup(position: Int, images: ArrayList<String>)
        fun onDeletePopUp(position: Int)
    }
}
