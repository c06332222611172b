/*
 * Obtains the user id string for a UserProfileFragment through
 * UserProfileFragmentModule.provideUserId. The fragment comes from its Provider on each get(),
 * nothing is cached here, and a null id throws NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.UserProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideUserIdFactory implements Factory<String> {
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileFragment> fragmentProvider;

  public UserProfileFragmentModule_ProvideUserIdFactory(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider) {
    // Each call passes the fragment the provider returns now to the module, so no id is stored
    // between calls.
    return proxyProvideUserId(module, fragmentProvider.get());
  }

  public static UserProfileFragmentModule_ProvideUserIdFactory create(UserProfileFragmentModule module, Provider<UserProfileFragment> fragmentProvider) {
    return new UserProfileFragmentModule_ProvideUserIdFactory(module, fragmentProvider);
  }

  public static String proxyProvideUserId(UserProfileFragmentModule instance, UserProfileFragment fragment) {
    // Refuses a null id with the non-@Nullable message rather than injecting it.
    return Preconditions.checkNotNull(instance.provideUserId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
