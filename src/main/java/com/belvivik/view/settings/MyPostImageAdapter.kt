/*
 * Shows a post's media list as swipeable ViewPager pages, where each page is either an image
 * loaded with Glide or a streamed video played by its own ExoPlayer. `instantiateItem` builds a
 * page from one `PostsImage` and returns the inflated root view as the page key. `setPrimaryItem`
 * then lets only the current page's player run. `destroyItem` releases that page's player before
 * the view is dropped. Tapping a page or its fullscreen icon opens `showFullScreen`, which shows
 * the same URL in a separate dialog.
 */
package com.belvivik.view.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.halilibo.bvpkotlin.BetterVideoPlayer
import com.belvivik.Model.getFeed.PostsImage
import com.belvivik.R
import com.belvivik.api.ServiceGenerator.SERVER_URL

class MyPostImageAdapter
    (
    var arrayList: List<PostsImage>,
    var requireActivity: Context?,
    var type: String
) : PagerAdapter() {
    // Resolved once at construction, so the context must be non-null here: a null context makes
    // the cast throw before any page exists.
    var layoutInflater: LayoutInflater =
        requireActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var current = 0
    // Reassigned for every video page built, so it points to the most recently created player;
    // per-page control goes through each `PlayerView.player` instead.
    lateinit var simpleExoPlayer: SimpleExoPlayer
    var fullscreen = false
    // One page per list entry; an empty list gives an empty pager.
    override fun getCount(): Int {
        return arrayList.size
    }

    // The key returned by `instantiateItem` is the inflated view itself, so identity is the match;
    // the cast requires `adapter_banner`'s root to be a `ConstraintLayout`.
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as ConstraintLayout
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.adapter_banner, container, false)
        container.addView(view)
        val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)
        val playerView = view.findViewById<PlayerView>(R.id.player_view)
        val imageFullscreen: ImageView = view.findViewById<ImageView>(R.id.iv_fullscreen)
        // The fullscreen icon shows only for these two exact `type` strings and is hidden for any
        // other caller.
        if (type == "fromMyPost" || type == "fromFeedAdapter") {
            view.findViewById<ImageView>(R.id.iv_fullscreen).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_fullscreen).visibility = View.GONE
        }
        // Any exception in the setup below is caught, and the inflated page is still returned,
        // since it was already added to the container.
        try {
            if (arrayList.get(position).file_type == "0") {
                // Both the banner and the icon open the same image in the dialog; the URL is plain
                // concatenation with no separator added, so `image` must be a path relative to
                // `SERVER_URL`.
                view.findViewById<ImageView>(R.id.ivBanner).setOnClickListener {
                    showFullScreen(
                        "${SERVER_URL}" + arrayList.get(position)
                            .image,
                        "image"
                    )
                }
                view.findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener {
                    showFullScreen(
                        "${SERVER_URL}" + arrayList.get(position)
                            .image,
                        "image"
                    )
                }
                Glide.with(requireActivity!!)
                    .load("${SERVER_URL}" + arrayList.get(position).image)
                    .placeholder(R.drawable.placeholder_image)
                    .into(ivBanner)
                // An image page hides the player view so only the banner takes the page area.
                ivBanner.visibility = View.VISIBLE
                playerView.visibility = View.GONE
                Log.e(
                    "asdasdasdasd",
                    "image     :+ ${SERVER_URL}" + arrayList.get(position).image
                )
            } else if (arrayList.get(position).file_type == "1") {
                val fullscc = playerView.findViewById(R.id.fullscc) as ImageView

                val uri: Uri = Uri.parse("${SERVER_URL}" + arrayList.get(position).image)
                val mExtractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
                val loadControl: LoadControl = DefaultLoadControl()
                // The bandwidth meter drives the adaptive selection below, which picks tracks from
                // measured throughput.
                val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
                // Create a default TrackSelector
                val videoTrackSelectionFactory: TrackSelection.Factory =
                    AdaptiveTrackSelection.Factory(bandwidthMeter)
                val trackSelector: TrackSelector =
                    DefaultTrackSelector(videoTrackSelectionFactory)
                // Tapping the inline player opens the video in the dialog's own
                // `BetterVideoPlayer`; the ExoPlayer on the page keeps its position and state.
                view.findViewById<PlayerView>(R.id.player_view).setOnClickListener {

                    showFullScreen("${SERVER_URL}" + arrayList.get(position).image,
                        "video"
                    )
                }
                view.findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener {

                    showFullScreen("${SERVER_URL}" + arrayList.get(position).image,
                        "video"
                    )
                }
                // A new player is created for every video page, so adjacent pages kept alive by
                // the pager each hold one until `destroyItem` releases it.
                simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
                    requireActivity,
                    trackSelector,
                    loadControl
                )
                // Streams the file over HTTP, sending "exoplayer_video" as the user-agent string.
                val dataSourceFactory: DataSource.Factory =
                    DefaultHttpDataSourceFactory("exoplayer_video")
                // This is the MediaSource representing the media to be played.
                val videoSource: MediaSource =
                    ExtractorMediaSource(uri, dataSourceFactory, mExtractorsFactory, null, null)
                // Attaching the player here is what lets `setPrimaryItem` and `destroyItem` find
                // it later through the page's `PlayerView`.
                playerView.player = simpleExoPlayer
                playerView.keepScreenOn = true
                // Playback starts on its own once this page becomes the primary item and enough is
                // buffered, with no user action.
                simpleExoPlayer.prepare(videoSource)
                // Pages built beside the visible one start buffering but stay paused; only
                // `setPrimaryItem` turns this on.
                simpleExoPlayer.playWhenReady = false
                // The listener only logs state changes; errors and every other callback are
                // ignored.
                simpleExoPlayer.addListener(object : Player.EventListener {
                    override fun onTimelineChanged(
                        timeline: Timeline,
                        manifest: Any?,
                        reason: Int
                    ) {
                    }

                    override fun onTracksChanged(
                        trackGroups: TrackGroupArray,
                        trackSelections: TrackSelectionArray
                    ) {
                    }

                    override fun onLoadingChanged(isLoading: Boolean) {}
                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        // `STATE_IDLE` has no branch, so it is not logged.
                        when (playbackState) {
                            Player.STATE_BUFFERING -> Log.e(
                                "onPlayerStateChanged1",
                                "onPlayerStateChanged: Buffering video."
                            )
                            Player.STATE_ENDED -> Log.d(
                                "onPlayerStateChanged123",
                                "onPlayerStateChanged: Video ended."
                            )
                            Player.STATE_READY -> Log.e(
                                "onPlayerStateChanged321",
                                "onPlayerStateChanged: Ready to play."
                            )
                        }
                    }

                    override fun onRepeatModeChanged(repeatMode: Int) {}
                    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
                    override fun onPlayerError(error: ExoPlaybackException) {}
                    override fun onPositionDiscontinuity(reason: Int) {}
                    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
                    override fun onSeekProcessed() {}
                })

                // A video page shows the player and hides the banner, the reverse of the image
                // branch.
                ivBanner.visibility = View.GONE
                playerView.visibility = View.VISIBLE
                Glide.with(requireActivity!!)
                    .load("${SERVER_URL}" + arrayList.get(position).image)
                    .placeholder(R.drawable.banner)
                    .into(ivBanner)
                Log.e(
                    "asdasdasdasd",
                    "instantiateItem: ${SERVER_URL}" + arrayList.get(position).image
                )
            }
        } catch (e: Exception) {
        }
        // The root view doubles as the key object checked in `isViewFromObject` and removed in
        // `destroyItem`.
        return view
    }

    // `type` "image" loads `arr` with Glide; any other value is treated as a video URL and played
    // with autoplay.
    fun showFullScreen(arr: String, type: String) {
        val dialog = Dialog(requireActivity!!, android.R.style.Theme_Light)
        // The dialog closes on back press, on a touch outside it, or from the close icon.
        dialog.setCanceledOnTouchOutside(true)
        // Window features must be requested before `setContentView`, which is why this comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_full_screen)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.bg_gray1)
        if (type == "image") {
            val ivShow = dialog.findViewById<ImageView>(R.id.ivShow)
            Glide.with(requireActivity!!)
                .load(arr)
                .placeholder(R.drawable.placeholder_image)
                .into(ivShow)
        }else {
        // Here `arr` is passed to `BetterVideoPlayer` unchanged, so it must already be an absolute
        // URL, as every caller in this adapter builds it.
        val  playerr = dialog.findViewById<BetterVideoPlayer>(R.id.player)
                val uri = Uri.parse(arr)
                playerr!!.setSource(uri)
                playerr!!.setAutoPlay(true)
            }
        val cutIv = dialog.findViewById<ImageView>(R.id.cutIv)
        cutIv.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }


    // The pager calls this when the current page changes, and every attached page is checked.
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The primary page's player gets `playWhenReady` true and every other one false. For
        // example, with pages 1–3 attached and page 2 current, only page 2 plays, while pages 1
        // and 3 pause and keep their position. Image pages have no player attached, so the safe
        // cast yields null and they are skipped.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            (child.findViewById<PlayerView>(R.id.player_view)?.player as? SimpleExoPlayer)
                ?.playWhenReady = child === `object`
        }
    }

    // Releasing the player before clearing the view's reference and removing the view matters:
    // once the reference is cleared, this player can no longer be reached to free its decoder and
    // network resources.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val pagePlayerView = (`object` as View).findViewById<PlayerView>(R.id.player_view)
        (pagePlayerView?.player as? SimpleExoPlayer)?.release()
        pagePlayerView?.player = null
        // The cast matches the one in `isViewFromObject`, so it again requires a
        // `ConstraintLayout` root.
        container.removeView(`object` as ConstraintLayout)
    }


}
