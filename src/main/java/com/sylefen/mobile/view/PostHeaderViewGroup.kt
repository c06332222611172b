/*
 * Renders a post's author avatar, name, verified badge, venue line and follow button, and turns
 * taps on them into delegate callbacks. Callers call setImageManager, showFollow and bind first;
 * nothing is drawn until the view is attached to a window. On attach, the post's flowable, and the
 * flowable of its user, each call bindPost on every emission. Taps are merged into one throttled
 * stream and routed by view id. Every subscription lives in compositeDisposable and is cleared on
 * detach, so each re-attach subscribes again.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.AppRestErrorHandler
import com.hadisatrio.optional.Optional

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.Functions

import java.util.concurrent.TimeUnit
import com.alvevo.lib.util.clickEvents
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded


class PostHeaderViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setImageManager before the view attaches with a post bound, because
     * bindPost reads it and an unset lateinit property throws.
     */
    lateinit private var imageManager: ImageManager
    /**
     * Read only inside bindPost, so a change takes effect at the next post or user emission.
     */
    private var showFollow = false
    /**
     * Set together with delegateOptional in bind, so whenever the delegate is present the post is
     * too. That is why the click handlers can call get() on it.
     */
    private var postOptional: Optional<Post> = Optional.absent()
    private var delegateOptional: Optional<Delegate> = Optional.absent()

    /**
     * Holds the data and click subscriptions made in onAttachedToWindow.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        ViewGroupUtil.inflate(this, R.layout.view_group_post_description_header, true)
        // Replaces any layout params the parent or XML supplied with full-width, wrap-height
        // LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The follow button's background, text colour and label are set in code rather than taken
        // from the inflated layout.
        findViewById<TextView>(R.id.toogleFollowTextView).setBackgroundResource(R.drawable.background_selector_follow)
        findViewById<TextView>(R.id.toogleFollowTextView).setTextColor(ContextCompat.getColor(context!!,R.color.all_onAccent))
        findViewById<TextView>(R.id.toogleFollowTextView).text = resources.getString(R.string.profile_textview_action_follow_lib)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a bound post, no data stream is subscribed and only the click stream below is
        // set up.
        if (postOptional.isPresent()) {
            val post = postOptional.get()
            // The post stream re-renders on each emission and sends errors to takeError. The user
            // stream re-renders the whole post, but only for emissions whose user passes
            // isValidAndLoaded. When the post has no user, an empty disposable is added instead,
            // so addAll never receives null.
            compositeDisposable.addAll(
                    post.asFlowable().subscribe(Consumer { this.bindPost(it) }, Consumer { this.takeError(it) }),
                    post.user
                            ?.let { it.asFlowable() }
                            ?.filter(Predicate { it.isValidAndLoaded() })
                            ?.subscribe(Consumer { bindPost(post) }) ?: io.reactivex.disposables.Disposables.fromAction(Functions.EMPTY_ACTION)
            )
        }

        val avatarImageViewClicks = (findViewById<CircleImageView>(R.id.avatarImageView)).clickEvents()
        val nameTextViewClicks = (findViewById<TextView>(R.id.nameTextView)).clickEvents()
        val locationTextViewClicks = (findViewById<TextView>(R.id.locationTextView)).clickEvents()
        val followClicks = (findViewById<FrameLayout>(R.id.toogleFollowLayout)).clickEvents()

        // throttleFirst keeps the first tap in each 750 ms window across all four views. For
        // example, a name tap at 0 ms and a follow tap at 400 ms produce only the profile
        // callback.
        compositeDisposable.add(Observable.merge(avatarImageViewClicks, nameTextViewClicks, locationTextViewClicks, followClicks)
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ takeViewClickEvent(it) }, { takeError(it) }))

    }

    /**
     * Handle click events
     */
    private fun takeViewClickEvent(viewId: Int) = when (viewId) {
        // The avatar and the name both lead to the profile.
        R.id.avatarImageView, R.id.nameTextView -> goToProfile()
        R.id.locationTextView -> onLocation()
        R.id.toogleFollowLayout -> follow()
        else -> {
            // no-op
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear(), unlike dispose(), leaves the container usable, so the next attach can add
        // subscriptions again.
        compositeDisposable.clear()
    }

    /**
     * Bind post to the post header and view delegate
     */
    fun bind(post: Post, delegate: Delegate) {
        // Only stores the values. Rendering happens at the next onAttachedToWindow, so a call made
        // while the view is already attached is not shown until it re-attaches.
        postOptional = Optional.of(post)
        delegateOptional = Optional.of(delegate)
    }

    /**
     * Bind post to the post header
     */
    private fun bindPost(post: Post) {
        // Loads the small avatar when the user has one; otherwise clears the image view, so a
        // recycled view does not keep an old avatar.
        post.user?.avatarSmall?.let {
            imageManager.loadAvatar(it, findViewById(R.id.avatarImageView))
        } ?: imageManager.clear(findViewById<CircleImageView>(R.id.avatarImageView))

        // Verified users get extra end padding on the name and a visible badge. Everyone else gets
        // the badge hidden.
        if (post.user != null && post.user!!.isVerified()) {
            findViewById<TextView>(R.id.nameTextView)
                    .setPadding(0, context.resources.getDimensionPixelSize(R.dimen.padding_small), context.resources.getDimensionPixelSize(R.dimen.margin_21dp), context.resources.getDimensionPixelSize(R.dimen.padding_small))
            findViewById<ImageView>(R.id.verifiedImageView).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.verifiedImageView).visibility = View.GONE
        }

        post.user?.name?.let { findViewById<TextView>(R.id.nameTextView).text = it }

        val locationName = post.venue?.getName()
        val address = post.venue?.getLocation()?.address

        // The venue line is shown only when both parts are non-blank. For example, name "Cafe"
        // with a blank address hides it, while "Cafe" with "Main St" shows "Cafe, Main St".
        if (locationName.isNullOrBlank() || address.isNullOrBlank()) {
            findViewById<TextView>(R.id.locationTextView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.userNameLayout).gravity = Gravity.CENTER_VERTICAL
        } else {
            findViewById<TextView>(R.id.locationTextView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.locationTextView).text = "$locationName, $address"
        }

        // A null isMine counts as not mine and a null isFollowing counts as not following. The
        // button therefore shows whenever showFollow is true and neither field is true.
        if (post.isMine != true && showFollow && post.user?.isFollowing != true) {
            findViewById<FrameLayout>(R.id.toogleFollowLayout)!!.visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.toogleFollowLayout)!!.visibility = View.GONE
        }
    }

    /**
     * Must be called before the post renders to affect the follow button.
     */
    fun showFollow(showFollow: Boolean) {
        this.showFollow = showFollow
    }

    /**
     * On click, go to profile
     */
    private fun goToProfile() {
        delegateOptional.ifPresent { it.postProfileClicked(postOptional.get()) }
    }

    /**
     * On click, go to location
     */
    private fun onLocation() {
        delegateOptional.ifPresent { it.postLocationClicked(postOptional.get()) }
    }

    /**
     * On click, follow the user
     */
    private fun follow() {
        delegateOptional.ifPresent { it.postFollowClicked(postOptional.get()) }
    }

    /**
     * Request error
     */
    private fun takeError(e: Throwable) = AppRestErrorHandler.showErrorMessage(e, context)

    /**
     * Set image manager
     */
    fun setImageManager(imageManager: ImageManager) {
        this.imageManager = imageManager
    }

    /**
     * Implemented by the host to react to taps. Each method receives the post given to bind.
     */
    interface Delegate {
        fun postLocationClicked(post: Post)
        fun postProfileClicked(post: Post)
        fun postFollowClicked(post: Post)
    }

}
