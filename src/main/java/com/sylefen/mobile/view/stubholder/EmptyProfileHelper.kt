/*
 * Fills a UserInfoViewGroup stub from a user's stream. bind stores the view, sets the delegate and
 * image manager, and subscribes so every valid, loaded emission runs bindModel. A Callback
 * lifecycle observer, added in bind, clears the listener, removes itself and disposes the
 * subscription when the lifecycle is destroyed.
 */
package com.sylefen.mobile.view.stubholder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.view.UserInfoViewGroup
import io.reactivex.disposables.CompositeDisposable
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

class EmptyProfileHelper(
    private val delegate: UserInfoViewGroup.Delegate,
    private val imageManager: ImageManager,
    private val lifecycle: Lifecycle
) {
    private var inflatedView: View? = null
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val callback: Callback = Callback()

    fun bind(inflatedView: View, user: User) {
        this.inflatedView = inflatedView
        val userInfoViewGroup = inflatedView.findViewById<UserInfoViewGroup>(R.id.userInfoView)
        userInfoViewGroup.setListener(delegate)
        userInfoViewGroup.setImageManager(imageManager)
        // Disposes the previous subscription so that rebinding switches to the new user's stream.
        disposable.clear()
        disposable.add(user.asFlowable()
            .filter {
                it.isValidAndLoaded()
            }
            .subscribe {
                bindModel(it)
            })
        lifecycle.addObserver(callback)
    }

    /**
     * Null fields are left untouched and keep earlier values. The counts are always set, and the
     * follow state is set only when isFollowing is known.
     */
    private fun bindModel(user: User) = inflatedView?.findViewById<UserInfoViewGroup>(R.id.userInfoView)?.apply {
        if (user.isVerified()) {
            setAppVerified()
        }
        user.avatar?.let {
            setAvatar(it)
        }
        user.name?.let {
            setFullname(it)
        }
        user.slug?.let {
            setUsername(it)
        }
        user.postsCount?.let {
            setPostsCount(it)
        }
        setFollowersCount(user.followersCount)
        setFollowingsCount(user.followingCount)
        user.isFollowing?.let {
            setFollowed(it)
        }
    }

    inner class Callback : LifecycleObserver {

        /**
         * Dropping the delegate ties its lifetime to the host lifecycle, and disposing stops any
         * further bindModel calls.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            inflatedView?.findViewById<UserInfoViewGroup>(R.id.userInfoView)?.apply {
                setListener(null)
            }
            lifecycle.removeObserver(this)
            disposable.dispose()
        }

    }
}
