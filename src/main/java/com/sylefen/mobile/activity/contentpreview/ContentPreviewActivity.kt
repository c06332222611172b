/*
 * Shows a preview of a post's media, either a video or a photo, with a frame or sticker drawn over
 * it, using data from an injected view model. onCreate registers three LiveData observers and only
 * then calls viewModel.start(), so no emitted value is missed. The content observer loads the
 * media, and the asset observer draws the overlay. The readiness observer switches between the
 * loading, error and preview views and starts video playback once the preview is shown. onResume
 * and onPause resume and pause the video only while the current content is a successfully loaded
 * video.
 */
package com.sylefen.mobile.activity.contentpreview

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.entity.PostAsset
import com.sylefen.mobile.entity.PostContent
import com.sylefen.mobile.entity.asset.AssetDrawable
import com.sylefen.mobile.presentation.ContentPreviewViewModel
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.yqritc.scalablevideoview.ScalableType

import dagger.android.AndroidInjection

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_content_preview.*
import com.sylefen.mobile.context.videoMaxDurationInMillis

class ContentPreviewActivity : NewSylefenActivity() {

    @Inject
    lateinit var viewModel: ContentPreviewViewModel

    private val contentObserver = Observer<Resource<PostContent>> {
        // A null resource is ignored, and only SUCCESS has an effect. For a video, loadVideo only
        // prepares the player, and playback begins later from isReadyObserver.
        when (it?.status ?: return@Observer) {
            ResourceState.SUCCESS -> {
                val content = it.data
                when (content) {
                    is PostContent.VideoContent -> loadVideo(content.url, content.config)
                    is PostContent.PhotoContent -> contentImageView.setImageBitmap(content.bitmap)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private val assetObserver = Observer<Resource<PostAsset>> {
        when (it?.status ?: return@Observer) {
            ResourceState.SUCCESS -> {
                // Both sticker kinds are cast to AssetDrawable, so their sticker must be one or
                // the cast throws.
                when (val asset = it.data) {
                    is PostAsset.FrameAsset -> contentFrameView.setImageBitmap(asset.bitmap)
                    is PostAsset.AnimatedStickerAsset -> showSticker(asset.sticker as AssetDrawable)
                    is PostAsset.StaticStickerAsset -> showSticker(asset.sticker as AssetDrawable)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private val isReadyObserver = Observer<ResourceState> {
        when (it ?: return@Observer) {
            ResourceState.ERROR -> {
                // The preview is hidden at once, and the loading view fades out while the error
                // view fades in.
                contentPreviewView.visibility = View.INVISIBLE
                ViewUtil.crossfade(
                        contentLoadingView,
                        500,
                        contentErrorView,
                        1000
                )
            }
            ResourceState.LOADING -> {
                contentLoadingView.visibility = View.VISIBLE
                contentPreviewView.visibility = View.INVISIBLE
                contentErrorView.visibility = View.INVISIBLE
            }
            ResourceState.SUCCESS -> {
                contentErrorView.visibility = View.INVISIBLE
                ViewUtil.crossfade(
                        contentLoadingView,
                        500,
                        contentPreviewView,
                        1000
                )
                // Playback waits for readiness rather than starting when the content arrives. This
                // reads the content's current value, which contentObserver has already handled.
                val content = viewModel.content.value?.data
                if (content is PostContent.VideoContent) {
                    playVideo(content.url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel, because reading the lateinit property
        // earlier throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_content_preview)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toolbar's up arrow acts as the back button.
        disposableContainer.add(toolbar.navigationClicks()
                .subscribe {
                    onBackPressed()
                })

        viewModel.content.observe(this, contentObserver)
        viewModel.asset.observe(this, assetObserver)
        viewModel.isReady.observe(this, isReadyObserver)

        // Called last so that the observers above are already attached.
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        val content = viewModel.content.value

        // The isPlaying check keeps a running video from being restarted. Photos, errors and
        // missing content hide the video view instead.
        if (content != null && content.status == ResourceState.SUCCESS && content.data is PostContent.VideoContent
                && !contentVideoView.isPlaying) {
            contentVideoView.visibility = View.VISIBLE
            contentVideoView.start()
        } else {
            contentVideoView.visibility = View.INVISIBLE
        }

    }

    override fun onPause() {
        super.onPause()
        val content = viewModel.content.value

        if (content != null && content.status == ResourceState.SUCCESS && content.data is PostContent.VideoContent) {
            contentVideoView.pause()
        }
    }

    private fun loadVideo(url: String, config: PostContent.VideoContent.Config) {
        try {
            // A negative scaleX flips the video horizontally. Camera videos use CENTER_TOP_CROP,
            // so they are cropped but stay anchored at the top.
            contentVideoView.scaleX = if (config.isMirrored) -1f else 1f
            val scalableType = if (config.isFromCamera) ScalableType.CENTER_TOP_CROP else ScalableType.CENTER_CROP

            contentVideoView.setDataSource(url)
            contentVideoView.setScalableType(scalableType)
            contentVideoView.visibility = View.VISIBLE
            // Restarting on completion makes the video loop.
            contentVideoView.setOnCompletionListener {
                contentVideoView.start()
            }
            // When prepared, the video is reset with videoMaxDurationInMillis but not started. The
            // start comes from playVideo.
            contentVideoView.prepareAsync(MediaPlayer.OnPreparedListener {
                contentVideoView.resetVideoAt(videoMaxDurationInMillis)
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun playVideo(url: String) {
        // If loadVideo has already prepared the player, this only starts it. Otherwise it sets the
        // source and prepares the player itself, then starts once preparation finishes.
        if (contentVideoView.isPrepared) {
            contentVideoView.start()
        } else {
            try {
                contentVideoView.setDataSource(url)
            } catch (e: IOException) {
                e.printStackTrace()
                // If the source cannot be set, playback is skipped and the stack trace is printed.
                return
            }
            contentVideoView.setOnCompletionListener {
                contentVideoView.start()
            }

            contentVideoView.prepareAsync(MediaPlayer.OnPreparedListener {
                contentVideoView.resetVideoAt(videoMaxDurationInMillis)
                contentVideoView.start()
            })
        }
    }

    private fun showSticker(sticker: AssetDrawable) {
        contentStickerView.addSticker(sticker)
        // Stickers are shown read-only, with editing turned off and their control handles hidden.
        contentStickerView.setEnableControl(false)
        contentStickerView.hideStickerControl()
    }

    companion object {
        const val EXTRA_POST_DATA = "extra-post-data"
    }
}
