/*
 * Shows a post as a grid thumbnail. bind stores the post, names the thumbnail's transition after
 * the post id, and loads a grid-size image from Post.extractImage. The play icon is shown only
 * when Post.isPostImage is false. The click listener set in init reads the stored post and hands
 * it to the delegate with the thumbnail view.
 */
package com.sylefen.mobile.adapter.viewholder

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post
import kotlinx.android.synthetic.main.post_grid_itemview_layout.view.*

class PostItemGridViewHolder private constructor(itemView: View, private val imageManager: ImageManager,
                             private val delegate: Delegate) : RecyclerView.ViewHolder(itemView) {

  private var post: Post? = null

  init {
    // Set once. A click before the first bind is ignored because post is still null.
    itemView.setOnClickListener {
      post?.let {
        delegate.onPostClick(it, itemView.postThumbnail)
      }
    }
  }

  fun bind(post: Post) {
    this.post = post

    //Load Transition name
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Uses the same post id that PhotoPostViewHolder gives its photo view as a transition name.
      itemView.postThumbnail.transitionName = post.id
    }

    //Load the post
    val imageUrl = Post.extractImage(post)
    imageManager.loadGridSizePost(imageUrl, itemView.postThumbnail)

    // Both branches set the visibility, so a recycled cell never keeps the icon state of its
    // previous post.
    if (Post.isPostImage(post)) {
      itemView.playIcon.visibility = View.GONE
    } else {
      itemView.playIcon.visibility = View.VISIBLE
    }
  }

  interface Delegate {
    fun onPostClick(post: Post, thumbnailView: View)
  }

  companion object {
    fun create(parent: ViewGroup, imageManager: ImageManager,
               delegate: Delegate): PostItemGridViewHolder {
      val itemView = View.inflate(parent.context, R.layout.post_grid_itemview_layout, null)
      return PostItemGridViewHolder(itemView, imageManager, delegate)
    }
  }
}
