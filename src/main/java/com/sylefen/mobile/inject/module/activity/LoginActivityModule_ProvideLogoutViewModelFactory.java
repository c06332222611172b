/*
 * Builds a LogoutViewModel from the login activity, a stop-session use case and an app-shortcuts
 * use case by passing them to the module's provideLogoutViewModel. Nothing is resolved at
 * construction. Each get call fetches all three values in order and calls the module again, then
 * rejects a null result with a NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel;
import com.sylefen.mobile.domain.session.StopSessionUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLogoutViewModelFactory implements Factory<LogoutViewModel> {
  private final LoginActivityModule module;

  private final Provider<ChhLoginActivity> chhLoginActivityProvider;

  /**
   * Supplies the stop-session use case; on each get it is resolved after the activity and before
   * the shortcuts use case.
   */
  private final Provider<StopSessionUseCase> stopSessionUseCaseProvider;

  /**
   * Supplies the app-shortcuts use case, resolved last and so skipped if either earlier provider
   * throws.
   */
  private final Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider;

  public LoginActivityModule_ProvideLogoutViewModelFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    this.module = module;
    this.chhLoginActivityProvider = chhLoginActivityProvider;
    this.stopSessionUseCaseProvider = stopSessionUseCaseProvider;
    this.enableAppShortcutsUseCaseProvider = enableAppShortcutsUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    return provideInstance(module, chhLoginActivityProvider, stopSessionUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  public static LogoutViewModel provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    // The left-to-right argument order sets the provider order: activity, stop session, app
    // shortcuts.
    return proxyProvideLogoutViewModel(module, chhLoginActivityProvider.get(), stopSessionUseCaseProvider.get(), enableAppShortcutsUseCaseProvider.get());
  }

  public static LoginActivityModule_ProvideLogoutViewModelFactory create(
      LoginActivityModule module, Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<StopSessionUseCase> stopSessionUseCaseProvider,
      Provider<EnableAppShortcutsUseCase> enableAppShortcutsUseCaseProvider) {
    // Wraps the given module and providers as they are, without checking them or calling them.
    return new LoginActivityModule_ProvideLogoutViewModelFactory(module, chhLoginActivityProvider, stopSessionUseCaseProvider, enableAppShortcutsUseCaseProvider);
  }

  public static LogoutViewModel proxyProvideLogoutViewModel(LoginActivityModule instance,
      ChhLoginActivity chhLoginActivity, StopSessionUseCase stopSessionUseCase,
      EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
    // Static entry for values that are already resolved; a null from the module throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLogoutViewModel(chhLoginActivity, stopSessionUseCase, enableAppShortcutsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
