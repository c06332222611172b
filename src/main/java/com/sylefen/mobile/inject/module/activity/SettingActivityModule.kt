/*
 * Supplies the settings view model by handing the activity and the image-clearing use case to
 * SettingViewModelProvider. The binding has no scope, so each injection request calls the provider
 * again.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.setting.SettingActivity
import com.sylefen.mobile.domain.file.ClearImageUseCase
import com.sylefen.mobile.presentation.SettingViewModel
import com.sylefen.mobile.presentation.SettingViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class SettingActivityModule {

    @Provides
    fun provideSettingViewModel(settingActivity: SettingActivity,
                                clearImageUseCase: ClearImageUseCase): SettingViewModel {
        return SettingViewModelProvider.get(settingActivity, clearImageUseCase)
    }
}
