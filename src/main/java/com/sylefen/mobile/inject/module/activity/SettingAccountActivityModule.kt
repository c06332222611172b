/*
 * Supplies the account settings view model, obtained from AccountViewModelProvider with the
 * activity and the logout use case. The binding is unscoped, so every injection request makes a
 * fresh provider call.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity
import com.sylefen.mobile.domain.session.LogoutUseCase
import com.sylefen.mobile.presentation.AccountViewModel
import com.sylefen.mobile.presentation.AccountViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class SettingAccountActivityModule {

    @Provides
    fun provideAccountViewModel(settingAccountActivity: SettingAccountActivity,
                                logoutUseCase: LogoutUseCase): AccountViewModel {
        return AccountViewModelProvider.get(settingAccountActivity, logoutUseCase)
    }
}
