// Stand-in for ExoPlayer 2 extractor factories (com.google.android.exoplayer2.extractor), not served.
package com.google.android.exoplayer2.extractor

interface ExtractorsFactory
class DefaultExtractorsFactory : ExtractorsFactory
