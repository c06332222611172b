/*
 * Turns a provided SylefenApplication into the Application binding by passing it through the
 * module instance. A null result from the module stops injection with an exception rather than
 * being handed on.
 */
package com.sylefen.mobile.inject.module;

import android.app.Application;

import com.sylefen.mobile.SylefenApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's Application binding and adapts the SylefenApplication provider through
 * ApplicationModule.provideApplication.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * Module whose provideApplication performs the conversion; it is set once and reused on every
   * get().
   */
  private final ApplicationModule module;
  private final Provider<SylefenApplication> sylefenApplicationProvider;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    this.module = module;
    this.sylefenApplicationProvider = sylefenApplicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, sylefenApplicationProvider);
  }

  public static Application provideInstance(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    // The SylefenApplication provider is resolved on every call, so the module receives whatever
    // that provider returns at that moment.
    return proxyProvideApplication(module, sylefenApplicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module, Provider<SylefenApplication> sylefenApplicationProvider) {
    return new ApplicationModule_ProvideApplicationFactory(module, sylefenApplicationProvider);
  }

  public static Application proxyProvideApplication(ApplicationModule instance, SylefenApplication sylefenApplication) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideApplication returns null, and otherwise returns the same reference.
    return Preconditions.checkNotNull(instance.provideApplication(sylefenApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
