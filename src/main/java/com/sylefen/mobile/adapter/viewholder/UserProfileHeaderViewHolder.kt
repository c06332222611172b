/*
 * Renders a user's profile header (info view, tab bar and a strip of pending-post thumbnails) and
 * keeps it in sync with a live user stream. bind registers the verification and tab listeners and
 * subscribes to the user's flowable. Each loaded emission goes through bindModel, which fills the
 * info view and then the pending section. clean undoes every registration made in bind, so the two
 * calls are meant to alternate. Separately, the constructor trims thumbnails that overflow the
 * strip, once, after its first real layout.
 */
package com.sylefen.mobile.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.fadeIn
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.model.user.UserSocialPublish
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded
import com.sylefen.mobile.view.PersonalUserInfoViewGroup
import com.google.android.material.tabs.TabLayout
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.user.J8UserClient
import com.talbedor.sdk.core.user.J8UserVerificationData
import com.talbedor.sdk.core.user.J8UserVerificationListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable

import kotlinx.android.synthetic.main.view_group_user_header.view.*

class UserProfileHeaderViewHolder private constructor(view: View, private val imageManager: ImageManager,
                                                      private val delegate: Delegate) : ViewHolder<User>(view), J8UserVerificationListener {

    // Holds the current user subscription; `disposable` keeps a handle to it so a rebind or clean
    // can drop exactly that one.
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Starts as an empty disposable so the remove call in the first bind or clean has a harmless
    // value to act on.
    private var disposable: Disposable = EmptyDisposable.INSTANCE
    private val userClient: J8UserClient = J8Client.getJ8UserClient()

    init {
        view.userInfoView.setListener(delegate)
        // Only the first tab's icon is tinted with the accent colour, and only if the tab and its
        // icon exist.
        val tab = view.tabLayout.getTabAt(0)
        if (tab != null && tab.icon != null) {
            val accentColor = ContextCompat.getColor(view.context, R.color.all_accent)
            tab.icon?.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        }

        view.userInfoView.setImageManager(imageManager)
        val pendingItemsContainer = view.pendingItemsContainer
        // Layout passes can run before the container has a size, so the trim waits for the first
        // pass with non-zero measurements.
        pendingItemsContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Wait until the container has been measured
                if (pendingItemsContainer.measuredWidth > 0 && pendingItemsContainer.measuredHeight > 0) {
                    // The listener is dropped first so the trim runs only once, even though later
                    // layouts keep happening.
                    pendingItemsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val container = pendingItemsContainer as LinearLayoutCompat
                    // Walks from the last child backwards, removing each one whose right edge
                    // reaches the container's width, and stops at the first that fits. Example:
                    // width 300 and three 100-wide children at x 0, 110 and 220; the last ends at
                    // 320, so it is removed; the middle one ends at 210, so the loop stops.
                    for (i in container.childCount - 1 downTo 0) {
                        val child = container.getChildAt(i)
                        if (child.x + child.width >= container.width) {
                            container.removeView(child)
                        } else {
                            // Don't process the rest of the children
                            break // from for
                        }
                    }
                    // The strip is revealed only after trimming, so clipped thumbnails are never
                    // shown.
                    container.fadeIn()
                }
            }
        })
        view.pendingPostsContainer.setOnClickListener { delegate.onViewPendingPosts() }
    }

    override fun clean() {
        super.clean()
        itemView.j8UserProfileView.pause()
        // RxJava's remove also disposes the subscription, so updates stop reaching this header.
        compositeDisposable.remove(disposable)
        itemView.tabLayout.removeOnTabSelectedListener(delegate)
        userClient.removeUserVerificationListener(this)
    }

    override fun bind(item: User) {
        userClient.addUserVerificationListener(this)
        itemView.tabLayout.addOnTabSelectedListener(delegate)
        itemView.j8UserProfileView.resume()
        // Disposes the previous user's subscription before subscribing, so emissions for an
        // earlier item cannot overwrite this one.
        compositeDisposable.remove(disposable)
        // Emissions that fail isValidAndLoaded are dropped; the header keeps whatever it last
        // showed until a loaded user arrives.
        disposable = item.asFlowable()
                .filter { it.isValidAndLoaded() }
                .subscribe { user ->
                    bindModel(user)
                }
        compositeDisposable.add(disposable)
    }

    override fun activateFocus() {
        itemView.j8UserProfileView.resume()
    }

    override fun deactivateFocus() {
        itemView.j8UserProfileView.pause()
    }

    // J8UserVerificationListener
    override fun onUserChanged(j8UserVerificationData: J8UserVerificationData) {
        // Only a verified result sets the badge; an unverified one leaves the current state in
        // place.
        if (j8UserVerificationData.isVerified) {
            itemView.userInfoView.setJet8Verified()
        }
    }

    private fun bindModel(user: User) {
        // Same as the listener badge: a false value does not clear it.
        if (user.isVerified()) {
            itemView.userInfoView.setAppVerified()
        }

        // bind user info
        user.avatar?.let { itemView.userInfoView.setAvatar(it) }
        user.name?.let { itemView.userInfoView.setFullname(it) }
        user.slug?.let { itemView.userInfoView.setUsername(it) }
        user.postsCount?.let { itemView.userInfoView.setPostsCount(it.toLong()) }

        itemView.userInfoView.setFollowersCount(user.followersCount)
        itemView.userInfoView.setFollowingsCount(user.followingCount)

        // bind pending publishes
        user.socialPublish?.let {
            bindPendingPosts(it)
        }
    }


    private fun bindPendingPosts(publish: UserSocialPublish) {
        // The whole pending area is shown only when the count is positive.
        itemView.pendingPostsContainer.visibility = if (publish.pendingCount > 0) View.VISIBLE else View.GONE
        val pendingItemsContainer = itemView.pendingItemsContainer
        val childCount = pendingItemsContainer.childCount
        // Child i is paired with image i. Non-CardView children still use up an index. Example:
        // three cards and one image give card 0 shown, while cards 1 and 2 become INVISIBLE and
        // keep their space.
        for (i in 0 until childCount) {
            val child = pendingItemsContainer.getChildAt(i)
            if (child is CardView) {
                val cardView: CardView = child
                // Each card's first child must be an ImageView, or this cast throws.
                val view = cardView.getChildAt(0)
                val thumbnailImageView = view as ImageView
                val pendingPost = publish.pendingPostImgs?.getOrNull(i)
                if (pendingPost != null) {
                    cardView.visibility = View.VISIBLE
                    imageManager.loadThumbnail(pendingPost.url, thumbnailImageView)
                } else {
                    cardView.visibility = View.INVISIBLE
                    imageManager.clear(child)
                }
            }
        }
        val pendingPublishCountTextView = itemView.pendingPublishCountTextView
        pendingPublishCountTextView.text = "${publish.pendingCount}"
    }

    companion object {
        fun create(parent: ViewGroup, delegate: Delegate, imageManager: ImageManager): UserProfileHeaderViewHolder {
            // Inflated with no parent, so the layout's root params are not resolved against the
            // list.
            val view = View.inflate(parent.context, R.layout.view_group_user_header, null)
            return UserProfileHeaderViewHolder(view, imageManager, delegate)
        }
    }

    // One delegate covers the info-view callbacks, tab selection and the pending-posts tap.
    interface Delegate : PersonalUserInfoViewGroup.Delegate, TabLayout.OnTabSelectedListener {
        fun onViewPendingPosts()
    }
}
