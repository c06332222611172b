/*
 * Supplies a List of user id strings that the module's provideUserIds derives from the
 * DiscoverUserActivity. Each get call resolves the activity and asks the module again, so any
 * caching of the list rests with the module or the provider, not with this class.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideUserIdsFactory implements Factory<List<String>> {
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  public DiscoverUserActivityModule_ProvideUserIdsFactory(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
  }

  @Override
  public List<String> get() {
    return provideInstance(module, discoverUserActivityProvider);
  }

  public static List<String> provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    // The activity is resolved first; if its provider throws, the module is never asked for ids.
    return proxyProvideUserIds(module, discoverUserActivityProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideUserIdsFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    return new DiscoverUserActivityModule_ProvideUserIdsFactory(module, discoverUserActivityProvider);
  }

  public static List<String> proxyProvideUserIds(DiscoverUserActivityModule instance,
      DiscoverUserActivity discoverUserActivity) {
    // An empty list is accepted; only a null list throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideUserIds(discoverUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
