/*
 * Binds feed posts from arrayList to item_view_feeds rows in a RecyclerView. Each row shows the
 * post's images in a ViewPager with a dot indicator, plus its description, like and comment
 * counts, author name and picture, and age. Like toggles go out through DataInterface.onLikeClick.
 * Taps on likes, comments, report and block go to FeedsInterface. arrayList is the same list
 * object the caller passed in, so like state written onto its Body entries is visible to the
 * caller too.
 */
package com.belvivik.view.feeds

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.belvivik.Model.getFeed.Body
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.interface_like.DataInterface
import com.belvivik.util.constants.Constants
import com.belvivik.view.settings.MyPostImageAdapter
import de.hdodenhof.circleimageview.CircleImageView
import info.jeovani.viewpagerindicator.ViewPagerIndicator

class FeedsAdapter(
    screenType: String,
    var requireContext: Context,
    var clickListener: DataInterface,
    list: ArrayList<Body>,
    Feedinterface: FeedsInterface
) :
    RecyclerView.Adapter<FeedsAdapter.ViewHolder>() {
    private var ImagesArray = ArrayList<String>()
    val screenType: String = screenType


    /**
     * Both properties start as the same object, but row listeners call only feedsInterface, so
     * reassigning Feedinterface does not change click handling.
     */
    var Feedinterface: FeedsInterface = Feedinterface
    var feedsInterface: FeedsInterface = Feedinterface
    var arrayList: ArrayList<Body> = list
    var mLiked: String = ""

    /**
     * Every listener below passes the post id to these callbacks, except block, which passes the
     * row position and the author's user id.
     */
    interface FeedsInterface {
        fun onFeedsClick(position: Int)
        fun onMoreItemClick(position: Int)
        fun onBlockClick(position: Int, id: Int)
        fun onCommentsClick(position: Int)
        fun onLikesClick(position: Int)


    }

    /**
     * These color lists are handed to the indicator and get one more entry each time a post with
     * three or more images is bound.
     */
    private val selectedArrayList: ArrayList<Int> = ArrayList<Int>()
    private val unSelectedArrayList: ArrayList<Int> = ArrayList<Int>()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e(
                "asdasdad",
                "image: " + arrayList.get(position).id + "===" + arrayList.get(position).user.name + "===" + arrayList.get(
                        position
                ).user.id
        )
        // All row setup happens in the holder, keyed by the adapter position.
        holder.bindItemsUser(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_feeds, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        // The row count follows arrayList, so adding or removing entries must be followed by a
        // notify call on this adapter.
        return arrayList.size
    }


    @SuppressLint("ResourceAsColor")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Data is read from arrayList[position] at bind time. The lambdas capture this position,
         * so a tap acts on whatever post sits at that index when it is clicked.
         */
        fun bindItemsUser(position: Int) {


            // The pager and indicator are fully configured only for posts with three or more images;
            // with fewer, the pager gets the post's own images and the indicator their count.
            if (arrayList.get(position).posts_images.size >= 3) {

                val imgpath1 =
                        "${SERVER_URL}" + arrayList.get(position).posts_images.get(0).image
                val imgpath2 =
                        "${SERVER_URL}" + arrayList.get(position).posts_images.get(1).image
                val imgpath3 =
                        "${SERVER_URL}" + arrayList.get(position).posts_images.get(2).image


                for (i in 0 until (arrayList.get(position).posts_images.size)) {

                    ImagesArray.add(arrayList.get(position).posts_images.get(0).image)

                }

                selectedArrayList.add(Color.parseColor("#E53935"))
                unSelectedArrayList.add(Color.parseColor("#E1E1E1"))

                // The dot count is fixed at three on this path, so a post with five images still
                // shows three dots.
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemsCount(3)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemType(1)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds)
                        .setItemSelectedColors(selectedArrayList)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds)
                        .setItemsUnselectedColors(unSelectedArrayList)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemElevation(0)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemWidth(7)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemHeight(7)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setItemMargin(3)
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds).setBackgroundColor(
                        Color.WHITE
                )


                // The pager adapter gets the raw posts_images list, not the SERVER_URL paths built
                // above.
                val adapter = MyPostImageAdapter(
                        arrayList.get(position).posts_images,
                        requireContext,
                        "fromFeedAdapter"
                )


                itemView.findViewById<ViewPager>(R.id.view_pager_Feeds).setAdapter(adapter)


            } else {
                // With fewer than three images, the dot count equals the image count (0, 1 or 2),
                // and colors and sizes are not set on this path.
                itemView.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator_feeds)
                        .setItemsCount(arrayList.get(position).posts_images.size)
                itemView.findViewById<ViewPager>(R.id.view_pager_Feeds).setAdapter(
                        MyPostImageAdapter(
                                arrayList.get(position).posts_images,
                                requireContext,
                                "fromFeedAdapter"
                        )
                )
            }


            //like
            if (arrayList.get(position).isLiked.equals("1")) {
                // Only the exact string "1" checks the box. "0" or any other value unchecks it.
                itemView.findViewById<AppCompatCheckBox>(R.id.ivlike_feeds).setChecked(true)
            } else {
                itemView.findViewById<AppCompatCheckBox>(R.id.ivlike_feeds).setChecked(false)
            }

            itemView.findViewById<AppCompatCheckBox>(R.id.ivlike_feeds).setOnClickListener {
                // Only "0" counts as unliked here. For example, isLiked "0" with likescount 4
                // becomes "1" and 5, followed by onLikeClick(id, "1"). Any other value takes the
                // unlike path and decrements the count.
                if (arrayList.get(position).isLiked.equals("0")) {
                    arrayList.get(position).isLiked = "1"
                    var l = arrayList.get(position).likescount
                    arrayList.get(position).likescount = l + 1

                    // The list entry changes in place and the row is not rebound here, so tv_likes
                    // keeps its old number until this row is bound again.
                    clickListener.onLikeClick(arrayList.get(position).id, "1")

                } else {
                    arrayList.get(position).isLiked = "0"

                    var l = arrayList.get(position).likescount
                    arrayList.get(position).likescount = l - 1

                    clickListener.onLikeClick(arrayList.get(position).id, "0")
                }
            }



            itemView.findViewById<TextView>(R.id.tv_comments).setText(arrayList.get(position).commentcounts.toString())
            itemView.findViewById<TextView>(R.id.tvDesc).setText(arrayList.get(position).description)
            // likescount is an Int, and it is converted to a string because TextView.setText with
            // an Int would look up a string resource id.
            itemView.findViewById<TextView>(R.id.tv_likes).setText(arrayList.get(position).likescount.toString())
            itemView.findViewById<TextView>(R.id.tvUserName).setText(arrayList.get(position).user.name)

            // profile_pic is loaded exactly as given, without the SERVER_URL prefix used for the
            // image paths above.
            Glide
                    .with(requireContext)
                    .load(arrayList.get(position).user.profile_pic)
                    .into(itemView.findViewById<CircleImageView>(R.id.ivUserProfile))
            // created_at is turned into display text by Constants.getHourAgoTime.
            itemView.findViewById<TextView>(R.id.tvStatus)
                    .setText(Constants.getHourAgoTime(arrayList.get(position).created_at))

            itemView.findViewById<LinearLayout>(R.id.ll_likes).setOnClickListener {
                // The post id is passed here even though the interface parameter is called
                // position.
                feedsInterface.onLikesClick(arrayList.get(position).id)
            }
            itemView.findViewById<LinearLayout>(R.id.ll_comments).setOnClickListener {
                feedsInterface.onCommentsClick(arrayList.get(position).id)
            }

            itemView.findViewById<ImageView>(R.id.ivMore).setOnClickListener {

                // A new popup is built and inflated from feeds_menu on every tap, anchored to the
                // ivMore icon.
                val popup = PopupMenu(requireContext, itemView.findViewById<ImageView>(R.id.ivMore))
                popup.inflate(R.menu.feeds_menu)

                popup.setOnMenuItemClickListener {
                    // Returning true marks report and block as handled, and any other item id
                    // returns false.
                    when (it.itemId) {
                        R.id.report -> {

                            feedsInterface.onMoreItemClick(arrayList.get(position).id)

                            true
                        }
                        R.id.block -> {
                            // Block is the only action that sends the row position, along with the
                            // author's user id.
                            feedsInterface.onBlockClick(position, arrayList.get(position).user.id)

                            true
                        }


                        else -> false
                    }
                }
                popup.show()

            }

        }


    }
}
