/*
 * Shows the footer of one feed post: action buttons, like and comment counts, a description with
 * tappable hashtags, a rewardable-brand line, pending social publishing and a timestamp. bind
 * stores the post and a Delegate. On attach the view subscribes to the post's flowable so each
 * emitted Post is drawn by bindPost. It also merges the button clicks into one throttled stream
 * that takeViewClickEvent routes by view id to the matching Delegate callback. All subscriptions
 * share one CompositeDisposable that is cleared on detach, so bind must run before attach for the
 * post to appear.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import butterknife.Setter
import butterknife.ViewCollections

import com.alvevo.lib.listener.HashTagListener
import com.alvevo.lib.util.BooleanUtil
import com.alvevo.lib.util.ViewGroupUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.AppRestErrorHandler
import com.hadisatrio.optional.Optional

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit
import com.alvevo.lib.util.clickEvents
import com.alvevo.lib.util.generateMovement


/**
 * Draws a Post and forwards user actions to its Delegate; it is also the HashTagListener handed to
 * the description text, so hashtag taps come back through onHashtag.
 */
class PostFooterViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), HashTagListener {

    /**
     * Both optionals are set together only in bind, so whenever delegateOptional is present
     * postOptional is too; this lets the click handlers call postOptional.get() inside
     * delegateOptional.ifPresent.
     */
    private var postOptional = Optional.absent<Post>()
    internal var delegateOptional = Optional.absent<Delegate>()
    /**
     * Holds the post and click subscriptions; clear on detach disposes them but leaves the
     * container usable, so a later attach can add fresh ones.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * True shows the filled heart and false the outline; the index argument is ignored.
     */
    private val postLikeViewSetter = Setter<AppCompatImageView,Boolean> { view, enabled, _ -> view.setImageResource(if (enabled!!) R.drawable.ft_hearted else R.drawable.ft_heart) }

    init {
        // Inflates the footer layout into this view, so the findViewById lookups below find its
        // children.
        ViewGroupUtil.inflate(this, R.layout.view_group_post_footer, true)
        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a bound post is observed; if bind has not run by attach time, nothing is drawn
        // until the view is detached and attached again after bind.
        if (postOptional.isPresent()) {
            // There is no observeOn here, so bindPost and the pending-publish listener run on the
            // flowable's emitting thread; each emission redraws the whole footer.
            val subscription = this.postOptional.get().asFlowable().subscribe(Consumer<Post> { this.bindPost(it) }, Consumer {this.takeError(it as Throwable)})
            this.compositeDisposable.add(subscription)
        }

        // Each clickEvents value is cast to Int and handled as the clicked view's id.
        // throttleFirst passes the first click in a 750 ms window and drops the rest: taps at 0,
        // 300 and 800 ms give clicks at 0 and 800 ms. observeOn returns to the main thread because
        // throttling moves emissions off it and the handlers touch views.
        val viewClickEvents = Observable.mergeArray(
                findViewById<View>(R.id.postLikeImageView).clickEvents(),
                findViewById<View>(R.id.postCommentImageView).clickEvents(),
                findViewById<View>(R.id.postShareImageView).clickEvents(),
                findViewById<View>(R.id.postOptionsImageView).clickEvents(),
                findViewById<View>(R.id.postLikeCountTextView).clickEvents(),
                findViewById<View>(R.id.postCommentCountTextView).clickEvents(),
                findViewById<View>(R.id.postRewardableView).clickEvents()
        )
        .throttleFirst(750, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

        this.compositeDisposable.add(viewClickEvents.subscribe(Consumer { this.takeViewClickEvent(it as Int) }, Consumer { this.takeError(it) }))

        // The like button also gets its own unthrottled subscription.
        this.compositeDisposable.add((((findViewById<AppCompatImageView>(R.id.postLikeImageView)).clickEvents()).subscribe(Consumer{this.takeViewClickEvent(it as Int)}, Consumer{this.takeError(it)})))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.compositeDisposable.clear()
    }

    /**
     * Only stores the post and delegate; drawing waits for onAttachedToWindow.
     */
    fun bind(post: Post, delegate: Delegate) {
        this.postOptional = Optional.of(post)
        this.delegateOptional = Optional.of(delegate)
    }

    /**
     * Each branch sets visibility both ways, so a later emission never keeps the visibility left
     * by an earlier one.
     */
    private fun bindPost(post: Post) {

        val socialPublish = post.socialPublish
        // A moderated social publish takes over the footer: the pending publish view replaces the
        // moderation view.
        if (socialPublish != null && socialPublish.moderated) {
            findViewById<LinearLayout>(R.id.moderationView).visibility = View.GONE
            findViewById<PendingPublishView>(R.id.pendingPublishView).visibility = View.VISIBLE

            // The listener captures this post, so each network request reaches the delegate with
            // the post that was current when the listener was set.
            findViewById<PendingPublishView>(R.id.pendingPublishView)
                    .publishRequestListener = { socialNetwork ->
                        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{delegate -> delegate.postPendingPublishRequested(socialNetwork, post) })
                    }

            val socialNetworks = socialPublish.pendingSocialNetworks

            // With a null list the pending view is made visible but show is not called for it.
            if (socialNetworks != null) {
                findViewById<PendingPublishView>(R.id.pendingPublishView).show(socialNetworks)
            }

        } else {
            findViewById<PendingPublishView>(R.id.pendingPublishView).visibility = View.GONE

            // Outside moderation, the moderation view appears only when isMine is true.
            if (BooleanUtil.isTrue(post.isMine)) {
                findViewById<LinearLayout>(R.id.moderationView).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.moderationView).visibility = View.GONE
            }

        }

        // Posts with hashtags get spans coloured all_accent whose taps call onHashtag on this
        // view; otherwise the text is set plainly.
        if (post.hashTags.size > 0) {
            (findViewById<TextView>(R.id.postDescriptionTextView)).generateMovement(post.text, post.getListHashtag(), R.color.all_accent, this)
        } else {
            findViewById<TextView>(R.id.postDescriptionTextView).text = post.text
        }


        // The filled heart needs both a positive count and isLiked: isLiked true with a count of 0
        // still shows the outline.
        ViewCollections.set(findViewById<AppCompatImageView>(R.id.postLikeImageView), postLikeViewSetter, post.likeCount > 0 && post.isLiked)

        // Both values are null when the post has no asset, and the check rewardable == true below
        // treats null as false.
        val rewardable = post.asset?.isRewardable()
        val brandName = post.asset?.brand?.name

        if (rewardable == true && brandName != null) {

            // For brand X the text is the rewardable_with string, a space, then X;
            // SPAN_EXCLUSIVE_INCLUSIVE also makes text later added at the end bold.
            val spannable = SpannableStringBuilder(context.getString(R.string.rewardable_with) + " " + brandName)
            // Bold from a fixed offset up to the end of the text
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    5,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The description's top padding depends on the rewardable line: none while the line
            // shows, activity_vertical_margin when it is hidden.
            findViewById<TextView>(R.id.postDescriptionTextView).setPadding(0,0,0,0)
            findViewById<TextView>(R.id.postRewardableView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.postRewardableView).text = spannable

        } else {
            findViewById<TextView>(R.id.postRewardableView).visibility = View.GONE

            findViewById<TextView>(R.id.postDescriptionTextView).setPadding(0,context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin),0,0)
        }

        // The count both picks the plural form and fills the format, so a likeCount of 1 uses the
        // singular string with 1 inserted.
        findViewById<TextView>(R.id.postLikeCountTextView).text = resources.getQuantityString(R.plurals.ft_feed_textview_plurallikes, post.likeCount.toInt(), post.likeCount.toInt())
        findViewById<TextView>(R.id.postCommentCountTextView).text = resources.getQuantityString(R.plurals.ft_feed_textview_pluralcomments, post.commentsCount.toInt(), post.commentsCount.toInt())

        val postDate = post.date

        // A null or empty date clears the field instead of keeping an earlier timestamp; any other
        // value is shown as stored.
        if (postDate == null || postDate.length == 0) {
            findViewById<TextView>(R.id.postTimeStampTextView).text = ""
        } else {
            findViewById<TextView>(R.id.postTimeStampTextView).text = post.date
        }
    }

    private fun likeOnClick() {
        // liked carries the opposite of the current isLiked, the state the tap asks for; the post
        // itself is not changed here.
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postLikeClicked(this@PostFooterViewGroup.postOptional.get(), !this@PostFooterViewGroup.postOptional.get().isLiked) })
    }

    private fun commentsOnClick() {
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postCommentsClicked(this@PostFooterViewGroup.postOptional.get()) })
    }

    private fun shareOnClick() {
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postShareClicked(this@PostFooterViewGroup.postOptional.get()) })
    }

    private fun likeCountOnClick() {
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postLikeCountClicked(this@PostFooterViewGroup.postOptional.get()) })
    }

    private fun optionsOnClick() {
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postOptionsClicked(this@PostFooterViewGroup.postOptional.get()) })
    }

    private fun brandNameOnClick() {
        // Passes null when the post has no asset or the asset has no brand.
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postBrandNameCLicked(this@PostFooterViewGroup.postOptional.get().asset?.brand) })
    }

    /**
     * Only the four icon buttons pulse; the count and rewardable texts just call back. An id
     * without a branch throws AssertionError, so every view merged in onAttachedToWindow needs a
     * branch here.
     */
    private fun takeViewClickEvent(viewId: Int) {
        when (viewId) {
            R.id.postLikeImageView -> {
                ViewUtil.pulseAnimate(findViewById(R.id.postLikeImageView), context)
                likeOnClick()
            }
            R.id.postCommentImageView -> {
                ViewUtil.pulseAnimate(findViewById(R.id.postCommentImageView), context)
                commentsOnClick()
            }
            R.id.postLikeCountTextView -> likeCountOnClick()
            R.id.postCommentCountTextView -> commentsOnClick()
            R.id.postOptionsImageView -> {
                ViewUtil.pulseAnimate(findViewById(R.id.postOptionsImageView), context)
                optionsOnClick()
            }
            R.id.postRewardableView -> brandNameOnClick()
            R.id.postShareImageView -> {
                ViewUtil.pulseAnimate(findViewById(R.id.postShareImageView), context)
                shareOnClick()
            }
            else -> throw AssertionError("No handler found for this view with id:" + viewId)
        }
    }

    private fun takeError(throwable: Throwable) {
        // Logs the message at debug level, then has AppRestErrorHandler show the error using this
        // view's context.
        Timber.d("takeError: throwable = " + throwable.message + ".")
        AppRestErrorHandler.showErrorMessage(throwable, context)
    }

    /**
     * Called from the description's hashtag spans; like the click handlers, it does nothing until
     * bind has supplied a delegate.
     */
    override fun onHashtag(hashtag: String) {
        this@PostFooterViewGroup.delegateOptional.ifPresent(com.hadisatrio.optional.function.Consumer{ delegate -> delegate.postHashTagClicked(this@PostFooterViewGroup.postOptional.get(), hashtag) })
    }


    /**
     * Callbacks run on the main thread, except the post flowable's own thread for the
     * pending-publish listener. postBrandNameCLicked accepts null; the
     * brand is null when the post has no asset or brand.
     */
    interface Delegate {
        fun postLikeClicked(post: Post, liked: Boolean)

        fun postCommentsClicked(post: Post)

        fun postShareClicked(post: Post)

        /**
         * Fired only from the like count text, while the comment count text reuses
         * postCommentsClicked.
         */
        fun postLikeCountClicked(post: Post)

        fun postHashTagClicked(post: Post, hashTag: String)

        fun postOptionsClicked(post: Post)

        fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post)

        fun postBrandNameCLicked(brand: Brand?)
    }


}
