/*
 * Builds and immediately shows a full-screen, transparent, lightly dimmed progress dialog from the
 * dialog_progress layout. create is the only entry point. It sets the title and content, makes the
 * dialog cancelable, centres it and keeps the soft keyboard hidden, then shows it and returns the
 * instance so the caller can dismiss it later.
 */
package com.syravio.customprogress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import com.belvivik.R

class CustomProgress : Dialog {
    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(context: Context) : super(context)

    companion object {
        fun create(context: Context, title: String): CustomProgress {
            val mCustomProgress = CustomProgress(context)
            mCustomProgress.setTitle(title)
            mCustomProgress.setContentView(R.layout.dialog_progress)
            mCustomProgress.setCancelable(true)
            mCustomProgress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mCustomProgress.window!!.attributes.gravity = Gravity.CENTER
            mCustomProgress.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val lp = mCustomProgress.window!!.attributes
            // The attributes are read, changed and assigned back so the window applies the new
            // value, which gives a light 20% dim behind the dialog.
            lp.dimAmount = 0.2f
            mCustomProgress.window!!.attributes = lp
            // The window fills the whole screen, so the transparent background spans it and the
            // layout alone decides where the progress content appears.
            mCustomProgress.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            mCustomProgress.show()
            return mCustomProgress
        }
    }
}
