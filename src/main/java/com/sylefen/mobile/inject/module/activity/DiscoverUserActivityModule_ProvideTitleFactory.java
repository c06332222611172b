/*
 * Supplies a String that the module's provideTitle produces from the DiscoverUserActivity, each
 * time get is called. The activity is resolved on every call, and the module's result is checked
 * for null before it is returned.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideTitleFactory implements Factory<String> {
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  public DiscoverUserActivityModule_ProvideTitleFactory(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, discoverUserActivityProvider);
  }

  public static String provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    // Nothing is cached here: two get calls resolve the activity twice and call provideTitle
    // twice.
    return proxyProvideTitle(module, discoverUserActivityProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideTitleFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    return new DiscoverUserActivityModule_ProvideTitleFactory(module, discoverUserActivityProvider);
  }

  public static String proxyProvideTitle(DiscoverUserActivityModule instance,
      DiscoverUserActivity discoverUserActivity) {
    // An empty string passes this check; only null is rejected, with a NullPointerException
    // carrying the given message.
    return Preconditions.checkNotNull(instance.provideTitle(discoverUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
