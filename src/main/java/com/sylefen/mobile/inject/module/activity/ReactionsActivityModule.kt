/*
 * Builds the reactions screen's view model by passing the activity, the reaction-loading use case
 * and the realm-closing use case to ReactionsViewModelProvider. The binding is unscoped, so each
 * injection request calls the provider again.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.reactions.ReactionsActivity
import com.sylefen.mobile.activity.reactions.ReactionsViewModel
import com.sylefen.mobile.activity.reactions.ReactionsViewModelProvider
import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase

import dagger.Module
import dagger.Provides

@Module
open class ReactionsActivityModule {

    @Provides
    fun provideReactionsViewModel(reactionsActivity: ReactionsActivity,
                                  loadReactionsUseCase: LoadReactionsUseCase,
                                  closeRealmUseCase: CloseRealmUseCase): ReactionsViewModel {
        return ReactionsViewModelProvider.get(reactionsActivity, loadReactionsUseCase, closeRealmUseCase)
    }
}
