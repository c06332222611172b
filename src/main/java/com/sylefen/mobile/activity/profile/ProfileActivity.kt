/*
 * Hosts a profile screen and chooses which profile fragment fills R.id.container.
 * ProfileViewModel.getUserId emits a resource whose data is a user id paired with a logged-in
 * flag. On SUCCESS the activity shows MainUserProfileFragment when the flag is true and
 * UserProfileFragment for that id when it is false. Each intent the activity receives, at launch
 * or through onNewIntent, is passed to CoreNotificationHandler.reset. Fragments are injected
 * through the Dagger DispatchingAndroidInjector that this activity exposes.
 */
package com.sylefen.mobile.activity.profile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.ProfileViewModel
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_user_profile.*
import javax.inject.Inject

class ProfileActivity : NewSylefenActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var coreNotificationHandler: CoreNotificationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fragmentInjector is already set when fragments
        // restored during super.onCreate ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        setupToolbar()

        coreNotificationHandler.reset(intent)

        viewModel.getUserId().observe(this, Observer { resource ->
            when (resource?.status ?: return@Observer) {
                ResourceState.SUCCESS -> {
                    // The data destructures into the user id and the logged-in flag, and null data
                    // is ignored.
                    val (userId, isLoggedIn) = resource.data ?: return@Observer

                    if (isLoggedIn) {
                        ActivityUtil.replaceFragment(
                                this@ProfileActivity,
                                MainUserProfileFragment.newInstance(),
                                R.id.container)
                        // Returning here keeps the else-path replacement from overwriting the
                        // fragment that was just shown.
                        return@Observer
                    }

                    ActivityUtil.replaceFragment(
                            this@ProfileActivity,
                            UserProfileFragment.newInstance(userId),
                            R.id.container)
                }

                ResourceState.LOADING -> {
                    // do nothing
                }

                else -> {
                    // do nothing
                }
            }
        })
    }

    private fun setupToolbar() {
        titleTextView.text = getText(R.string.ft_title_actionbar_profile)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance gets the new intent here instead of going through onCreate again, so
        // reset must be repeated.
        coreNotificationHandler.reset(intent)
    }

    override fun supportFragmentInjector() = fragmentInjector

    override fun finish() {
        super.finish()
        // The transition is applied after super.finish, so closing slides in the opposite
        // direction to how startActivity opened it.
        ActivityUtil.transitionLeftToRight(this)
    }
}
