/*
 * Supplies a J8SessionManager that the module's provideJ8SessionManager builds from a
 * J8SharedPreference taken from its Provider on each get(); a null result from the module throws
 * NullPointerException.
 */
package com.talbedor.sdk.core.event;

import com.talbedor.sdk.core.J8SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8EventModule_ProvideJ8SessionManagerFactory implements Factory<J8SessionManager> {
  private final J8EventModule module;

  private final Provider<J8SharedPreference> j8SharedPreferenceProvider;

  public J8EventModule_ProvideJ8SessionManagerFactory(J8EventModule module,
      Provider<J8SharedPreference> j8SharedPreferenceProvider) {
    this.module = module;
    this.j8SharedPreferenceProvider = j8SharedPreferenceProvider;
  }

  @Override
  public J8SessionManager get() {
    return provideClient();
  }

  public J8SessionManager provideClient() {
    return provideInstance(module, j8SharedPreferenceProvider);
  }

  public static J8SessionManager provideInstance(J8EventModule module,
      Provider<J8SharedPreference> j8SharedPreferenceProvider) {
    // The preference is resolved here, at call time, so create and the constructor never touch it;
    // each call can return a new manager unless the module or Provider reuses one.
    return proxyProvideJ8SessionManager(module, j8SharedPreferenceProvider.get());
  }

  public static J8EventModule_ProvideJ8SessionManagerFactory create(J8EventModule module,
      Provider<J8SharedPreference> j8SharedPreferenceProvider) {
    return new J8EventModule_ProvideJ8SessionManagerFactory(module, j8SharedPreferenceProvider);
  }

  public static J8SessionManager proxyProvideJ8SessionManager(J8EventModule instance,
      J8SharedPreference sharedPreference) {
    // The preference is passed on with no cast, since this parameter is already typed
    // J8SharedPreference.
    return Preconditions.checkNotNull(instance.provideJ8SessionManager(sharedPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
