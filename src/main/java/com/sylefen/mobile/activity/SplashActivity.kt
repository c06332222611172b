/*
 * Decides which screen a launch should open and then closes itself. The checks in onCreate run in
 * a fixed order, and each match exits early. A blocked device goes to the suspension screen, a
 * "web_url" extra is offered to the notification handler, and a send intent with a MIME type goes
 * to the share screen. Otherwise the session is observed: on a successful result, a present user
 * is routed through a deep link, notification extras or the main screen. When there is no user,
 * the invite is tracked and the app opens a deep link stack or the main screen.
 */
package com.sylefen.mobile.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.libs.deeplink.DeepLink
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.service.job.J8NotificationJob
import com.sylefen.mobile.tracker.AppInviteTracker
import com.sylefen.mobile.util.DeviceContext
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var coreNotificationHandler: CoreNotificationHandler
    @Inject
    lateinit var deepLinkDispatcher: DeepLink.Dispatcher
    @Inject
    lateinit var deviceContext: DeviceContext
    @Inject
    lateinit var viewModel: SessionViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved only on first access, which happens only in the no-user deep link branch; it is
     * obtained through the provider and factory rather than from the injected viewModel field.
     */
    private val sessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and come before every use of the lateinit fields
        // below; reading one earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        // Blocked devices go straight to the suspension screen, before any extra or the session is
        // looked at.
        if (deviceContext.isBlocked()) {
            startActivity(intentFactory.createSuspensionScreen(this))
            finish()
            return
        }

        intent.getStringExtra("web_url")?.let {
            // The splash finishes only when the handler reports it handled the URL; otherwise the
            // flow continues to the share and session checks.
            if (coreNotificationHandler.handleStartActivityFromNotification(this, it)) {
                finish()
                return
            }
        }

        // If this activity was started from a share
        val type = intent.type
        // Both the send action and a non-null MIME type are needed; a send intent without a type
        // falls through to the session flow.
        if (Intent.ACTION_SEND == intent.action && type != null) {
            timber.log.Timber.d("Start share activity")
            startActivity(intentFactory.passToShareContentScreen(this, intent))
            finish()
            return
        }

        // Only SUCCESS acts; other statuses leave the splash visible until a later emission. Every
        // success branch ends with finish().
        viewModel.getSession()
                .observe(this, Observer { result ->
                    result?.let {
                        when (it.status) {
                            ResourceState.SUCCESS -> {
                                val user = it.data

                                // already logged
                                if (user != null) {

                                    // For a logged-in user, deep links take priority over
                                    // notification extras.
                                    if (deepLinkDispatcher.handle(this)) {
                                        // the deep link was handled
                                        finish()
                                        return@Observer
                                    }

                                    // Handle push notification
                                    if (intent.extras != null && coreNotificationHandler.handleStartActivityFromNotification(this, intent.extras!!)) {
                                        finish()
                                        return@Observer
                                    }

                                    // Published notifications are cancelled only when the
                                    // "extra-validated" key is present, whatever its value.
                                    if (intent.hasExtra("extra-validated")) {
                                        J8NotificationJob.cancelPublishedNotifications(this)
                                        intent.putExtra("extra-validated", intent.getBooleanExtra("extra-validated", false))
                                    }

                                    val nextActivityIntent = intentFactory.startFromMainScreen(this)

                                    // Check if has uri
                                    if (intent.data != null) {
                                        // Forwarding the launch URI lets the main screen read it,
                                        // so the data of a VIEW intent reaches it unchanged.
                                        nextActivityIntent.data = intent.data
                                    }
                                    startActivity(nextActivityIntent)

                                    finish()
                                } else {
                                    // Invite tracking runs only when the session result carries no
                                    // user.
                                    AppInviteTracker.trackInvite(this)
                                    // Checking if there are data to apply
                                    if (intent.data?.authority != null) {
                                        intentFactory.createFromDeepLink(this, intent.data!!, sessionViewModel.isUserLogged())
                                                .also {
                                                    // An empty result falls through to the main screen
                                                    // below, so something is still started before
                                                    // finishing.
                                                    if (it.intentCount > 0) {
                                                        it.startActivities()
                                                        finish()
                                                        return@Observer
                                                    }
                                                }
                                        startActivity(intentFactory.startFromMainScreen(this))
                                        finish()
                                    } else {
                                        // Normal Splash Flow
                                        startActivity(intentFactory.startFromMainScreen(this))
                                        finish()
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                })
    }
}
