/*
 * Plays a like animation over a post image and, when the animation ends, reports a like to the
 * delegate. bind stores the post and delegate; toggleIfLiking starts the animation.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationSet

import androidx.appcompat.widget.AppCompatImageView

import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.util.GestureAnimations
import com.hadisatrio.optional.Optional
import com.sylefen.mobile.util.isValid

class PostLikeOverlayImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Built once per view. The listener attached in init fires at the end of every run.
     */
    private val animationSet: AnimationSet = GestureAnimations.likePost(context)

    internal var post: Post? = null
    internal var delegateOptional: Optional<PostLikeOverlayImageView.Delegate> = Optional.absent()

    init {
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            // Reports isLiked as true, and does so only after the animation finishes. A post or
            // delegate with nothing bound sends nothing.
            override fun onAnimationEnd(animation: Animation)  = delegateOptional.ifPresent { delegate ->
                post?.let { delegate.postLikeClicked(it, true) }
            }
        })
    }

    /**
     * Bind post and view delegate
     */
    fun bind(post: Post, delegate: PostLikeOverlayImageView.Delegate) {
        this.post = post
        delegateOptional = Optional.of(delegate)
    }

    /**
     * Start animation
     */
    fun toggleIfLiking() {
        post?.let {
            // Invalid posts and posts already liked do not animate. An unliked post therefore
            // triggers exactly one like report per completed animation.
            if (!it.isValid()) return

            if (!it.isLiked) this.startAnimation(animationSet)
        }
    }

    interface Delegate {
        fun postLikeClicked(post: Post, isLiked: Boolean)
    }

}
