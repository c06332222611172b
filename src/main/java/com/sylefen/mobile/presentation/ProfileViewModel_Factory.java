/*
 * Builds a ProfileViewModel from three javax.inject providers in Dagger's Factory form. get()
 * hands the stored providers to the static provideInstance, which pulls one value from each and
 * calls the constructor. The static create builds the factory itself, and newProfileViewModel
 * skips providers and takes resolved values.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory
    implements Factory<ProfileViewModel> {
  /**
   * Read on every get(), so each ProfileViewModel receives whatever user id the provider yields at
   * that moment.
   */
  private final Provider<String> userIdProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public ProfileViewModel_Factory(Provider<String> userIdProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.userIdProvider = userIdProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  /**
   * Produces a new ProfileViewModel on each call; nothing is cached here.
   */
  @Override
  public final ProfileViewModel get() {
    return provideInstance(userIdProvider, checkSessionUseCaseProvider, closeRealmUseCaseProvider);
  }

  /**
   * Providers are resolved left to right, user id first, so a provider that throws stops
   * construction before the later providers are queried.
   */
  public static ProfileViewModel provideInstance(Provider<String> userIdProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new ProfileViewModel(userIdProvider.get(), checkSessionUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<String> userIdProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new ProfileViewModel_Factory(userIdProvider, checkSessionUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static ProfileViewModel newProfileViewModel(String userId, CheckSessionUseCase checkSessionUseCase, CloseRealmUseCase closeRealmUseCase) {
    return new ProfileViewModel(userId, checkSessionUseCase, closeRealmUseCase);
  }
}
