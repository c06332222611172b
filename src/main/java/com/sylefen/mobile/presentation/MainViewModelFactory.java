/*
 * Adapts the lifecycle ViewModelProvider.Factory contract to MainViewModel. It keeps a
 * LocalBroadcastManager and six use cases given at construction, and passes all of them to a new
 * MainViewModel whenever create is called.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

final class MainViewModelFactory implements ViewModelProvider.Factory {

  private final LocalBroadcastManager localBroadcastManager;

  private final ValidateEmailUseCase validateEmailUseCase;

  private final FacebookRefreshTokenUseCase facebookRefreshTokenUseCase;

  private final FacebookReadPermissionUseCase facebookReadPermissionUseCase;

  private final AddNewAccountUseCase addNewAccountUseCase;

  private final EnableAppShortcutsUseCase enableAppShortcutsUseCase;

  private final CloseRealmUseCase closeRealmUseCase;

  /**
   * Package-private, so code outside this package reaches it through MainViewModelProvider. The
   * references are kept as given and are not checked for null.
   */
  MainViewModelFactory(LocalBroadcastManager localBroadcastManager, ValidateEmailUseCase validateEmailUseCase,
      FacebookRefreshTokenUseCase facebookRefreshTokenUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase,
      AddNewAccountUseCase addNewAccountUseCase, EnableAppShortcutsUseCase enableAppShortcutsUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    this.localBroadcastManager = localBroadcastManager;
    this.validateEmailUseCase = validateEmailUseCase;
    this.facebookRefreshTokenUseCase = facebookRefreshTokenUseCase;
    this.facebookReadPermissionUseCase = facebookReadPermissionUseCase;
    this.addNewAccountUseCase = addNewAccountUseCase;
    this.enableAppShortcutsUseCase = enableAppShortcutsUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * modelClass is not read; every call returns a fresh MainViewModel cast to T. That matches,
   * because MainViewModelProvider only ever asks for MainViewModel.class. The lifecycle store
   * calls this only when it holds no MainViewModel for the owner yet.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new MainViewModel(localBroadcastManager, validateEmailUseCase, facebookRefreshTokenUseCase,
        facebookReadPermissionUseCase, addNewAccountUseCase, enableAppShortcutsUseCase, closeRealmUseCase);
  }
}
