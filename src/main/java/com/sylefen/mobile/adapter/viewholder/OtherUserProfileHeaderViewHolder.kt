/*
 * Header row of another user's profile: it wires the user info view and the tab layout to one
 * Delegate, and redraws the info view each time the bound user's flowable emits. bind adds the tab
 * listener and a subscription, and clean removes both, so the two calls must be paired. The
 * disposable field tracks the current subscription inside the composite, so only that one is
 * swapped out on rebind.
 */
package com.sylefen.mobile.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.view.UserInfoViewGroup
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.view_group_other_user_header.view.*

class OtherUserProfileHeaderViewHolder private constructor(
  view: View,
  manager: ImageManager,
  private val delegate: Delegate
) : ViewHolder<User>(view) {

  // Starts already disposed, so the first remove in bind has nothing live to drop.
  private var disposable: Disposable = Disposables.disposed()
  private val compositeDisposable = CompositeDisposable()

  interface Delegate : UserInfoViewGroup.Delegate, TabLayout.OnTabSelectedListener

  init {
    itemView.userInfoView.setListener(delegate)
    itemView.userInfoView.setImageManager(manager)
    // Tints only the first tab's icon with the accent color, once at creation.
    itemView.tabLayout.getTabAt(0)?.let {
      val color = ContextCompat.getColor(itemView.context, R.color.all_accent)
      it.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
  }

  override fun clean() {
    super.clean()
    compositeDisposable.remove(disposable)
    itemView.tabLayout.removeOnTabSelectedListener(delegate)
  }

  override fun bind(item: User) {
    itemView.tabLayout.addOnTabSelectedListener(delegate)
    // Removing from the composite also disposes the previous user's subscription, so a rebind
    // without clean does not leave two sources updating the view.
    compositeDisposable.remove(disposable)
    disposable = item.asFlowable().subscribe {
      bindModel(it)
    }
    compositeDisposable.add(disposable)
  }

  private fun bindModel(user: User) {
    // Verification and the nullable fields are only ever set here, never cleared, so a missing
    // value keeps what an earlier user left in the view; the follower and following counts are
    // always written.
    if (user.isVerified()) {
      itemView.userInfoView.setAppVerified()
    }

    user.avatar?.let {
      itemView.userInfoView.setAvatar(it)
    }

    user.name?.let {
      itemView.userInfoView.setFullname(it)
    }

    user.slug?.let {
      itemView.userInfoView.setUsername(it)
    }

    user.postsCount?.let {
      itemView.userInfoView.setPostsCount(it.toLong())
    }

    itemView.userInfoView.setFollowersCount(user.followersCount)

    itemView.userInfoView.setFollowingsCount(user.followingCount)

    user.isFollowing?.let {
      itemView.userInfoView.setFollowed(it)
    }
  }

  override fun activateFocus() {
  }

  override fun deactivateFocus() {
  }

  companion object {
    fun create(parent: ViewGroup, delegate: Delegate, imageManager: ImageManager): OtherUserProfileHeaderViewHolder {
      val view = View.inflate(parent.context, R.layout.view_group_other_user_header, null)
      return OtherUserProfileHeaderViewHolder(view, imageManager, delegate)
    }
  }
}
