/*
 * Extension helpers that load images into an ImageView with Glide. The source is either a URL
 * string or a local file path turned into a file Uri. The profile loaders add a person placeholder
 * and circular cropping; the plain loaders apply no options.
 */
package com.belvivik.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvivik.R
import java.io.File

/**
 * One options object shared across calls. loadProfileImageFromURL sets its placeholder, error
 * image and crop mode before each load.
 */
val requestOptions = RequestOptions()

fun ImageView.loadProfileImageFromURL(
    context: Context,
    url: String,
    shouldCropRound: Boolean = false
) {

    requestOptions.placeholder(R.drawable.ic_baseline_person_24)
    requestOptions.error(R.drawable.ic_baseline_person_24)
    // A round avatar gets a circular crop. Otherwise the image is scaled to fit within the view's
    // bounds without cropping.
    if (shouldCropRound) {
        requestOptions.circleCrop()
    } else {
        requestOptions.centerInside()
    }
    Glide.with(context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}

/**
 * Always crops to a circle, using a fresh transform rather than the shared requestOptions.
 */
fun ImageView.loadProfileImageFromURI(context: Context, path: String) {
    Glide.with(context)
        .load(Uri.fromFile(File(path)))
        .apply(RequestOptions.circleCropTransform())
        .into(this)
}


fun ImageView.loadImage(context: Context, url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadImageFromUri(context: Context, path: String) {
    Glide.with(context)
        .load(Uri.fromFile(File(path)))
        .into(this)
}
