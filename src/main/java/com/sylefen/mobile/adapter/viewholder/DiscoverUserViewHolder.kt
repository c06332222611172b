/*
 * Renders one user row of a discover list as an Epoxy model. bind looks up the row's views and
 * routes avatar and follow-button taps to the Delegate with this model's user. It then subscribes
 * to that user's flowable and fills in the avatar, name, slug and follow button each time a valid,
 * loaded value arrives. clean stops the subscription and clears the avatar load, and it must only
 * run after bind has set the lateinit views.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.boltsfancam.mobile.R
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.model.user.User
import io.reactivex.disposables.CompositeDisposable
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

class DiscoverUserViewHolder(
        private val currentId: String,
        val user: User,
        val imageManager: ImageManager,
        val delegate: DiscoverUserViewHolder.Delegate
) : EpoxyModel<LinearLayout>(), Cleanable {
    override fun getDefaultLayout(): Int = com.sylefen.mobile.R.layout.view_discover_user_item

    /**
     * Holds the single user subscription; it is cleared on each bind and in clean, so a reused row
     * never has two streams writing to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned only in bind; reading any of these views before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatarImageView: ImageView
    private lateinit var followButton: Button
    private lateinit var nameTextView: TextView
    private lateinit var userNameTextView: TextView

    override fun bind(view: LinearLayout) {
        super.bind(view)

        avatarImageView = view.findViewById(R.id.avatarImageView)
        followButton = view.findViewById(R.id.followButton)
        nameTextView = view.findViewById(R.id.nameTextView)
        userNameTextView = view.findViewById(R.id.userNameTextView)

        avatarImageView.setOnClickListener { delegate.onViewProfileClicked(user) }
        followButton.setOnClickListener { delegate.onFollowUserClicked(user) }

        bind(user)
    }

    private fun bind(user: User) {
        // Dropping the previous subscription first keeps exactly one live stream per bind.
        compositeDisposable.clear()

        compositeDisposable.add(
            user
                .asFlowable()
                .filter { it.isValidAndLoaded() }
                .subscribe {
                    bindUser(user, user.id == currentId)
                }
        )
    }

    private fun bindUser(user: User, isCurrentUser: Boolean) {
        imageManager.loadWithPlaceHolder(user.avatar, com.sylefen.mobile.R.drawable.ic_no_image, avatarImageView)
        nameTextView.text = user.name
        userNameTextView.text = user.slug
        // For example, the current user gets INVISIBLE, and another user whose isFollowing is null
        // or false gets VISIBLE; INVISIBLE keeps the button's space in the layout.
        followButton.visibility =
                if (!isCurrentUser && user.isFollowing != true) View.VISIBLE
                else View.INVISIBLE
    }

    override fun clean() {
        compositeDisposable.clear()
        // Cancels any pending avatar load so a recycled row does not receive the old image.
        imageManager.clear(avatarImageView)
    }

    interface Delegate {
        fun onFollowUserClicked(user: User)
        fun onViewProfileClicked(user: User)
    }
}
