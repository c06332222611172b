/*
 * Wires the login screen ChhLoginActivity with a shared Facebook CallbackManager, the activity
 * exposed as Lifecycle and as Activity, three ViewModels for remote login config, login and
 * logout, and two click actions that open web pages. Each ViewModel is fetched through its
 * provider's get, with the activity as the first argument and the relevant use cases after it.
 * Only the CallbackManager is scoped, and every other method runs again on each injection request.
 */
package com.sylefen.mobile.inject.module.activity

import android.app.Activity

import androidx.lifecycle.Lifecycle

import com.alvevo.lib.activity.login.ChhLoginActivity
import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModelProvider
import com.alvevo.lib.presentation.viewmodel.LoginViewModel
import com.alvevo.lib.presentation.viewmodel.LoginViewModelProvider
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel
import com.alvevo.lib.presentation.viewmodel.LogoutViewModelProvider
import com.facebook.CallbackManager
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.domain.session.EmailLoginUseCase
import com.sylefen.mobile.domain.session.FacebookLoginUseCase
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase
import com.sylefen.mobile.domain.session.InstagramLoginUseCase
import com.sylefen.mobile.domain.session.StopSessionUseCase
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LoginActivityModule {

    @PerActivity
    @Provides
    fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    @Provides
    fun provideLifecycle(chhLoginActivity: ChhLoginActivity): Lifecycle
            = chhLoginActivity.lifecycle

    /**
     * Binds the concrete login activity to the plain Activity type, so dependencies that only ask
     * for Activity resolve to this screen.
     */
    @Provides
    fun provideActivity(chhLoginActivity: ChhLoginActivity): Activity {
        return chhLoginActivity
    }

    @Provides
    fun provideWebUrlViewModel(
            chhLoginActivity: ChhLoginActivity,
            getLoginRemoteConfigUseCase: GetLoginRemoteConfigUseCase
    ): LoginRemoteConfigViewModel {
        return LoginRemoteConfigViewModelProvider
                .get(
                        chhLoginActivity,
                        getLoginRemoteConfigUseCase
                )
    }

    @Provides
    fun provideLoginViewModel(
            chhLoginActivity: ChhLoginActivity,
            facebookLoginUseCase: FacebookLoginUseCase,
            instagramLoginUseCase: InstagramLoginUseCase,
            emailLoginUseCase: EmailLoginUseCase,
            facebookReadPermissionUseCase: FacebookReadPermissionUseCase
    ): LoginViewModel {
        return LoginViewModelProvider
                .get(
                        chhLoginActivity,
                        facebookLoginUseCase,
                        instagramLoginUseCase,
                        emailLoginUseCase,
                        facebookReadPermissionUseCase
                )
    }

    @Provides
    fun provideLogoutViewModel(
            chhLoginActivity: ChhLoginActivity,
            stopSessionUseCase: StopSessionUseCase,
            enableAppShortcutsUseCase: EnableAppShortcutsUseCase
    ): LogoutViewModel {
        return LogoutViewModelProvider
                .get(
                        chhLoginActivity,
                        stopSessionUseCase,
                        enableAppShortcutsUseCase
                )
    }

    @Provides
    @Named("ToCClickableSpan")
    fun provideToCClickableSpan(activity: ChhLoginActivity, webLinkIntent: WebLinkIntent): () -> Unit {
        return { webLinkIntent.open(activity, WebLinkIntent.TOC) }
    }

    /**
     * Same pattern as the terms lambda above, differing only in the qualifier and the
     * WebLinkIntent.PRIVACY target, so the two function bindings can be injected side by side
     * without clashing.
     */
    @Provides
    @Named("PrivacyClickableSpan")
    fun providePrivacyClickableSpan(activity: ChhLoginActivity, webLinkIntent: WebLinkIntent): () -> Unit {
        return { webLinkIntent.open(activity, WebLinkIntent.PRIVACY) }
    }
}
