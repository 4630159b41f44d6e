// Stand-in for com.halilibo.bvpkotlin.BetterVideoPlayer (BetterVideoPlayer library), not served:
// a plain VideoView that plays its source, starting at once when auto-play is on.
package com.halilibo.bvpkotlin

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

class BetterVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    fun setSource(source: Uri) = setVideoURI(source)

    /**
     * Starts playback at once and ignores false, unlike the library, which keeps a flag and starts
     * when the video is ready.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        if (autoPlay) start()
    }
}
