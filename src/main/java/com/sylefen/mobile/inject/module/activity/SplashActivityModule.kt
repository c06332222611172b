/*
 * Binds the splash screen's Lifecycle, an optional web URL from the launching intent, and a
 * session view model. The view model comes from SessionViewModelProvider, built with the activity
 * and the session-check use case.
 */
package com.sylefen.mobile.inject.module.activity

import androidx.lifecycle.Lifecycle

import com.sylefen.mobile.activity.SplashActivity
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.SessionViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class SplashActivityModule {

    @Provides
    fun provideLifecycle(splashActivity: SplashActivity): Lifecycle = splashActivity.lifecycle

    /**
     * Nullable: returns null when the launching intent has no web_url extra.
     */
    @Provides
    fun provideWebUrl(splashActivity: SplashActivity): String? {
        return splashActivity.intent.getStringExtra("web_url")
    }

    @Provides
    fun provideSessionViewModelProvider(splashActivity: SplashActivity,
                                  checkSessionUseCase: CheckSessionUseCase): SessionViewModel {
        return SessionViewModelProvider.get(splashActivity,
                checkSessionUseCase)
    }
}
