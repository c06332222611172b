/*
 * Supplies a session view model for the share content screen by passing the activity and the
 * session-check use case to SessionViewModelProvider. These are the same two inputs the splash
 * module uses.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.sharecontent.ShareContentActivity
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.SessionViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class ShareContentActivityModule {

    @Provides
    fun provideSessionViewModelProvider(shareContentActivity: ShareContentActivity,
                                  checkSessionUseCase: CheckSessionUseCase): SessionViewModel {
        return SessionViewModelProvider.get(shareContentActivity,
                checkSessionUseCase)
    }
}
