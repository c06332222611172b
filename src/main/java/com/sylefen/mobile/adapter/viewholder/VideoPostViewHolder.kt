/*
 * Renders a video post by handing the same post and delegate to a header, a video frame, a footer
 * and a like overlay, then logs a view event. Focus and cleanup are forwarded to the video frame.
 * Zoom gestures on the video surface exist only while the row is attached: attaching registers
 * them with a tap that toggles audio and a double tap that toggles the like. Detaching unregisters
 * the same surface.
 */
package com.sylefen.mobile.adapter.viewholder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.ablanco.zoomy.DoubleTapListener
import com.ablanco.zoomy.TapListener
import com.ablanco.zoomy.Zoomy
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.inflate
import com.alvevo.lib.view.custom.SquareTextureView
import com.sylefen.mobile.R
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.view.PostFooterViewGroup
import com.sylefen.mobile.view.PostHeaderViewGroup
import com.sylefen.mobile.view.PostLikeOverlayImageView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

import kotlinx.android.synthetic.main.view_group_video_post.view.*

class VideoPostViewHolder private constructor(view: View, imageManager: ImageManager,
                                              videoManager: VideoManager,
                                              showFollow: Boolean,
                                              private val delegate: Delegate) : ViewHolder<Post>(view), View.OnAttachStateChangeListener {

    // Kept so the tap handler can tell whether anything has been bound yet.
    private var post: Post? = null

    init {
        view.feedItemHeader.showFollow(showFollow)
        view.feedItemHeader.setImageManager(imageManager)
        view.videoFrameViewGroup.setImageManager(imageManager)
        view.videoFrameViewGroup.setVideoManager(videoManager)
        // Zoom registration depends on attach events, so the holder listens to its own root view.
        view.addOnAttachStateChangeListener(this)
    }

    override fun bind(item: Post) {
        post = item
        itemView.feedItemHeader.bind(item, delegate)

        itemView.videoFrameViewGroup.bind(item)
        itemView.postFooterViewGroup.bind(item, delegate)
        itemView.feedItemLikeIcon.bind(item, delegate)

        // Sent on every bind, so rebinding the same post logs another view.
        dispatchJ8Event(item)
    }

    override fun activateFocus() {
        itemView.videoFrameViewGroup.focus()
    }

    override fun deactivateFocus() {
        itemView.videoFrameViewGroup.unfocus()
    }

    override fun clean() {
        itemView.videoFrameViewGroup.clean()
    }


    override fun onViewAttachedToWindow(v: View) {
        // The row's context must be an Activity, or this cast throws.
        val activity = itemView.context as Activity
        Zoomy.Builder(activity)
            .enableImmersiveMode(false)
            .target(itemView.videoFrameViewGroup.findViewById<SquareTextureView>(R.id.feedSquareVideoView))
            .zoomListener(itemView.videoFrameViewGroup.zoomListener)
            .tapListener(object : TapListener {
                override fun onTap(v: View?) {
                    // Taps before the first bind are ignored.
                    if (post != null) {
                        itemView.videoFrameViewGroup.toggleAudioPlayback()
                    }
                }
            })
            .doubleTapListener(object : DoubleTapListener {
                override fun onDoubleTap(v: View?) {
                    itemView.feedItemLikeIcon.toggleIfLiking()
                }
            })
            .register()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Looks up the surface by the same id used at registration, so the matching zoom target is
        // removed.
        Zoomy.unregister(itemView.videoFrameViewGroup.findViewById<SquareTextureView>(R.id.feedSquareVideoView))
    }

    private fun dispatchJ8Event(post: Post) {
        // A "view_post" event always carries the post id and type "video". Asset attributes are
        // added only when the post has a frame id.
        val j8Event = J8Event("view_post").apply {
            addAttribute("post_id", post.id)
            addAttribute("post_type", "video")
            post.frameId?.let {
                addAttribute("asset_id", it)
                addAttribute("asset_type", "frame")
            }
        }
        J8Client.sendEvent(j8Event)
    }

    // Merges the callbacks of the header, the footer and the like overlay into one type.
    interface Delegate : PostFooterViewGroup.Delegate, PostHeaderViewGroup.Delegate,
            PostLikeOverlayImageView.Delegate


    companion object {

        fun create(parent: ViewGroup, imageManager: ImageManager, videoManager: VideoManager,
                   showFollow: Boolean, delegate: Delegate): VideoPostViewHolder {
            val view = parent.inflate(R.layout.view_group_video_post)
            return VideoPostViewHolder(view, imageManager, videoManager, showFollow, delegate)
        }
    }
}
