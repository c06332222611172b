/*
 * Builds MainViewModel instances from seven javax.inject Providers: a LocalBroadcastManager and
 * six use cases. The constructor and the static create store the providers. get() delegates to
 * provideInstance, which resolves each provider once and passes the values to the view model
 * constructor. newMainViewModel takes ready values instead of providers. Unlike
 * MainViewModelFactory, this class holds providers, not resolved objects, so every view model it
 * builds can receive freshly resolved dependencies.
 */
package com.sylefen.mobile.presentation;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Kept as a Provider rather than a LocalBroadcastManager, so nothing is resolved when the
   * factory is made. Whether each get() sees the same manager depends on how the provider is
   * scoped, not on this class.
   */
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider;

  private final Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider;

  private final Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider;

  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Only stores the seven references and resolves none of them. Null providers are not rejected
   * here and would surface as a NullPointerException on the first get().
   */
  public MainViewModel_Factory(Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.facebookRefreshTokenUseCaseProvider = facebookRefreshTokenUseCaseProvider;
    this.facebookReadPermissionUseCaseProvider = facebookReadPermissionUseCaseProvider;
    this.addNewAccountUseCaseProvider = addNewAccountUseCaseProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  /**
   * Returns a new MainViewModel per call with no caching. For example, three calls resolve each of
   * the seven providers three times.
   */
  @Override
  public MainViewModel get() {
    return provideInstance(localBroadcastManagerProvider, validateEmailUseCaseProvider, facebookRefreshTokenUseCaseProvider, facebookReadPermissionUseCaseProvider, addNewAccountUseCaseProvider, enableAppShortcutsUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from providers without a factory instance; get() is this
   * method fed the stored fields.
   */
  public static MainViewModel provideInstance(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Arguments are evaluated left to right, so localBroadcastManagerProvider is resolved first
    // and closeRealmUseCaseProvider last. An exception from any provider stops the remaining
    // lookups and no view model is created.
    return new MainViewModel(localBroadcastManagerProvider.get(), validateEmailUseCaseProvider.get(), facebookRefreshTokenUseCaseProvider.get(), facebookReadPermissionUseCaseProvider.get(), addNewAccountUseCaseProvider.get(), enableAppShortcutsUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor; each call returns a separate factory over the same
   * provider references.
   */
  public static MainViewModel_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new MainViewModel_Factory(localBroadcastManagerProvider, validateEmailUseCaseProvider, facebookRefreshTokenUseCaseProvider, facebookReadPermissionUseCaseProvider, addNewAccountUseCaseProvider, enableAppShortcutsUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely and passes the seven given values straight to the constructor,
   * in the same order provideInstance uses.
   */
  public static MainViewModel newMainViewModel(LocalBroadcastManager localBroadcastManager,
      ValidateEmailUseCase validateEmailUseCase,
      FacebookRefreshTokenUseCase facebookRefreshTokenUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase,
      AddNewAccountUseCase addNewAccountUseCase, EnableAppShortcutsUseCase enableAppShortcutsUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    return new MainViewModel(localBroadcastManager, validateEmailUseCase, facebookRefreshTokenUseCase, facebookReadPermissionUseCase, addNewAccountUseCase, enableAppShortcutsUseCase, closeRealmUseCase);
  }
}
