/*
 * Binds a user row in a following list in a RecyclerView and reports profile and follow taps to a
 * Delegate. Views are looked up once when the holder is built, and the listeners in init read the
 * user and isCurrentUser fields that bind stores. bind disposes the earlier subscription and
 * subscribes to the user's flowable, and bindUser redraws only for valid, loaded values. clean
 * disposes the current subscription.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

class FollowingViewHolder private constructor(
        view: View,
        private val imageManager: ImageManager,
        private val delegate: FollowingViewHolder.Delegate
) : RecyclerView.ViewHolder(view), Cleanable {
    /**
     * Each view is looked up once here and not again on every bind.
     */
    private val avatarView: ImageView = view.findViewById(R.id.avatar_image_view)
    private val nameView: TextView = view.findViewById(com.boltsfancam.mobile.R.id.nameTextView)
    private val usernameView: TextView = view.findViewById(R.id.username_text_view)
    private val verifiedIconView: View = view.findViewById(com.boltsfancam.mobile.R.id.verifiedImageView)
    private val followButton: Button = view.findViewById(R.id.follow_button)

    /**
     * Starts as an empty disposable so the first bind can call dispose without a null check.
     */
    private var disposable: Disposable = Disposables.empty()
    /**
     * Set on every bind and read both by bindUser and by the follow click listener.
     */
    private var isCurrentUser = false
    private var user: User? = null

    fun bind(user: User, isCurrentUser: Boolean) {
        this.user = user
        this.isCurrentUser = isCurrentUser

        // Disposing before reassigning keeps only the newest user's stream alive.
        disposable.dispose()
        disposable =
            user
                .asFlowable()
                .filter {
                    // Emissions that are not valid and loaded are skipped, so the previous content
                    // stays on screen.
                    it.isValidAndLoaded()
                }
                .subscribe { bindUser(it) }
    }

    private fun bindUser(user: User) {
        nameView.text = user.name
        usernameView.text = user.slug
        imageManager.loadSmallAvatar(user.avatar, avatarView)
        // The badge shows only when implVerified is exactly 1; any other value hides it, and GONE
        // frees its space.
        if (user.implVerified == 1) {
            verifiedIconView.visibility = View.VISIBLE
        } else {
            verifiedIconView.visibility = View.GONE
        }

        // A null isFollowing counts as not following, so for another user the button is shown.
        if (isCurrentUser || user.isFollowing == true) {
            followButton.visibility = View.INVISIBLE
        } else {
            followButton.visibility = View.VISIBLE
        }
    }

    override fun clean() {
        disposable.dispose()
    }

    interface Delegate {
        fun viewProfileClicked(user: User)
        fun followUserClicked(user: User)
    }

    /**
     * This block runs after the view properties declared above it are initialised, so the views
     * are already set here.
     */
    init {
        avatarView.setOnClickListener {
            user?.also { delegate.viewProfileClicked(it) }
        }
        nameView.setOnClickListener {
            user?.also { delegate.viewProfileClicked(it) }
        }
        followButton.setOnClickListener {
            // The current user's button is already invisible, and this check also refuses follow
            // taps on their own row.
            if (!isCurrentUser) {
                user?.also { delegate.followUserClicked(it) }
            }
        }
    }

    companion object {
        /**
         * Inflates with a null root and passes parent only for its context.
         */
        fun create(
                parent: ViewGroup,
                imageManager: ImageManager,
                delegate: FollowingViewHolder.Delegate
        ): FollowingViewHolder =
                FollowingViewHolder(
                        View.inflate(parent.context, R.layout.view_group_user_list_item, null),
                        imageManager,
                        delegate
                )
    }
}
