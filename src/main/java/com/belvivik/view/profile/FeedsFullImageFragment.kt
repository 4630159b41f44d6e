/*
 * Full-screen dialog that shows one image loaded by Glide from the image URL. The URL is saved in
 * the instance state and read back in onCreate, which covers recreation, where the default empty
 * image would otherwise be used. The paging arrows are hidden, the cancel icon dismisses the
 * dialog, and onResume stretches the window to the full screen.
 */
package com.belvivik.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.belvivik.R

/**
 * Shows one image (a full URL) over the whole screen; the cancel icon closes it. Used by the
 * profile, portfolio and my-posts screens.
 */
class FeedsFullImageFragment(var image: String = "") : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment is built with the empty default, so the saved URL is
        // restored here. When there is no saved state, the constructor value stays.
        savedInstanceState?.getString("image")?.let { image = it }
        // The style is set in onCreate, before the dialog is created, so that it applies to the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("image", image)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The feature is requested here because it must come before the dialog's content is set,
        // which happens after onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.feeds_full_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single image: nothing to page through.
        view.findViewById<ImageView>(R.id.ivNext).visibility = View.GONE
        view.findViewById<ImageView>(R.id.ivPrev).visibility = View.GONE
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(image).placeholder(R.drawable.placeholder_image)
            .into(view.findViewById<ImageView>(R.id.imageFullImage))
        view.findViewById<ImageView>(R.id.ivCancelDialog).setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is done on resume, once the window exists, so the dialog covers the screen instead
        // of wrapping its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
