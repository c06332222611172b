/*
 * Builds a ProfileViewModel from a ProfileActivityModule and four dependencies held as Providers.
 * Each get() call resolves the activity, the user id, the session-check use case and the
 * realm-close use case again, in that order, and then passes them to the module's
 * provideProfileViewModel. The static provideInstance and proxyProvideProfileViewModel let a
 * caller build the value without keeping a factory instance. The proxy turns a null result into an
 * exception.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.presentation.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileActivityModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  /**
   * Resolved on every get(), so the user id is whatever this provider yields at that moment, not a
   * value captured when the factory was constructed.
   */
  private final Provider<String> userIdProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public ProfileActivityModule_ProvideProfileViewModelFactory(ProfileActivityModule module,
      Provider<ProfileActivity> profileActivityProvider, Provider<String> userIdProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
    this.userIdProvider = userIdProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(module, profileActivityProvider, userIdProvider, checkSessionUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static ProfileViewModel provideInstance(ProfileActivityModule module, Provider<ProfileActivity> profileActivityProvider, Provider<String> userIdProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Providers are resolved left to right before the module is called. If one throws, the later
    // ones are not resolved and no view model is built.
    return proxyProvideProfileViewModel(module, profileActivityProvider.get(), userIdProvider.get(), checkSessionUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  public static ProfileActivityModule_ProvideProfileViewModelFactory create(ProfileActivityModule module, Provider<ProfileActivity> profileActivityProvider, Provider<String> userIdProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new ProfileActivityModule_ProvideProfileViewModelFactory(module, profileActivityProvider, userIdProvider, checkSessionUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static ProfileViewModel proxyProvideProfileViewModel(ProfileActivityModule instance, ProfileActivity profileActivity, String userId, CheckSessionUseCase checkSessionUseCase, CloseRealmUseCase closeRealmUseCase) {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideProfileViewModel(profileActivity, userId, checkSessionUseCase, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
