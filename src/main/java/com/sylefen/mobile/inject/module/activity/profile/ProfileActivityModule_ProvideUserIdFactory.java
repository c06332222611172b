/*
 * Derives the user id string from a ProfileActivity through ProfileActivityModule.provideUserId.
 * Each get() fetches the activity from its Provider and calls the module again, so nothing is
 * cached here. A null id is refused with NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideUserIdFactory implements Factory<String> {
  private final ProfileActivityModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProfileActivityModule_ProvideUserIdFactory(ProfileActivityModule module,
      Provider<ProfileActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, profileActivityProvider);
  }

  public static String provideInstance(ProfileActivityModule module, Provider<ProfileActivity> profileActivityProvider) {
    // The activity is taken from its provider at call time, not when the factory is created.
    return proxyProvideUserId(module, profileActivityProvider.get());
  }

  public static ProfileActivityModule_ProvideUserIdFactory create(ProfileActivityModule module, Provider<ProfileActivity> profileActivityProvider) {
    return new ProfileActivityModule_ProvideUserIdFactory(module, profileActivityProvider);
  }

  public static String proxyProvideUserId(ProfileActivityModule instance, ProfileActivity profileActivity) {
    // A null id from the module stops injection here with the non-@Nullable message.
    return Preconditions.checkNotNull(instance.provideUserId(profileActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
