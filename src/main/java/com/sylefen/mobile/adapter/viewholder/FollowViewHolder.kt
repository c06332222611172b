/*
 * Shows one user in a follow list inside a RecyclerView row and reports taps to a Delegate. Click
 * listeners are attached once, in init, and read the mutable user field when tapped, so they
 * always act on the most recent bindUser. bindUser replaces the previous subscription with one on
 * the user's flowable, and every emitted value is drawn by bindInternal. Instances come only from
 * create, and clean ends the subscription when the row is released.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import com.sylefen.mobile.util.asFlowable

/**
 * The constructor is private; create inflates the layout and is the only way to build a holder.
 */
class FollowViewHolder private constructor(
    view: View,
    private val imageManager: ImageManager,
    private val currentUserId: String,
    private val delegate: Delegate
) : RecyclerView.ViewHolder(view), Cleanable {
    /**
     * Null until the first bindUser, so taps before binding do nothing.
     */
    private var user: User? = null

    private val compositeDisposable = CompositeDisposable()

    init {
        with(view) {
            // Applies the follow selector background to the button through setBackgroundResource.
            findViewById<AppCompatButton>(R.id.followButton).setBackgroundResource(R.drawable.background_selector_follow)
            findViewById<AppCompatButton>(R.id.followButton).setTextColor(context.resources.getColor(R.color.all_onAccent))

            // The user is read at tap time, so this single listener follows every rebind without
            // being registered again.
            findViewById<AppCompatButton>(R.id.followButton).setOnClickListener { user?.let { delegate.onFollowUserClicked(it) } }
            findViewById<CircleImageView>(R.id.avatarImageView).setOnClickListener { user?.let { delegate.onProfileCliked(it) } }
            findViewById<AppCompatTextView>(R.id.nameTextView).setOnClickListener { user?.let { delegate.onProfileCliked(it) } }
        }
    }

    fun bindUser(user: User) {
        this.user = user

        // Clearing first means a recycled holder stops rendering the user it showed before.
        compositeDisposable.clear()
        // Unlike the other holders, there is no filter here, so every emitted user is drawn as it
        // arrives.
        compositeDisposable.add(user.asFlowable().subscribe(this::bindInternal))
    }

    private fun bindInternal(user: User) {
        // When avatarSmall is null no load happens, and the avatar view is cleared (cancelling any
        // pending load) so a reused view does not keep the previous user's avatar.
        user.avatarSmall?.also { avatarSmall ->
            itemView
                .findViewById<CircleImageView>(R.id.avatarImageView)
                .also { imageManager.loadAvatar(avatarSmall, it) }
        } ?: imageManager.clear(itemView.findViewById<CircleImageView>(R.id.avatarImageView))
        // A null name shows "User" and a null slug shows "unknown", so reused rows never keep
        // stale text.
        itemView
            .findViewById<AppCompatTextView>(R.id.nameTextView)
            .text = user.name ?: "User"
        itemView
            .findViewById<AppCompatTextView>(R.id.handleNameTextView)
            .text = user.slug ?: "unknown"
        itemView
            .findViewById<AppCompatImageView>(R.id.iconVerified)
            .visibility = if (user.isVerified()) View.VISIBLE else View.GONE

        // The checks run in order, so the current user's own row hides the button even if
        // isFollowing is true. A user with isFollowing null or false gets VISIBLE.
        when {
            user.id == currentUserId -> itemView.findViewById<AppCompatButton>(R.id.followButton).visibility = View.INVISIBLE
            user.isFollowing == true -> itemView.findViewById<AppCompatButton>(R.id.followButton).visibility = View.INVISIBLE
            else -> itemView.findViewById<AppCompatButton>(R.id.followButton).visibility = View.VISIBLE
        }
    }

    override fun clean() {
        // Stops further updates from the user stream.
        compositeDisposable.clear()
    }

    interface Delegate {
        fun onFollowUserClicked(user: User)
        fun onProfileCliked(user: User)
    }

    companion object {
        /**
         * Inflates with a null root, so the row gets no layout params from the parent at inflate
         * time.
         */
        fun create(
            parent: ViewGroup,
            imageManager: ImageManager,
            currentUserId: String,
            delegate: Delegate
        ) = FollowViewHolder(
            View.inflate(parent.context, R.layout.view_group_item_follow, null),
            imageManager,
            currentUserId,
            delegate
        )
    }
}
