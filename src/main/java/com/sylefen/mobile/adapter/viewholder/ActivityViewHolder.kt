/*
 * Shows one activity notification in a RecyclerView list and passes taps on it to a Delegate. bind
 * stores the item and subscribes to change streams of the activity and of its user; each emission
 * that passes isValidAndLoaded redraws the row through bindInternal. bindInternal picks the card
 * colour, message, image, follow button and avatar from implUnread and implType. Taps on the row
 * or on message text go to onOthers, which chooses a delegate callback by type. clean stops image
 * loads and disposes every subscription held in disposables.
 */
package com.sylefen.mobile.adapter.viewholder

import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewUtil
import com.alvevo.lib.util.function.Cleanable
import com.alvevo.lib.view.modelview.CHHAvatarViewGroup
import com.sylefen.mobile.R
import com.sylefen.mobile.model.activities.Activities
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import com.alvevo.lib.util.generateMovementActivities

class ActivityViewHolder private constructor(
    view: View,
    private val imageManager: ImageManager,
    private val delegate: ActivityViewHolder.Delegate
) : RecyclerView.ViewHolder(view), Cleanable {

    /**
     * Callbacks for the actions a row can trigger; the holder itself only decides which one to
     * call.
     */
    interface Delegate {
        fun viewProfileClicked(user: User)
        fun viewPostClicked(postId: String, postImage: View)
        fun viewCommentClicked(postId: String)
        fun viewViolationClicked()
        fun followUserClicked(userId: String)
    }

    /**
     * Forwards only the first click and ignores further ones until [delay] ms have passed.
     */
    class DebouncingDelegate(private val delegate: Delegate): Delegate {
        /**
         * Reopens the gate; it runs on the handler's looper once the delay has passed.
         */
        private val ACCEPT_AGAIN = {
            accept = true
        }
        /**
         * A no-argument Handler binds to the looper of the thread that creates it, so this
         * delegate must be built on a thread that has one.
         */
        private val handler = Handler()
        private val delay = 1000
        /**
         * One flag is shared by all five callbacks, so any accepted click blocks every kind of
         * click. Example: follow at 0 ms is forwarded, profile at 500 ms is dropped, and clicks
         * are accepted again from 1000 ms.
         */
        private var accept = true
        override fun followUserClicked(userId: String) {
            if (accept) {
                accept = false
                handler.postDelayed({ ACCEPT_AGAIN() }, delay.toLong())
                delegate.followUserClicked(userId)
            }
        }

        override fun viewProfileClicked(user: User) {
            if (accept) {
                accept = false
                handler.postDelayed({ ACCEPT_AGAIN() }, delay.toLong())
                delegate.viewProfileClicked(user)
            }
        }

        override fun viewPostClicked(postId: String, view: View) {
            if (accept) {
                accept = false
                handler.postDelayed({ ACCEPT_AGAIN() }, delay.toLong())
                delegate.viewPostClicked(postId, view)
            }
        }

        override fun viewCommentClicked(commentId: String) {
            if (accept) {
                accept = false
                handler.postDelayed({ ACCEPT_AGAIN() }, delay.toLong())
                delegate.viewCommentClicked(commentId)
            }
        }

        override fun viewViolationClicked() {
            if (accept) {
                accept = false
                handler.postDelayed({ ACCEPT_AGAIN() }, delay.toLong())
                delegate.viewViolationClicked()
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            imageManager: ImageManager,
            delegate: Delegate
        ): ActivityViewHolder {
            // No parent is passed, so the layout is inflated without being attached to the
            // RecyclerView.
            val view = View.inflate(parent.context, R.layout.view_group_notification_list_item, null)
            return ActivityViewHolder(view, imageManager, delegate)
        }

        /**
         * Matched against implType. onOthers lowercases the type before it compares, but
         * bindInternal compares it as received.
         */
        private const val TYPE_NEW_FOLLOWER = "new_follower"

        private const val TYPE_NEW_POST = "new_post"

        private const val TYPE_NEW_COMMENT = "new_comment"

        private const val TYPE_NEW_LIKE = "new_like"

        private const val TYPE_NEW_FRIEND = "new_friend_notification"

        private const val TYPE_NEW_SUBSCRIPTION = "new_subscription"

        private const val TYPE_DELETED_POST = "deleted_post"

        /**
         * Values of implUnread; any other value leaves the card colour unchanged.
         */
        private const val UNREAD_NOTIFICATION = 0

        private const val READ_NOTIFICATION = 1
    }

    private val messageTextView = view.findViewById<TextView>(R.id.message_text_view_lib)
    private val dateTextView = view.findViewById<TextView>(R.id.date_text_view_lib)
    private val photoImageView = view.findViewById<CHHAvatarViewGroup>(R.id.photo_image_view_lib)
    private val cardView = view.findViewById<CardView>(R.id.card_view_lib)
    private val postImage = view.findViewById<ImageView>(R.id.img_post)
    private val btnFollow = view.findViewById<Button>(R.id.btn_follow_lib)
    private val disposables = CompositeDisposable()
    /**
     * These start empty so that the remove calls in the first bind have something to act on.
     */
    private var activityDisposable: Disposable = EmptyDisposable.INSTANCE
    private var userDisposable: Disposable = EmptyDisposable.INSTANCE

    /**
     * The currently bound item. A row click before the first bind finds null and does nothing.
     */
    private var activity: Activities? = null

    init {
        view.setOnClickListener {
            activity?.let { onOthers(it) }
        }
    }

    fun bind(activity: Activities) {
        // CompositeDisposable.remove also disposes, so updates from the previously bound item can
        // no longer redraw this recycled row.
        disposables.remove(activityDisposable)
        disposables.remove(userDisposable)
        this.activity = activity
        // The row is drawn only from inside these subscriptions; bind never calls bindInternal
        // directly.
        activityDisposable = activity.asFlowable()
            .filter { it.isValidAndLoaded() }
            .subscribe {
                bindInternal(activity)
            }
        // With no user there is nothing to observe, so an empty disposable keeps the field
        // non-null.
        userDisposable = activity.user?.let { user ->
            user.asFlowable()
                .filter { it.isValidAndLoaded() }
                .subscribe {
                    bindInternal(activity)
                }
        } ?: EmptyDisposable.INSTANCE
        disposables.addAll(activityDisposable, userDisposable)
    }

    /**
     * Cancels both image loads and disposes the subscriptions; a later bind adds new ones to the
     * same composite.
     */
    override fun clean() {
        imageManager.clear(postImage)
        imageManager.clear(photoImageView)
        disposables.clear()
    }

    private fun bindInternal(
        activities: Activities
    ) {
        when (activities.implUnread) {
            UNREAD_NOTIFICATION -> cardView.setCardBackgroundColor(
                ViewUtil.getColorCompat(
                    itemView, android.R.color.white
                )
            )
            READ_NOTIFICATION -> cardView.setCardBackgroundColor(
                ViewUtil.getColorCompat(
                    itemView,
                    R.color.background_already_read
                )
            )
        }

        // The listener is cleared when there is no user, so a recycled row keeps no earlier user's
        // profile action.
        activities.user?.let { user ->
            photoImageView.setOnClickListener { delegate.viewProfileClicked(user) }
        } ?: photoImageView.setOnClickListener(null)

        activities.implDate?.let {
            dateTextView.text = it
        }

        activities.implText?.let {
            messageTextView.generateMovementActivities(activities = it,
                mention = { onMention(activities) },
                others = { onOthers(activities) }
            )
        }

        when {
            // The feed id becomes the transition name on API 21 and above; the same postImage view
            // is passed to viewPostClicked for the screen transition.
            activities.implImage != null -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    postImage.transitionName = activities.implFeedId
                }

                imageManager.loadGaleryImage(activities.implImage, postImage)
            }
            else -> imageManager.clear(postImage)
        }

        // The follow button appears only for new_follower when the user is not followed. A null
        // user or a null implFollowing counts as not followed.
        when (activities.implType) {
            TYPE_NEW_FOLLOWER -> {
                val following = activities.user?.implFollowing == true
                if (!following) {
                    postImage.visibility = View.GONE
                    btnFollow.visibility = View.VISIBLE
                    btnFollow.setOnClickListener {
                        activities.implUserId?.let {
                            delegate.followUserClicked(it)
                        }
                    }
                } else {
                    postImage.visibility = View.GONE
                    btnFollow.visibility = View.GONE
                    btnFollow.setOnClickListener(null)
                }
            }
            else -> {
                postImage.visibility = View.VISIBLE
                btnFollow.visibility = View.GONE
            }
        }

        // This block runs after the message was built with generateMovementActivities. For
        // deleted_post the plain implText overwrites that result, and the avatar is hidden.
        when (activities.implType) {
            TYPE_DELETED_POST -> {
                photoImageView.hideView()
                messageTextView.text = activities.implText
                messageTextView.setOnClickListener { delegate.viewViolationClicked() }
            }
            else -> {
                messageTextView.setOnClickListener(null)
                photoImageView.showView()
                val user = activities.user
                val avatar = activities.implAvatar
                // The avatar is set only when both user and avatar exist; otherwise the view keeps
                // its current content.
                if (user != null && avatar != null) {
                    photoImageView.setAvatar(imageManager, avatar)
                }
            }
        }
    }


    private fun onMention(activities: Activities) {
        activities.user?.let { delegate.viewProfileClicked(it) }
    }

    /**
     * A null type returns at once, and unknown types match no branch, so nothing happens for them.
     * Lowercasing lets "NEW_LIKE" match new_like.
     */
    private fun onOthers(activities: Activities) {
        when (activities.implType?.toLowerCase() ?: return) {
            TYPE_NEW_FOLLOWER -> {
                activities.user?.let { delegate.viewProfileClicked(it) }
            }
            TYPE_NEW_LIKE -> {
                activities.implFeedId?.let { delegate.viewPostClicked(it, postImage) }
            }
            TYPE_NEW_SUBSCRIPTION -> {
                activities.user?.let { delegate.viewProfileClicked(it) }
            }
            TYPE_NEW_COMMENT -> {
                activities.implFeedId?.let { delegate.viewCommentClicked(it) }
            }
            TYPE_NEW_FRIEND -> {
                activities.user?.let { delegate.viewProfileClicked(it) }
            }
            TYPE_NEW_POST -> {
                activities.implFeedId?.let { delegate.viewPostClicked(it, postImage) }
            }

            TYPE_DELETED_POST -> {
                delegate.viewViolationClicked()
            }
        }
    }
}
