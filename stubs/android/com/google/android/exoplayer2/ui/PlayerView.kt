// Stand-in for ExoPlayer 2 com.google.android.exoplayer2.ui.PlayerView, not served: a plain
// FrameLayout holding its player; children come from the layout.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

/**
 * Unlike ExoPlayer's view, setting a player attaches no output.
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var player: Player? = null
}
