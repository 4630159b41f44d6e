/*
 * Binds chat messages into a RecyclerView, drawing each row in one of two halves of a single item
 * layout depending on whether the message's senderID matches the "userid" stored in the
 * "E_Teacher" shared preferences. Image messages are loaded by Glide from the server's user-images
 * path, with a progress bar for each side, and text messages go into a text view. Tapping either
 * image view opens a full-window dialog that loads the same URL again. Each bind also formats the
 * message's creation time and sets the avatar for that side.
 */
package com.belvivik.view.chat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belvivik.R
import com.belvivik.BelviVikApp
import com.belvivik.api.ServiceGenerator.SERVER_URL
import com.belvivik.view.chat.chatModel.Chat_list_bothside
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * context must be non-null, and must be an Activity for the image dialog to open; image is the
 * avatar URL drawn on every received row.
 */
class ChatAdapter(var context: Context?, var arrayList: ArrayList<Chat_list_bothside>, var image: String) : RecyclerView.Adapter<ChatAdapter.RecyclerViewHolder>()
{


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_view_chat, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        Log.e("kelelel", "wdwhdbwhe---" + arrayList[position].senderImage + "   " + position  + "vvvv" +  arrayList[position].receiverImage+ "   -" +  BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid", "")!!.toString())
        // A missing "userid" preference reads as an empty string, so the row is drawn as received
        // unless senderID converts to an empty string.
        if (arrayList[position].senderID.toString() == BelviVikApp.application!!.applicationContext.getSharedPreferences("E_Teacher", Context.MODE_PRIVATE).getString("userid", "")!!.toString())
        {
            Log.e("kelelelMYID", "MY ID---" + arrayList[position].senderID)
            // Own messages take the avatar from the item's senderImage, while received rows use
            // the adapter-wide image field instead.
            Glide.with(context!!).load(arrayList[position].senderImage).placeholder(R.drawable.profile).diskCacheStrategy(
                DiskCacheStrategy.ALL).dontAnimate().into(holder.senderImage)

            // layout2 holds the current user's bubble and layout1 the other party's, so exactly
            // one of the two is made visible per row.
            holder.layout1.visibility = View.GONE
            holder.layout2.visibility = View.VISIBLE
            // msgType == 1 guards every extension test, so a text message containing ".png" stays
            // text. This list matches the one the other half checks.
            if (arrayList[position].msgType == 1 && (arrayList[position].message.contains(".jpeg") || arrayList[position].message.contains(".JPEG") || arrayList[position].message.contains(".jpg") || arrayList[position].message.contains(".JPG") || arrayList[position].message.contains(".png") || arrayList[position].message.contains(".PNG"))) {
                // The text view is hidden rather than cleared, so an image row shows only the
                // picture and its spinner until Glide calls back.
                holder.senderText.visibility = View.GONE
                holder.image_sender_message_box.visibility = View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.progress_sender).visibility =View.VISIBLE
                // The message text is used as a file name, so a message of "a.jpg" loads
                // SERVER_URL followed by "images/users/a.jpg".
                Glide.with(context!!).load("${SERVER_URL}images/users/"+arrayList[position].message)
                    .error(R.drawable.profile).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false in both callbacks lets Glide still place the error
                            // drawable or the loaded image into the view; the callbacks only hide
                            // the spinner.
                            holder.itemView.findViewById<ProgressBar>(R.id.progress_sender).visibility =
                                View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.findViewById<ProgressBar>(R.id.progress_sender).visibility =
                                View.GONE
                            return false
                        }
                    }).into(holder.image_sender_message_box)
            }
            else
                {
                    holder.senderText.text = arrayList[position].message
                }

            // createdAt is read as seconds since the epoch, and the pattern gives output such as
            // "03:05 PM 12 Mar".
            holder.senderTime.text = convertTimestampToDate(arrayList[position].createdAt.toLong(),"hh:mm a dd MMM")

        } else {


            holder.layout2.visibility = View.GONE
            holder.layout1.visibility = View.VISIBLE
            // Same check as the sender half: msgType == 1 applies to every extension. This list
            // includes ".JPG".
            if (arrayList[position].msgType == 1 && (arrayList[position].message.contains(".jpeg") || arrayList[position].message.contains(".JPEG") || arrayList[position].message.contains(".jpg") || arrayList[position].message.contains(".JPG") || arrayList[position].message.contains(".png") || arrayList[position].message.contains(".PNG")))
            {
                holder.receiverText.visibility = View.GONE
                holder.image_receiver_message_box.visibility = View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.progress_reciver).visibility =View.VISIBLE
                // Uses the same URL scheme and spinner handling as the sender half, but with the
                // receiver-side views and the progress_reciver bar.
                Glide.with(context!!).load("${SERVER_URL}images/users/"+arrayList[position].message)
                    .error(R.drawable.profile).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.findViewById<ProgressBar>(R.id.progress_reciver).visibility =
                                View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.findViewById<ProgressBar>(R.id.progress_reciver).visibility =
                                View.GONE
                            return false
                        }
                    }).into(holder.image_receiver_message_box)



            }
            else{
                holder.receiverText.text = arrayList[position].message

            }

            holder.tvreciver_tim.text = convertTimestampToDate(arrayList[position].createdAt.toLong(),"hh:mm a dd MMM")
            // Received rows always show the adapter's single image URL, whatever receiverImage the
            // item carries.
            Glide.with(context!!).load(image).placeholder(R.drawable.profile).diskCacheStrategy(
                DiskCacheStrategy.ALL).dontAnimate().into(holder.receiverImage)
        }

        // Both listeners are set on every bind whichever half is shown, and each one captures this
        // position and rebuilds the URL used for loading.
        holder.image_receiver_message_box.setOnClickListener {
            displayDialogBox("${SERVER_URL}images/users/"+arrayList[position].message)
        }
        holder.image_sender_message_box.setOnClickListener {
            displayDialogBox("${SERVER_URL}images/users/"+arrayList[position].message)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun convertTimestampToDate(timestamp: Long, dateFormateStyle:String):String{
        val calendar: Calendar = Calendar.getInstance()
        val tz: TimeZone = TimeZone.getDefault()
        calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.timeInMillis))
        // The one-argument SimpleDateFormat uses the default locale, so AM/PM markers and month
        // names follow the device language.
        val sdf = SimpleDateFormat(dateFormateStyle)
        sdf.timeZone = tz
        val localDate = Date(timestamp * 1000)
        return sdf.format(localDate)
    }


    /**
     * Shows a titleless, full-window dialog with a transparent background that loads the given
     * URL; back, a tap outside or closeImage dismisses it.
     */
    private fun displayDialogBox(image:String) {
        val dialog = Dialog(context!!)
        // requestWindowFeature must run before setContentView, or the platform throws when the
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_imageshow)
        dialog.show()

        dialog.findViewById<ImageView>(R.id.closeImage).setOnClickListener{
            dialog.dismiss()
        }


        // The views are looked up only after setContentView, and the cast requires myZoomageView
        // to be an ImageView or a subclass of it.
        val  img = dialog.findViewById(R.id.myZoomageView) as ImageView
        Log.e("cs6256256ac", "displayDialogBox: "+image )
        // context is cast to Activity here, so an adapter built with a non-Activity context throws
        // when an image is tapped.
        Glide.with(context as Activity).load(image).into(img)

    }


    /**
     * Looks up each view once per holder so that binding does not search the tree again; the
     * progress bars are not cached and are found on every bind.
     */
    inner class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var layout1 = view.findViewById(R.id.layout1) as RelativeLayout
        var receiverImage = view.findViewById(R.id.iv_receiverImage) as ImageView
        var receiverText = view.findViewById(R.id.tv_receiver_message_box) as TextView
        var image_sender_message_box = view.findViewById(R.id.image_sender_message_box) as ImageView
        var image_receiver_message_box = view.findViewById(R.id.image_receiver_message_box) as ImageView

        var layout2 = view.findViewById(R.id.layout2) as RelativeLayout
        var senderImage = view.findViewById(R.id.iv_senderImage) as ImageView
        var senderText = view.findViewById(R.id.tv_sender_message_box) as TextView
        var senderTime = view.findViewById(R.id.tv_sender_message_time) as TextView
        var tvreciver_tim = view.findViewById(R.id.tvreciver_time) as TextView


    }

    /**
     * Returning the position makes every row its own view type, so a holder created for one
     * position is only ever rebound to that same position, and RecyclerView never shares holders
     * between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
