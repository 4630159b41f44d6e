/*
 * Independent helpers with no shared state: an order-status label, time comparison and formatting,
 * relative "ago" text, and fetching, caching and locating images.
 */
package com.belvivik.util.constants

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateUtils
import com.garriza.nearme.util.status
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

object Constants {

    /**
     * The numeric code is passed on as text, so 2 is looked up as "2".
     */
    fun Orderstatus(code: Int): String = status(code.toString())

    /**
     * "true" when fromTime is later than currentTime; both are read as "kk:mm" (a trailing
     * am/pm marker is ignored).
     */
    fun compareDates(currentTime: String, fromTime: String): String {
        val format = SimpleDateFormat("kk:mm", Locale.US)
        return try {
            // after() is strict, so equal times give "false". "10:30" against a current "09:15"
            // gives "true", and any parse failure also gives "false".
            format.parse(fromTime)!!.after(format.parse(currentTime)).toString()
        } catch (e: Exception) {
            "false"
        }
    }

    fun convertTimestampToDate(timestamp: Long, dateFormateStyle: String): String =
        com.garriza.nearme.util.convertTimestampToDate2(timestamp, dateFormateStyle)

    /**
     * "5 minutes ago" style text for an epoch value (seconds or milliseconds) or an ISO date.
     */
    fun getHourAgoTime(time: String): String {
        // Numbers below 100000000000 count as seconds, so 1700000000 becomes 1700000000000 ms.
        // Other text tries the three patterns in order, and the first that parses wins. Text that
        // none of them parses is returned unchanged.
        val millis = time.toLongOrNull()?.let { if (it < 100000000000L) it * 1000 else it }
            ?: listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss")
                .firstNotNullOfOrNull {
                    try {
                        SimpleDateFormat(it, Locale.US).parse(time)?.time
                    } catch (e: Exception) {
                        null
                    }
                }
            ?: return time
        // Minutes are the smallest unit the text uses.
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
    }

    fun getBitmapFromURL(src: String): Bitmap? = try {
        // Opens the connection on the calling thread. Any failure prints its trace and yields
        // null.
        URL(src).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun getImageUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
        // The millisecond stamp gives each call its own file in the app's cache directory.
        val file = File(context.cacheDir, "social_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    fun getPath(context: Context, uri: Uri): String? {
        // File URIs already carry the path. Other URIs are looked up in the resolver's DATA
        // column, and the result is null when the query returns nothing or no row.
        if (uri.scheme == "file") return uri.path
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        }
        return null
    }
}
