// Stand-in for ExoPlayer 2 track selection (com.google.android.exoplayer2.trackselection), not served.
package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.upstream.BandwidthMeter

interface TrackSelection {
    interface Factory
}

class AdaptiveTrackSelection {
    class Factory(bandwidthMeter: BandwidthMeter) : TrackSelection.Factory
}

abstract class TrackSelector
/**
 * The factory is ignored here, whereas ExoPlayer's selector uses it to choose tracks.
 */
class DefaultTrackSelector(trackSelectionFactory: TrackSelection.Factory) : TrackSelector()
class TrackSelectionArray
