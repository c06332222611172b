/*
 * Shows a photo post in a feed. bind stores the post and passes it, with the delegate, to the
 * header, footer and like icon. It also loads the full-size image and sends a "view_post" event.
 * The holder listens to its own attach and detach. On attach it registers the photo with Zoomy,
 * where a single tap opens comments and a double tap toggles the like. On detach it unregisters.
 * Delegate merges the three child delegates, so one object can serve all of them.
 */
package com.sylefen.mobile.adapter.viewholder

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.ablanco.zoomy.DoubleTapListener
import com.ablanco.zoomy.TapListener
import com.ablanco.zoomy.Zoomy
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.view.PostFooterViewGroup
import com.sylefen.mobile.view.PostHeaderViewGroup
import com.sylefen.mobile.view.PostLikeOverlayImageView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import kotlinx.android.synthetic.main.view_group_photo_post.view.*

/**
 * View holder class for handling the image from the backend.
 */
class PhotoPostViewHolder private constructor(itemView: View,
                                              private val imageManager: ImageManager,
                                              showSimilarUser: Boolean,
                                              private val delegate: Delegate) :
    ViewHolder<Post>(itemView), View.OnAttachStateChangeListener {

  // Holder for post
  private var post: Post? = null

  // Runs once per holder. Later binds reuse these header settings and this attach listener.
  init {
    itemView.feedItemHeader.showFollow(showSimilarUser)
    itemView.feedItemHeader.setImageManager(imageManager)

    itemView.addOnAttachStateChangeListener(this)
  }

  // Everything here is redone on each bind, because a recycled holder still carries the views of
  // its previous post.
  override fun bind(item: Post) {
    // Set holder.
    post = item

    itemView.feedItemHeader.bind(item, delegate)
    itemView.postFooterViewGroup.bind(item, delegate)
    itemView.feedItemLikeIcon.bind(item, delegate)

    // Using the post id as the transition name gives each post's photo its own name for
    // shared-element transitions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      itemView.feedItemPhotoView.transitionName = item.id
    }

    val photo = item.image
    itemView.feedItemPhotoView.let { imageManager.loadFullSizePost(photo, it) }

    // Runs on every bind, so a post that is scrolled away and back sends another event.
    dispatchJ8Event(item)
  }

  // Releases the image manager's hold on the photo view before the holder is reused.
  override fun clean() {
    itemView.feedItemPhotoView.let { imageManager.clear(it) }
  }

  override fun activateFocus() {
    // Do nothing.
  }

  override fun deactivateFocus() {
    // Do nothing.
  }

  override fun onViewAttachedToWindow(v: View) {
    // Assumes the item view was inflated with an Activity context. Any other context makes this
    // cast throw.
    val activity = itemView.context as Activity

    // Reads post when the tap happens, not now. A tap before any bind does nothing, and after a
    // rebind it uses the newest post.
    val simpleOnGestureHandler: TapListener = TapListener { post?.let { delegate.postCommentsClicked(it) } }

    val simpleDoubleTapOnGestureHandler: DoubleTapListener = DoubleTapListener {
      itemView.feedItemLikeIcon.toggleIfLiking()
    }

    // Zoomy is set up again on every attach, so it always uses listeners that point at this
    // holder.
    val zoomyConfig = Zoomy.Builder(activity)
    zoomyConfig.target(itemView.feedItemPhotoView)
        .tapListener(simpleOnGestureHandler)
        .doubleTapListener(simpleDoubleTapOnGestureHandler)
        .register()
  }

  override fun onViewDetachedFromWindow(v: View) {
    // Pairs with the registration on attach, so a detached, recycled view keeps no old Zoomy
    // setup.
    Zoomy.unregister(itemView.feedItemPhotoView)
  }


  private fun dispatchJ8Event(post: Post) {
    val j8Event = J8Event("view_post")
    j8Event.addAttribute("post_id", post.id)
    j8Event.addAttribute("post_type", "photo")

    // The frame attributes are only added when the post has a frame id. Otherwise the event
    // carries just the post id and type.
    if (post.frameId != null) {
      j8Event.addAttribute("asset_id", post.frameId)
      j8Event.addAttribute("asset_type", "frame")
    }

    J8Client.sendEvent(j8Event)
  }

  interface Delegate : PostFooterViewGroup.Delegate, PostHeaderViewGroup.Delegate,
                       PostLikeOverlayImageView.Delegate

  companion object {
    fun create(parent: ViewGroup, imageManager: ImageManager, showSimilarUser: Boolean,
               delegate: Delegate): PhotoPostViewHolder {
      // Inflates with no parent, so the root's layout params come from the RecyclerView, not from
      // the layout file.
      val view = View.inflate(parent.context, R.layout.view_group_photo_post, null)
      return PhotoPostViewHolder(view, imageManager, showSimilarUser, delegate)
    }
  }
}
