/*
 * Supplies the Context binding by resolving the SylefenApplication provider and passing the result
 * to the module's provideContext. A null Context from the module raises an exception instead of
 * being injected.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.sylefen.mobile.SylefenApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's Context binding, derived from SylefenApplication by
 * ApplicationModule.provideContext.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;
  /**
   * Resolved only inside provideInstance, once per get(); the constructor never calls it.
   */
  private final Provider<SylefenApplication> sylefenApplicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    this.module = module;
    this.sylefenApplicationProvider = sylefenApplicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, sylefenApplicationProvider);
  }

  public static Context provideInstance(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    // Each call resolves the application again before asking the module, so nothing is cached at
    // this level.
    return proxyProvideContext(module, sylefenApplicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    // Stores the module and provider as given without checking either for null.
    return new ApplicationModule_ProvideContextFactory(module, sylefenApplicationProvider);
  }

  public static Context proxyProvideContext(ApplicationModule instance, SylefenApplication sylefenApplication) {
    // A null from provideContext becomes a NullPointerException carrying this message; a non-null
    // value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideContext(sylefenApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
