/*
 * Binds a profile stub view to a user and keeps it current. bind stores the view, wires the
 * delegate and the empty view's action, and subscribes to the user's stream so each valid, loaded
 * emission runs bindModel. It also registers one shared Callback as both SDK verification listener
 * and lifecycle observer. That callback marks the view verified when the SDK reports it and
 * forwards resume and pause to the SDK profile widget. On destroy it detaches the listeners,
 * removes itself and disposes the subscriptions. Every handler looks up inflatedView and does
 * nothing while it is still null, so bind has to run first.
 */
package com.sylefen.mobile.view.stubholder

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.view.GenericActionViewGroup
import com.sylefen.mobile.view.PersonalUserInfoViewGroup
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.user.J8UserClient
import com.talbedor.sdk.core.user.J8UserVerificationData
import com.talbedor.sdk.core.user.J8UserVerificationListener
import com.talbedor.sdk.widget.user.J8UserProfileView
import io.reactivex.disposables.CompositeDisposable
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

class EmptyCurrentProfileHelper(
    private val delegate: Delegate,
    private val imageManager: ImageManager,
    private val lifecycle: Lifecycle
) {
    private var inflatedView: View? = null
    /**
     * Fetched once when the helper is built, so the same client both adds and removes the
     * listener.
     */
    private val j8UserClient: J8UserClient = J8Client.getJ8UserClient()
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * One Callback instance serves as both listener and observer, so onDestroy unregisters exactly
     * the object that bind registered.
     */
    private val callback: Callback = Callback()

    fun bind(inflatedView: View, user: User) {
        this.inflatedView = inflatedView
        val userInfoViewGroup = inflatedView.findViewById<PersonalUserInfoViewGroup>(R.id.userInfoView)
        userInfoViewGroup.setImageManager(imageManager)
        userInfoViewGroup.setListener(delegate)
        val emptyView = inflatedView.findViewById<GenericActionViewGroup>(R.id.emptyView)
        emptyView.setAction(object :GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                delegate.showJet8FAQ()
            }
        })
        // Clearing disposes any subscription from an earlier bind, so only the latest user's
        // stream updates the view.
        disposable.clear()
        // Emissions that are not valid and loaded are dropped, so the view keeps what it last
        // showed until a usable user arrives.
        disposable.add(user.asFlowable()
            .filter {
                it.isValidAndLoaded()
            }
            .subscribe {
                bindModel(it)
            })
        j8UserClient.addUserVerificationListener(callback)
        // Lifecycle ignores an observer that is already added, so repeated bind calls register the
        // callback with the lifecycle only once.
        lifecycle.addObserver(callback)
    }

    /**
     * Resolves to the info view group, or null before bind. Null user fields are skipped and keep
     * their earlier values, while both counts are always set.
     */
    private fun bindModel(user: User) = inflatedView?.findViewById<PersonalUserInfoViewGroup>(R.id.userInfoView)?.apply {
        // This only turns the app verified mark on; an unverified user never clears it.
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
    }

    inner class Callback : LifecycleObserver, J8UserVerificationListener {

        override fun onUserChanged(j8UserVerificationData: J8UserVerificationData) {
            // SDK verification sets its own mark, separate from the app verified mark set in
            // bindModel.
            if (j8UserVerificationData.isVerified) {
                inflatedView?.findViewById<PersonalUserInfoViewGroup>(R.id.userInfoView)?.apply {
                    setJet8Verified()
                }
            }
        }

        /**
         * Resume and pause are forwarded so the SDK profile widget follows the host lifecycle.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            inflatedView?.findViewById<J8UserProfileView>(R.id.j8UserProfileView)?.apply {
                resume()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            inflatedView?.findViewById<J8UserProfileView>(R.id.j8UserProfileView)?.apply {
                pause()
            }
        }

        /**
         * Undoes bind: it removes the SDK listener, clears the view listeners, removes the
         * observer, then disposes the subscriptions.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            j8UserClient.removeUserVerificationListener(this)
            inflatedView?.findViewById<PersonalUserInfoViewGroup>(R.id.userInfoView)?.apply {
                setListener(null)
            }
            inflatedView?.findViewById<GenericActionViewGroup>(R.id.emptyView)?.apply {
                setAction(null)
            }
            lifecycle.removeObserver(this)
            // A disposed CompositeDisposable immediately disposes anything added to it later, so a
            // bind after this point gets no user updates.
            disposable.dispose()
        }

    }

    /**
     * Host callbacks: the info group's delegate events, plus opening the FAQ from the empty view's
     * action.
     */
    interface Delegate : PersonalUserInfoViewGroup.Delegate {
        fun showJet8FAQ()
    }
}
