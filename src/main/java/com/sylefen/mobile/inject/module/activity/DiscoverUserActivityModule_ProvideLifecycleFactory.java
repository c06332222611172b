/*
 * Supplies the androidx Lifecycle for the discover-user screen. get resolves the
 * DiscoverUserActivity, asks the module's provideLifecycle for its Lifecycle and rejects a null
 * result. Construction and create store the module and provider without resolving anything.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  public DiscoverUserActivityModule_ProvideLifecycleFactory(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, discoverUserActivityProvider);
  }

  public static Lifecycle provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    // The activity is resolved at call time, so the Lifecycle returned belongs to whatever
    // activity the provider yields at that moment.
    return proxyProvideLifecycle(module, discoverUserActivityProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideLifecycleFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    return new DiscoverUserActivityModule_ProvideLifecycleFactory(module, discoverUserActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(DiscoverUserActivityModule instance,
      DiscoverUserActivity discoverUserActivity) {
    // Throws a NullPointerException with the given message rather than return a null Lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycle(discoverUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
