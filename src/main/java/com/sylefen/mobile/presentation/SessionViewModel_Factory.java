/*
 * Builds a SessionViewModel from a CheckSessionUseCase provider in Dagger's Factory form, either
 * through get() and provideInstance or directly with newSessionViewModel.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.session.CheckSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory
    implements Factory<SessionViewModel> {
  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  public SessionViewModel_Factory(Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
  }

  /**
   * Returns a new SessionViewModel on every call, resolving the provider once each time.
   */
  @Override
  public final SessionViewModel get() {
    return provideInstance(checkSessionUseCaseProvider);
  }

  /**
   * Usable without a factory instance; resolves the provider exactly once.
   */
  public static SessionViewModel provideInstance(Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    return new SessionViewModel(checkSessionUseCaseProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<CheckSessionUseCase> checkSessionUseCaseProvider) {
    return new SessionViewModel_Factory(checkSessionUseCaseProvider);
  }

  /**
   * Takes an already resolved use case, so no provider is involved.
   */
  public static SessionViewModel newSessionViewModel(CheckSessionUseCase checkSessionUseCase) {
    return new SessionViewModel(checkSessionUseCase);
  }
}
