/*
 * Obtains the MainViewModel scoped to an activity or a fragment. Both overloads build a
 * MainViewModelFactory from the given dependencies and ask ViewModelProviders for
 * MainViewModel.class. The owner's store reuses an existing instance under that class key, so the
 * factory and its arguments only matter on the first request for a given owner.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

public final class MainViewModelProvider {

  /**
   * Scoped to the activity's store, so every caller passing the same activity gets one shared
   * instance. That instance survives configuration changes until the activity finishes for good.
   */
  public static MainViewModel get(FragmentActivity activity, LocalBroadcastManager localBroadcastManager,
      ValidateEmailUseCase validateEmailUseCase, FacebookRefreshTokenUseCase facebookRefreshTokenUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase, AddNewAccountUseCase addNewAccountUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(activity,
        new MainViewModelFactory(localBroadcastManager, validateEmailUseCase, facebookRefreshTokenUseCase,
            facebookReadPermissionUseCase, addNewAccountUseCase, enableAppShortcutsUseCase, closeRealmUseCase))
        .get(MainViewModel.class);
  }

  /**
   * Uses the fragment's own store, so it yields a different instance from the activity overload,
   * even for a fragment hosted by that activity. A second call with other use cases still returns
   * the first instance.
   */
  public static MainViewModel get(Fragment fragment, LocalBroadcastManager localBroadcastManager,
      ValidateEmailUseCase validateEmailUseCase, FacebookRefreshTokenUseCase facebookRefreshTokenUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase, AddNewAccountUseCase addNewAccountUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(fragment,
        new MainViewModelFactory(localBroadcastManager, validateEmailUseCase, facebookRefreshTokenUseCase,
            facebookReadPermissionUseCase, addNewAccountUseCase, enableAppShortcutsUseCase, closeRealmUseCase))
        .get(MainViewModel.class);
  }
}
