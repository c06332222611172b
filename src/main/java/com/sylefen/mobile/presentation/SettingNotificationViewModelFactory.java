/*
 * Passes a LoadSettingUseCase, an UpdateSettingUseCase and a CloseRealmUseCase, captured at
 * construction, to a new SettingNotificationViewModel on each create call.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.setting.LoadSettingUseCase;
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase;

final class SettingNotificationViewModelFactory implements ViewModelProvider.Factory {
  private final LoadSettingUseCase loadSettingUseCase;
  private final UpdateSettingUseCase updateSettingUseCase;
  private final CloseRealmUseCase closeRealmUseCase;

  SettingNotificationViewModelFactory(LoadSettingUseCase loadSettingUseCase,
      UpdateSettingUseCase updateSettingUseCase, CloseRealmUseCase closeRealmUseCase) {
    this.loadSettingUseCase = loadSettingUseCase;
    this.updateSettingUseCase = updateSettingUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * Returns a SettingNotificationViewModel for any modelClass through an unchecked cast, so the
   * result is valid only when that class was requested.
   */
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new SettingNotificationViewModel(loadSettingUseCase, updateSettingUseCase,
        closeRealmUseCase);
  }
}
