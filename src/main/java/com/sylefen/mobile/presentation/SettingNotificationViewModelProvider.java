/*
 * Looks up the SettingNotificationViewModel in an activity or fragment store, giving the library a
 * factory with the load, update and close use cases for first creation.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.setting.LoadSettingUseCase;
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase;

public final class SettingNotificationViewModelProvider {
  /**
   * The use cases passed here reach the ViewModel only if the activity's store has no
   * SettingNotificationViewModel yet; otherwise the existing instance keeps the ones it was built
   * with.
   */
  public static SettingNotificationViewModel get(FragmentActivity activity,
      LoadSettingUseCase loadSettingUseCase, UpdateSettingUseCase updateSettingUseCase,
      CloseRealmUseCase cruc) {
    return ViewModelProviders.of(activity,
        new SettingNotificationViewModelFactory(loadSettingUseCase, updateSettingUseCase, cruc))
        .get(SettingNotificationViewModel.class);
  }

  public static SettingNotificationViewModel get(Fragment fragment,
      LoadSettingUseCase loadSettingUseCase, UpdateSettingUseCase updateSettingUseCase,
      CloseRealmUseCase cruc) {
    return ViewModelProviders.of(fragment,
        new SettingNotificationViewModelFactory(loadSettingUseCase, updateSettingUseCase, cruc))
        .get(SettingNotificationViewModel.class);
  }
}
