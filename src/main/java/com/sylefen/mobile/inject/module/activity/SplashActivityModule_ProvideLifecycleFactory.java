/*
 * Supplies the splash screen's Lifecycle by resolving SplashActivity from its provider and handing
 * it to SplashActivityModule.provideLifecycle. get() goes through provideInstance to
 * proxyProvideLifecycle, and that last step refuses a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  public SplashActivityModule_ProvideLifecycleFactory(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity provider is queried on every call, so the Lifecycle comes from whatever
    // activity instance that provider returns at that moment.
    return provideInstance(module, splashActivityProvider);
  }

  public static Lifecycle provideInstance(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    return proxyProvideLifecycle(module, splashActivityProvider.get());
  }

  public static SplashActivityModule_ProvideLifecycleFactory create(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    return new SplashActivityModule_ProvideLifecycleFactory(module, splashActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(SplashActivityModule instance,
      SplashActivity splashActivity) {
    // Any null Lifecycle from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifecycle(splashActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
