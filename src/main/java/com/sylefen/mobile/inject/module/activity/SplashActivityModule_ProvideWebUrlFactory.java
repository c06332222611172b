/*
 * Supplies a String from SplashActivityModule.provideWebUrl, given the splash activity, through
 * the same get(), provideInstance and proxyProvideWebUrl chain the other factories use.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.SplashActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideWebUrlFactory implements Factory<String> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> splashActivityProvider;

  public SplashActivityModule_ProvideWebUrlFactory(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    this.module = module;
    this.splashActivityProvider = splashActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, splashActivityProvider);
  }

  public static String provideInstance(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    return proxyProvideWebUrl(module, splashActivityProvider.get());
  }

  public static SplashActivityModule_ProvideWebUrlFactory create(SplashActivityModule module,
      Provider<SplashActivity> splashActivityProvider) {
    return new SplashActivityModule_ProvideWebUrlFactory(module, splashActivityProvider);
  }

  /**
   * Unlike the other module calls in these factories, no Preconditions.checkNotNull wraps this
   * one, so whatever provideWebUrl returns, including null, reaches the caller unchanged.
   */
  public static String proxyProvideWebUrl(SplashActivityModule instance,
      SplashActivity splashActivity) {
    return instance.provideWebUrl(splashActivity);
  }
}
