/*
 * Handles Rx emissions of the user resource for MainActivity. On SUCCESS with data, it refreshes
 * notifications, enables app shortcuts, rebinds a live stream feeding the pending social-publish
 * count to the profile badge, and registers with j8UserClient for verification updates. Other
 * states, or null data, do nothing.
 */
package com.sylefen.mobile.activity.main

import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.model.user.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

internal class UserResourceConsumer(private val activity: MainActivity) : Consumer<Resource<User>> {

    // region Consumer

    override fun accept(resource: Resource<User>) {
        with(activity) {
            // takeIf yields null for any status but SUCCESS, which skips the whole block.
            resource.takeIf { it.status == ResourceState.SUCCESS }?.data?.apply {
                updateNotif()

                // enable app shortcuts
                mainViewModel.enableAppShortcuts()

                // realtime update notification
                disposableContainer.remove(userDisposable)
                // The old userDisposable is removed from the container first, so repeated SUCCESS
                // emissions leave only the newest one tracked there. Invalid or unloaded users are
                // filtered out, a null socialPublish maps to 0, and badge updates run on the main
                // thread.
                userDisposable = this.asFlowable()
                        .filter { it.isValidAndLoaded() }
                        .map { it.socialPublish?.pendingCount ?: 0 }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateBadgeProfile(it) }
                disposableContainer.add(userDisposable)

                // this@with is the activity, not the User receiver of apply.
                j8UserClient.addUserVerificationListener(this@with)
            }
        }
    }

    // endregion

}
