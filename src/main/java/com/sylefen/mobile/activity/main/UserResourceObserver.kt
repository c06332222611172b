/*
 * Drives MainActivity's setup from the user resource stream. A null resource, or any state other
 * than LOADING and SUCCESS, restarts at the login screen and finishes the activity. Each SUCCESS
 * rebuilds the camera tab view and the tab 3 and 4 handlers, and handles the launch intent. It
 * then shows the camera badge for a user with no posts, refreshes notifications, rebinds the
 * pending-count badge stream, registers for verification updates, and schedules the tutorial 100
 * ms later.
 */
package com.sylefen.mobile.activity.main

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.view.custom.BadgeTabLayout
import com.alvevo.lib.view.custom.ContentViewPager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.user.User
import io.reactivex.android.schedulers.AndroidSchedulers
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isValidAndLoaded

internal class UserResourceObserver(private val activity: MainActivity) : Observer<Resource<User>> {

    // region Observer

    override fun onChanged(resource: Resource<User>?) {
        // return startLoginScreen() navigates away and exits onChanged at once, since the function
        // returns Unit.
        when (resource?.status ?: return startLoginScreen()) {
            ResourceState.LOADING -> {
                // NO-OP
            }
            ResourceState.SUCCESS -> with(activity) {
                // Initial setup
                LayoutInflater.from(this)
                        .inflate(R.layout.view_tab_camera_icon, null)
                        .apply {
                            // A freshly inflated view is used on every SUCCESS, replacing any
                            // earlier custom view on tab 2.
                            findViewById<ImageView>(R.id.ivTabCameraIcon).setImageResource(R.drawable
                                    .ic_tab_shot)
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT)
                            // getTabAt returns null when the layout has fewer than three tabs, so
                            // the custom view is then never attached.
                            activity.findViewById<BadgeTabLayout>(R.id.mainBadgeTabLayout).getTabAt(2)?.also { tab ->
                                tab.setCustomView(this)
                            }
                            // Tapping the tab opens the content creator only for a logged-in
                            // session; otherwise the login worker flow starts.
                            setOnClickListener {
                                if (sessionViewModel.isUserLogged()) {
                                    startContentCreatorScreen()
                                } else {
                                    launchLoginWorkerFragment()
                                }
                            }
                        }
                (findViewById<BadgeTabLayout>(R.id.mainBadgeTabLayout).getChildAt(0) as ViewGroup).getChildAt(2).setPadding(0, 0, 0, 0)

                // When logged in, the tab 3 callback selects the tab and sets the pager to the
                // same index, so the strip and pager agree. When logged out, it only starts login.
                inflateLayoutForTab(3) {
                    if (sessionViewModel.isUserLogged()) {
                        findViewById<BadgeTabLayout>(R.id.mainBadgeTabLayout).getTabAt(3)?.select()
                        findViewById<ContentViewPager>(R.id.mainViewPager).currentItem = 3
                    } else {
                        launchLoginWorkerFragment()
                    }
                }

                // Same as tab 3, using index 4.
                inflateLayoutForTab(4) {
                    if (sessionViewModel.isUserLogged()) {
                        findViewById<BadgeTabLayout>(R.id.mainBadgeTabLayout).getTabAt(4)?.select()
                        findViewById<ContentViewPager>(R.id.mainViewPager).currentItem = 4
                    } else {
                        launchLoginWorkerFragment()
                    }
                }

                // Handle intent
                handleIntentAction(intent)
                // All three intent handlers run again on each later SUCCESS, using whatever intent
                // the activity holds then.
                handleIntentExtra(intent)
                handleDeepLink(intent)

                // retrieve user
                resource.data?.apply {
                    // update notification
                    if (postsCount == 0L) {
                        // The badge is only ever made visible here; a later non-zero postsCount
                        // does not hide it.
                        findViewById<FrameLayout>(R.id.cameraBadgeLayout).visibility = View.VISIBLE
                    }
                    updateNotif()

                    // realtime update
                    disposableContainer.remove(userDisposable)
                    // The old subscription is removed from the container before being replaced, so
                    // only the latest stays tracked. A null socialPublish gives 0, and the badge
                    // updates on the main thread.
                    userDisposable = this.asFlowable()
                            .filter { it.isValidAndLoaded() }
                            .map { it.socialPublish?.pendingCount ?: 0 }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { updateBadgeProfile(it) }
                    disposableContainer.add(userDisposable)

                    // user verification update
                    j8UserClient.addUserVerificationListener(activity)
                }

                // initialize tutorial
                Handler().postDelayed({ handleMaterialTutorial() }, 100)
            }
            else -> startLoginScreen()
        }
    }

    /**
     * Starts the login intent from intentFactory and finishes this activity, so it leaves the back
     * stack.
     */
    private fun startLoginScreen() {
        activity.apply {
            startActivity(intentFactory.restartToLoginScreen(this))
            finish()
        }
    }

    // endregion

}
