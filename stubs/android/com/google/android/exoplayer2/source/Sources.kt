// Stand-in for ExoPlayer 2 media sources (com.google.android.exoplayer2.source), not served.
package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

interface MediaSource

/**
 * This keeps only the uri, whereas ExoPlayer's ExtractorMediaSource loads the media through the
 * given factories.
 */
class ExtractorMediaSource(
    val uri: Uri,
    dataSourceFactory: DataSource.Factory,
    extractorsFactory: ExtractorsFactory,
    eventHandler: Handler?,
    eventListener: Any?
) : MediaSource

class TrackGroupArray
