/*
 * Supplies a CallbackManager by calling MainActivityModule.provideCallbackManager with no other
 * inputs. get, provideInstance and the proxy method form a chain that ends in a null check.
 */
package com.sylefen.mobile.inject.module.activity.main;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideCallbackManagerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(MainActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static MainActivityModule_ProvideCallbackManagerFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(MainActivityModule instance) {
    // Each get calls the module again, so whether callers share one CallbackManager depends on
    // provideCallbackManager, not on this factory.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
