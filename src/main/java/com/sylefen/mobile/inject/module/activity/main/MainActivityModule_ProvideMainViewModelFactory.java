/*
 * Builds MainViewModel through MainActivityModule.provideMainViewModel. That method takes the
 * MainActivity, a LocalBroadcastManager and six use cases: email validation, Facebook token
 * refresh, Facebook read permission, adding an account, app shortcuts and closing Realm. The
 * factory holds one provider per input, and each get resolves all eight in a fixed order and
 * passes the values to the module method. The result must be non-null. create and the constructor
 * only store references, so no dependency is resolved until get runs.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.presentation.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Module instance whose provideMainViewModel builds the result.
   */
  private final MainActivityModule module;

  /**
   * Resolved first on every get, so a failure while fetching the activity stops the other seven
   * providers from being called.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider;

  private final Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider;

  private final Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider;

  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  /**
   * Last input, resolved after all the others in provideInstance.
   */
  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public MainActivityModule_ProvideMainViewModelFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Stores each provider without calling it, so building the factory triggers no dependency
    // creation.
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.facebookRefreshTokenUseCaseProvider = facebookRefreshTokenUseCaseProvider;
    this.facebookReadPermissionUseCaseProvider = facebookReadPermissionUseCaseProvider;
    this.addNewAccountUseCaseProvider = addNewAccountUseCaseProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Delegates to the static form so that instance and static callers share one resolution path.
    return provideInstance(module, mainActivityProvider, localBroadcastManagerProvider,
        validateEmailUseCaseProvider, facebookRefreshTokenUseCaseProvider, facebookReadPermissionUseCaseProvider, addNewAccountUseCaseProvider, enableAppShortcutsUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static MainViewModel provideInstance(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Java evaluates the arguments left to right, so the activity is fetched first and
    // CloseRealmUseCase last. If any provider throws, the later ones are not called and no view
    // model is built.
    return proxyProvideMainViewModel(module, mainActivityProvider.get(), localBroadcastManagerProvider.get(), validateEmailUseCaseProvider.get(), facebookRefreshTokenUseCaseProvider.get(), facebookReadPermissionUseCaseProvider.get(), addNewAccountUseCaseProvider.get(), enableAppShortcutsUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, and it performs no checks on the providers.
   */
  public static MainActivityModule_ProvideMainViewModelFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<FacebookRefreshTokenUseCase> facebookRefreshTokenUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider,
      Provider<AddNewAccountUseCase> addNewAccountUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new MainActivityModule_ProvideMainViewModelFactory(module, mainActivityProvider, localBroadcastManagerProvider, validateEmailUseCaseProvider, facebookRefreshTokenUseCaseProvider, facebookReadPermissionUseCaseProvider, addNewAccountUseCaseProvider, enableAppShortcutsUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds them can build the view model
   * without wrapping each one in a Provider.
   */
  public static MainViewModel proxyProvideMainViewModel(MainActivityModule instance,
      MainActivity mainActivity, LocalBroadcastManager lbm,
      ValidateEmailUseCase validateEmailUseCase,
      FacebookRefreshTokenUseCase facebookRefreshTokenUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase,
      AddNewAccountUseCase addNewAccountUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    // If provideMainViewModel returns null, checkNotNull throws NullPointerException carrying this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideMainViewModel(mainActivity, lbm, validateEmailUseCase, facebookRefreshTokenUseCase, facebookReadPermissionUseCase, addNewAccountUseCase, enableAppShortcutsUseCase, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
