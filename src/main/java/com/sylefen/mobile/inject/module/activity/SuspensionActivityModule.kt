/*
 * Supplies the suspension screen's view model, built by SuspensionViewModelProvider from the
 * activity, the can-publish check and the app-shortcut enabling use case. It is the module's only
 * binding and is unscoped, so each injection request calls the provider again.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.suspension.SuspensionActivity
import com.sylefen.mobile.domain.post.CheckCanPublishUseCase
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase
import com.sylefen.mobile.presentation.SuspensionViewModel
import com.sylefen.mobile.presentation.SuspensionViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class SuspensionActivityModule {
    @Provides
    fun provideWebUrlViewModel(suspensionActivity: SuspensionActivity,
                               checkCanPublishUseCase: CheckCanPublishUseCase,
                               enableAppShortcutsUseCase: EnableAppShortcutsUseCase): SuspensionViewModel {
        return SuspensionViewModelProvider.get(suspensionActivity,
                checkCanPublishUseCase, enableAppShortcutsUseCase)
    }
}
