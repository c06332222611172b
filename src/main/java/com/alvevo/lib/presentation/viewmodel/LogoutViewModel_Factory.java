/*
 * Gives Dagger a way to produce LogoutViewModel: two Providers are stored at construction, and
 * each get resolves both and builds a new view model. Static helpers create the factory, build
 * from providers, or build from ready use cases.
 */
package com.alvevo.lib.presentation.viewmodel;

import com.alvevo.lib.arch.usecase.CompletableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  /**
   * The generic bounds match what LogoutViewModel takes: Void for the logout use case and Boolean
   * for the shortcut one.
   */
  private final Provider<CompletableUseCase<? super Void>> logoutUseCaseProvider;

  private final Provider<CompletableUseCase<? super Boolean>> enableAppShortcutUseCaseProvider;

  public LogoutViewModel_Factory(
      Provider<CompletableUseCase<? super Void>> logoutUseCaseProvider,
      Provider<CompletableUseCase<? super Boolean>> enableAppShortcutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.enableAppShortcutUseCaseProvider = enableAppShortcutUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    return provideInstance(logoutUseCaseProvider, enableAppShortcutUseCaseProvider);
  }

  public static LogoutViewModel provideInstance(
      Provider<CompletableUseCase<? super Void>> logoutUseCaseProvider,
      Provider<CompletableUseCase<? super Boolean>> enableAppShortcutUseCaseProvider) {
    // The logout provider is resolved before the shortcut one, as Java evaluates arguments left to
    // right; a provider that throws stops construction.
    return new LogoutViewModel(logoutUseCaseProvider.get(), enableAppShortcutUseCaseProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<CompletableUseCase<? super Void>> logoutUseCaseProvider,
      Provider<CompletableUseCase<? super Boolean>> enableAppShortcutUseCaseProvider) {
    return new LogoutViewModel_Factory(logoutUseCaseProvider, enableAppShortcutUseCaseProvider);
  }

  public static LogoutViewModel newLogoutViewModel(
      CompletableUseCase<? super Void> logoutUseCase,
      CompletableUseCase<? super Boolean> enableAppShortcutUseCase) {
    return new LogoutViewModel(logoutUseCase, enableAppShortcutUseCase);
  }
}
