// Stand-in for ExoPlayer 2 upstream (com.google.android.exoplayer2.upstream), not served.
package com.google.android.exoplayer2.upstream

interface BandwidthMeter
class DefaultBandwidthMeter : BandwidthMeter

interface DataSource {
    interface Factory
}

class DefaultHttpDataSourceFactory(val userAgent: String) : DataSource.Factory
