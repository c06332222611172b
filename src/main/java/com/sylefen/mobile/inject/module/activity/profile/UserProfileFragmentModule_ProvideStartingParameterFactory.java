/*
 * Turns a user id into KeyedRequestParams by calling
 * UserProfileFragmentModule.provideStartingParameter. The id comes from a String Provider resolved
 * on each get(), and a null result is rejected with NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideStartingParameterFactory implements Factory<KeyedRequestParams> {
  private final UserProfileFragmentModule module;

  /**
   * Only the id string reaches the module. The fragment itself is not a dependency of this
   * factory.
   */
  private final Provider<String> userIdProvider;

  public UserProfileFragmentModule_ProvideStartingParameterFactory(
      UserProfileFragmentModule module, Provider<String> userIdProvider) {
    this.module = module;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public KeyedRequestParams get() {
    return provideInstance(module, userIdProvider);
  }

  public static KeyedRequestParams provideInstance(UserProfileFragmentModule module, Provider<String> userIdProvider) {
    // A new KeyedRequestParams is requested from the module on every call, built from the id the
    // provider returns at that time.
    return proxyProvideStartingParameter(module, userIdProvider.get());
  }

  public static UserProfileFragmentModule_ProvideStartingParameterFactory create(UserProfileFragmentModule module, Provider<String> userIdProvider) {
    return new UserProfileFragmentModule_ProvideStartingParameterFactory(module, userIdProvider);
  }

  public static KeyedRequestParams proxyProvideStartingParameter(UserProfileFragmentModule instance, String userId) {
    return Preconditions.checkNotNull(instance.provideStartingParameter(userId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
