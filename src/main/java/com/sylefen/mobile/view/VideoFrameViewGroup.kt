/*
 * Shows a post's thumbnail in a square-width frame and plays its video through an ExoPlayer that
 * VideoManager supplies on attach and takes back on detach or clean. bind loads the thumbnail.
 * When the player is idle, focus connects the texture view and listeners and prepares a muted
 * source for the post's video file. When the first frame renders, the thumbnail is hidden, and a
 * ViewFlipper hint shows whether audio is muted, unmuted or absent; delayed runnables posted on
 * this view fade the hint in and out. setImageManager and setVideoManager must run before bind,
 * attach or clean, because those read the lateinit fields.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.ablanco.zoomy.ZoomListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.fadeIn
import com.alvevo.lib.util.fadeOut
import com.alvevo.lib.util.hide
import com.alvevo.lib.util.show
import com.alvevo.lib.util.function.Cleanable
import com.alvevo.lib.view.custom.SquareTextureView
import com.alvevo.lib.view.custom.SquareWidthFrameLayout
import com.sylefen.mobile.R
import com.sylefen.mobile.libs.exoplayer.RenderedFirstFrameListener
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.alvevo.lib.util.isNotNull
import com.alvevo.lib.util.notNull

class VideoFrameViewGroup : SquareWidthFrameLayout, Cleanable {

  private lateinit var imageManager: ImageManager
  private lateinit var videoManager: VideoManager
  private var post: Post? = null
  /**
   * Holds FOCUSED or UNFOCUSED; toggleAudioPlayback also reads this flag to choose between
   * unmuting and muting.
   */
  private var state = UNFOCUSED
  /**
   * Obtained in onAttachedToWindow and set back to null by releasePlayer, so every use goes
   * through a null check.
   */
  internal var player: SimpleExoPlayer? = null

  /**
   * Both runnables are posted on this view, so removeCallbacks on this view cancels them.
   */
  private val delayedShowPlaybackView = Runnable {
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.fadeIn()
  }

  private val delayedHidePlaybackView = Runnable {
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.fadeOut()
  }

  /**
   * With an audio track, the muted hint fades in at 250 ms and out at 2250 ms, so it stays up
   * about 2 s; without audio, only the displayed child changes and no fade is scheduled.
   */
  private val videoListener = object : RenderedFirstFrameListener() {
    override fun onRenderedFirstFrame() {
      val iv = findViewById<SquareImageView>(R.id.feedImageView)
      iv.visibility = View.INVISIBLE
      removeCallbacks()
      if (player?.audioFormat.notNull()) {
        val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
        vf.displayedChild = STATE_AUDIO_MUTED
        postDelayed(delayedShowPlaybackView, 250)
        postDelayed(delayedHidePlaybackView, 2250)
      } else {
        val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
        vf.displayedChild = STATE_AUDIO_NONE
      }
    }
  }

  private val eventListener: Player.Listener = object : Player.Listener {
    // Any state other than buffering hides the spinner, including ready, ended and idle.
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      if (playbackState == Player.STATE_BUFFERING) {
        val pb = findViewById<ContentLoadingProgressBar>(R.id.feedProgressBar)
        pb.show()
      } else {
        val p = findViewById<ContentLoadingProgressBar>(R.id.feedProgressBar)
        p.hide()
      }
    }

    override fun onPlayerError(error: PlaybackException) {
      // A PlaybackException that is not an ExoPlaybackException casts to null and matches no
      // branch, so no toast appears, but the spinner is still hidden below.
      when ((error as? ExoPlaybackException)?.type) {
        ExoPlaybackException.TYPE_SOURCE -> {
          val toast = Toast.makeText(context, R.string.ft_error_toast_loadvideonointernet, Toast.LENGTH_SHORT)
          toast.show()
        }
        // The format string receives the app name as its single argument.
        ExoPlaybackException.TYPE_RENDERER, ExoPlaybackException.TYPE_UNEXPECTED -> {
          val message = String.format(
              resources.getString(R.string.ft_error_toast_loadvideo),
              resources.getString(R.string.app_name))
          val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
          toast.show()
        }
      }
      val pb = findViewById<ContentLoadingProgressBar>(R.id.feedProgressBar)
      pb.hide()
    }
  }

  /**
   * Moves video output onto the zooming view, which must be a TextureView for the cast to succeed.
   */
  var zoomListener: ZoomListener = object : ZoomListener {
    override fun onViewStartedZooming(view: View?) {
      if (player != null) {
        player!!.setVideoTextureView(view as TextureView)
      }
      // The no-argument Handler uses the calling thread's looper. The inline view stays visible
      // for 100 ms after the output switch before it is hidden.
      Handler().postDelayed(object : Runnable {
        override fun run() {
          val sqv = findViewById<SquareTextureView>(R.id.feedSquareVideoView)
          sqv.visibility = View.INVISIBLE
        }
      }, 100)
    }

    // The inline texture view is made visible again here.
    override fun onViewEndedZooming(view: View?) {
      if (player != null) {
        player!!.setVideoTextureView(findViewById(R.id.feedSquareVideoView))
      }
      findViewById<SquareTextureView>(R.id.feedSquareVideoView).visibility = View.VISIBLE
    }
  }

  /**
   * All three constructors do the same setup: inflate the layout into this group, set a grey
   * background and use match-parent layout params.
   */
  constructor(context: Context) : super(context) {
    inflate(context, R.layout.view_group_video_frame, this)
    setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    inflate(context, R.layout.view_group_video_frame, this)
    setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.view_group_video_frame, this)
    setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT)
  }

  /**
   * Only INVISIBLE counts as hidden; a GONE or fading flipper is treated as showing.
   */
  private fun isAudioHintHidden(): Boolean {
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    return vf.visibility == View.INVISIBLE
  }

  /**
   * Resets state to UNFOCUSED even for a null post. The thumbnail loads and the transition name
   * (the post id, API 21+) is set only when the post has a video. The post is stored regardless,
   * so focus later prepares nothing when it lacks a video.
   */
  fun bind(post: Post?) {
    state = UNFOCUSED
    if (post != null && post.video != null && post.video.isNotNull()) {
      val url = post.video?.thumbnail
      val iv = findViewById<SquareImageView>(R.id.feedImageView)
      imageManager.loadFullSizePost(url, iv)

      if (Build.VERSION.SDK_INT >= 21) {
        findViewById<SquareTextureView>(R.id.feedSquareVideoView).transitionName = post.id
      }
    }
    this.post = post
  }

  fun focus() {
    state = FOCUSED
    // An idle player means nothing has been prepared yet: attach the view and listeners, then
    // stop, mute to volume 0 and clear old items before preparing this post's source.
    if (player != null && player!!.playbackState == Player.STATE_IDLE) {
      player?.let {player ->
          player.setVideoTextureView(findViewById(R.id.feedSquareVideoView))
          player.addListener(videoListener)
          player.addListener(eventListener)

          player.stop()
          player.setVolume(0f)
          player.clearMediaItems()
          // With no post, no video or no file the source is null and prepare is skipped.
          val source = post?.video?.takeIf { it.notNull() }?.file?.let { file->
            videoManager.createMediaSource(file)
          }
          source?.let { player.prepare(it) }
        }
    } else {
      // An already prepared player just replays the hint (show at 250 ms, hide at 2250 ms), and
      // only when it has audio and the hint is hidden.
      player?.let {player ->
        removeCallbacks()
        if (player.audioFormat.notNull() && isAudioHintHidden()) {
          postDelayed(delayedShowPlaybackView, 250)
          postDelayed(delayedHidePlaybackView, 2250)
        }
      }
    }
  }

  /**
   * Mutes a prepared player and shows the muted hint right away with a 2000 ms hide timer; an idle
   * or null player only has its state changed.
   */
  fun unfocus() {
    state = UNFOCUSED
    player?.let { player ->
      if (player.playbackState != Player.STATE_IDLE) {
        player.volume = 0f
        removeCallbacks()
        if (player.audioFormat.notNull()) {
          val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
          vf.displayedChild = STATE_AUDIO_MUTED
          postDelayed(delayedHidePlaybackView, 2000)
          if (isAudioHintHidden()) {
            val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
            vf.fadeIn()
          }
        }
      }
    }
  }

  /**
   * A fresh player is obtained on each attach; focus must come after this, or it finds no player.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    player = videoManager.obtainPlayer()
    removeCallbacks()
  }

  /**
   * Resets the view, hands the player back and cancels pending hint fades, so a reused view starts
   * blank.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    state = UNFOCUSED
    resetView()
    releasePlayer()
    removeCallbacks()
  }

  /**
   * Restores the pre-playback look: thumbnail visible, spinner hidden, and hint hidden with the
   * muted child selected.
   */
  private fun resetView() {
    // 1. image
    val iv = findViewById<SquareImageView>(R.id.feedImageView)
    iv.show()
    // 2. progress bar
    val p = findViewById<ContentLoadingProgressBar>(R.id.feedProgressBar)
    p.hide()
    // 3. playback view
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.hide()
    val vf2 = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf2.displayedChild = STATE_AUDIO_MUTED
  }

  /**
   * State FOCUSED unmutes and becomes UNFOCUSED; UNFOCUSED mutes and becomes FOCUSED. After
   * focus(), the first tap therefore unmutes. Without audio, each tap shows the no-audio hint but
   * still flips state. An idle or null player ignores taps.
   */
  fun toggleAudioPlayback() {
    player?.let {player ->
      if (player.playbackState != Player.STATE_IDLE) {
        if (state == FOCUSED) {
          state = UNFOCUSED
          if (player.audioFormat.notNull()) {
            unmute(player)
          } else {
            noAudio()
          }
        } else if (state == UNFOCUSED) {
          state = FOCUSED
          if (player.audioFormat.notNull()) {
            muted(player)
          } else {
            noAudio()
          }
        }
      }
    }
  }

  fun setImageManager(imageManager: ImageManager) {
    this.imageManager = imageManager
  }

  fun setVideoManager(videoManager: VideoManager) {
    this.videoManager = videoManager
  }

  /**
   * Like muted and unmute: switch the child, fade in if hidden after dropping any pending show,
   * then restart the 2000 ms hide timer so repeated taps extend it.
   */
  private fun noAudio() {
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.displayedChild = STATE_AUDIO_NONE
    if (isAudioHintHidden()) {
      removeCallbacks(delayedShowPlaybackView)
      val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
      vf.fadeIn()
    }
    removeCallbacks(delayedHidePlaybackView)
    postDelayed(delayedHidePlaybackView, 2000)
  }

  private fun muted(player: SimpleExoPlayer) {
    player.volume = 0f
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.displayedChild = STATE_AUDIO_MUTED
    if (isAudioHintHidden()) {
      removeCallbacks(delayedShowPlaybackView)
      val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
      vf.fadeIn()
    }
    removeCallbacks(delayedHidePlaybackView)
    postDelayed(delayedHidePlaybackView, 2000)
  }

  private fun unmute(player: SimpleExoPlayer) {
    player.volume = 1f
    val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
    vf.displayedChild = STATE_AUDION_UNMUTED
    if (isAudioHintHidden()) {
      removeCallbacks(delayedShowPlaybackView)
      val vf = findViewById<ViewFlipper>(R.id.feedPlaybackViewFlipper)
      vf.fadeIn()
    }
    removeCallbacks(delayedHidePlaybackView)
    postDelayed(delayedHidePlaybackView, 2000)
  }

  /**
   * Unlike detach, this does not cancel pending hint callbacks or reset state.
   */
  override fun clean() {
    val iv = findViewById<SquareImageView>(R.id.feedImageView)
    imageManager.clear(iv)
    resetView()
    releasePlayer()
  }

  /**
   * Listeners come off before release so no callback reaches this view afterwards; nulling the
   * field turns later calls into no-ops.
   */
  private fun releasePlayer() {
    player?.let {player ->
      player.removeListener(videoListener)
      player.removeListener(eventListener)

      player.release()
      videoManager.releasePlayer(player)
    }
    player = null
  }

  /**
   * Internal, so callers in the module can cancel both pending hint fades together.
   */
  internal fun removeCallbacks() {
    removeCallbacks(delayedShowPlaybackView)
    removeCallbacks(delayedHidePlaybackView)
  }

  companion object {
    /**
     * Indices of the flipper's children, so they must match the child order in the layout.
     */
    private const val STATE_AUDIO_NONE = 0
    private const val STATE_AUDIO_MUTED = 1
    private const val STATE_AUDION_UNMUTED = 2

    /**
     * Values for state; only equality checks use them.
     */
    private const val FOCUSED = 0
    private const val UNFOCUSED = 1
  }
}
