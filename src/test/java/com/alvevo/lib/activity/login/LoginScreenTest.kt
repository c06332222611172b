/*
 * Builds the login screen with remote-config defaults that turn Facebook and email login on and
 * Instagram off. It checks that button visibility follows those keys and that the email button
 * starts the email screen for a result. All other dependencies are injected as use cases that
 * finish at once or never emit. Screens come from the proxy IntentFactory, so a started intent's
 * action names the factory method called.
 */
package com.alvevo.lib.activity.login

import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.R
import com.alvevo.lib.activity.login.email.EmailActivityResult
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel
import com.alvevo.lib.presentation.viewmodel.LoginViewModel
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class LoginScreenTest {

    /**
     * Builds a use case for any parameter type that completes at once, on the synchronous executor
     * and trampoline scheduler, so logins and logouts trigger no work.
     */
    private fun <P> completable() = object : CompletableUseCase<P>(CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread) {
        override fun completable(param: P?): Completable = Completable.complete()
    }

    @Test
    fun loginButtonsFollowTheRemoteConfigKeys_andEmailOpensItsScreen() {
        // Default values are set on the shared instance, and they are the values the remote-config
        // use case is expected to report.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaults(mapOf<String, Any>("login_facebook_enabled" to true,
            "login_instagram_enabled" to false, "login_email_enabled" to true))
        CoreTestApp.inject = {
            val activity = it as ChhLoginActivity
            activity.intentFactory = CoreTestApp.intentFactory
            activity.loginViewModel = LoginViewModel(completable(), completable(), completable(),
                object : SingleUseCase<AccessToken, Void>(CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread) {
                    // Single.never() keeps the token lookup from ever emitting or failing, so it
                    // cannot change the screen during the test.
                    override fun single(param: Void?): Single<AccessToken> = Single.never()
                })
            activity.logoutViewModel = LogoutViewModel(completable<Void>(), completable<Boolean>())
            activity.remoteConfigViewModel = LoginRemoteConfigViewModel(GetLoginRemoteConfigUseCase(
                remoteConfig, CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread))
            activity.callbackManager = CallbackManager.Factory.create()
            activity.emailActivityResult = EmailActivityResult(CoreTestApp.intentFactory)
            activity.intagramActivityResult = InstagramActivityResult(CoreTestApp.intentFactory)
            activity.tocClickableSpan = {}
            activity.privacyClickableSpan = {}
        }
        val screen = Robolectric.buildActivity(ChhLoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.loginContainer).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.facebookButton).visibility)
        // GONE and not INVISIBLE: a disabled login option takes no space.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.instagramButton).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emailButton).visibility)
        // The pager is expected to hold three pages.
        assertEquals(3, screen.findViewById<ViewPager>(R.id.loginViewPager).adapter!!.count)

        screen.findViewById<Button>(R.id.emailButton).performClick()
        // The proxy names the intent's action after the factory method, which shows the email
        // screen came from createEmailLoginScreen and was started for a result.
        assertEquals("createEmailLoginScreen", shadowOf(screen).nextStartedActivityForResult.intent.action)
    }
}
