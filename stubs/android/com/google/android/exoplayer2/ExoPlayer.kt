// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, old API), not served: a player that
// keeps its source and listeners and renders nothing.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector

interface Player {
    companion object {
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }

    interface EventListener {
        fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
        fun onLoadingChanged(isLoading: Boolean) {}
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        fun onRepeatModeChanged(repeatMode: Int) {}
        fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        fun onPlayerError(error: ExoPlaybackException) {}
        fun onPositionDiscontinuity(reason: Int) {}
        fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        fun onSeekProcessed() {}
    }
}

class SimpleExoPlayer internal constructor() : Player {
    var playWhenReady = false
    private var mediaSource: MediaSource? = null
    private val listeners = ArrayList<Player.EventListener>()

    /**
     * This only stores the source, so nothing loads or plays. ExoPlayer's prepare readies that
     * media for playback.
     */
    fun prepare(mediaSource: MediaSource) {
        this.mediaSource = mediaSource
    }

    /**
     * Listeners are kept but never called here, whereas ExoPlayer reports playback events to them.
     */
    fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    fun release() {
        mediaSource = null
        listeners.clear()
    }
}

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context?, trackSelector: TrackSelector, loadControl: LoadControl) =
        SimpleExoPlayer()
}

class ExoPlaybackException : Exception()
class PlaybackParameters
class Timeline
interface LoadControl
class DefaultLoadControl : LoadControl
