/*
 * Binds two things for the notification settings screen: the activity's Lifecycle, and a view
 * model built by SettingNotificationViewModelProvider. The view model is built from the activity
 * plus the load, update and realm-closing setting use cases. Neither binding is scoped, so each
 * request reads the lifecycle or calls the provider anew.
 */
package com.sylefen.mobile.inject.module.activity

import androidx.lifecycle.Lifecycle

import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.setting.LoadSettingUseCase
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase
import com.sylefen.mobile.presentation.SettingNotificationViewModel
import com.sylefen.mobile.presentation.SettingNotificationViewModelProvider

import dagger.Module
import dagger.Provides

@Module
open class SettingNotificationActivityModule {
    /**
     * Lets injected objects that take a Lifecycle observe this activity's lifecycle without
     * depending on the activity type.
     */
    @Provides
    fun provideLifecycle(settingNotificationActivity: SettingNotificationActivity): Lifecycle =
            settingNotificationActivity.lifecycle

    @Provides
    fun provideSettingNotification(settingNotificationActivity: SettingNotificationActivity,
                                   loadSettingUseCase: LoadSettingUseCase,
                                   updateSettingUseCase: UpdateSettingUseCase,
                                   closeRealmUseCase: CloseRealmUseCase): SettingNotificationViewModel {
        return SettingNotificationViewModelProvider.get(settingNotificationActivity,
                loadSettingUseCase,
                updateSettingUseCase,
                closeRealmUseCase)
    }
}
