/*
 * Fills a profile header through setters and forwards taps to a Delegate. Taps on the avatar and
 * on the posts, followers, following and follow buttons are merged into one stream for as long as
 * the view is attached. setAvatar needs setImageManager to have been called first, and what a
 * follow tap means comes from the state last given to setFollowed.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.util.RoundedMetricPrefixFormat
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import com.alvevo.lib.util.clickEvents

/**
 * Another user's profile header: avatar, names, counters and a follow toggle. The toggle asks the
 * delegate to follow or unfollow according to the state last set with [setFollowed].
 */
class UserInfoViewGroup @JvmOverloads constructor(context: Context, attr: AttributeSet, defStyle: Int = 0) : RelativeLayout(context, attr, defStyle) {

    private lateinit var imageManager: ImageManager
    /**
     * Starts empty so onDetachedFromWindow can dispose it even when no subscription was made, as
     * in edit mode.
     */
    private var disposable: Disposable = Disposables.empty()
    private var delegate: Delegate? = null
    private var followed = false

    interface Delegate {
        fun userPostsClicked()
        fun userFollowersClicked()
        fun userFollowingClicked()
        fun userAvatarClicked()
        fun userFollowClicked()
        fun userUnfollowClicked()
    }

    /**
     * Both verification badges start hidden; setAppVerified shows the app badge, and no method
     * here shows the other one.
     */
    init {
        ViewGroupUtil.inflate(this, R.layout.view_group_user_info, true)
        findViewById<ImageView>(R.id.badgeAppVerifiedImageView).visibility = View.GONE
        findViewById<ImageView>(R.id.badgeJet8VerifiedImageView).visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, as in a layout preview, no click stream is set up.
        if (!isInEditMode) {
            // throttleFirst acts on the merged stream, so after any tap every tap in the next
            // second is dropped, on the same button or another. For example, tapping follow and
            // then posts within a second reports only follow.
            disposable = Observable.merge(listOf(
                    (findViewById<View>(R.id.avatarTextView)).clickEvents(),
                    (findViewById<View>(R.id.viewPostsButton)).clickEvents(),
                    (findViewById<View>(R.id.viewFollowersButton)).clickEvents(),
                    (findViewById<View>(R.id.viewFollowingButton)).clickEvents(),
                    (findViewById<View>(R.id.followButton)).clickEvents()
            )).throttleFirst(1, TimeUnit.SECONDS).subscribe { processViewEvent(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each attach makes a new subscription, and this dispose ends it, so no taps reach the
        // delegate while the view is detached.
        disposable.dispose()
    }

    private fun processViewEvent(id: Int) {
        // Taps are dropped while no delegate is set.
        val delegate = delegate ?: return
        when (id) {
            R.id.avatarTextView -> delegate.userAvatarClicked()
            R.id.viewPostsButton -> delegate.userPostsClicked()
            R.id.viewFollowersButton -> delegate.userFollowersClicked()
            R.id.viewFollowingButton -> delegate.userFollowingClicked()
            // The view does not flip followed itself. The caller must call setFollowed with the
            // new state, or the next tap asks for the same action again.
            R.id.followButton -> if (followed) delegate.userUnfollowClicked() else delegate.userFollowClicked()
        }
    }

    fun setAvatar(url: String) {
        // imageManager is lateinit, so calling this before setImageManager throws
        // UninitializedPropertyAccessException.
        imageManager.loadWithPlaceHolder(url, R.drawable.ic_no_image, findViewById<CircleImageView>(R.id.avatarTextView))
    }

    fun setFullname(fullname: String) {
        findViewById<TextView>(R.id.fullNameTextView).text = fullname
    }

    fun setUsername(username: String) {
        findViewById<TextView>(R.id.userNameTextView).text = username
    }

    fun setAppVerified() {
        findViewById<ImageView>(R.id.badgeAppVerifiedImageView).visibility = View.VISIBLE
    }

    fun setPostsCount(totalPosts: Number) {
        findViewById<TextView>(R.id.postsCountTextView).text = RoundedMetricPrefixFormat.format(totalPosts.toLong())
        // The count text uses the value as a Long and the plural label uses it as an Int, so a
        // count beyond Int range gets its label from the truncated value.
        findViewById<TextView>(R.id.postsLabelTextView).text = context.resources.getQuantityString(R.plurals.label_post, totalPosts.toInt())
    }

    fun setFollowersCount(followerNumbers: Int) {
        findViewById<TextView>(R.id.followersCountTextView).text = RoundedMetricPrefixFormat.format(followerNumbers.toLong())
        findViewById<TextView>(R.id.followersLabelTextView).text = context.resources.getQuantityString(R.plurals.label_followers, followerNumbers)
    }

    fun setFollowingsCount(followingNumber: Int) {
        findViewById<TextView>(R.id.followingsCountTextView).text = RoundedMetricPrefixFormat.format(followingNumber.toLong())
        findViewById<TextView>(R.id.followingsLabelTextView).text = context.resources.getQuantityString(R.plurals.label_followings, followingNumber)
    }

    fun setFollowed(followed: Boolean) {
        this.followed = followed
        findViewById<TextView>(R.id.followButton).setText(
                if (followed) R.string.screens_action_unfollow else R.string.profile_textview_action_follow_lib)
    }

    fun setListener(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun setImageManager(imageManager: ImageManager) {
        this.imageManager = imageManager
    }
}
