/*
 * Produces the MainActivity.MainFragmentAdapter binding by passing the activity from a provider to
 * MainActivityModule.provideMainFragmentAdapter. A call runs get, then provideInstance, then
 * proxyProvideMainFragmentAdapter, which wraps the module result in a null check. The static
 * methods let a caller that already holds a module and an activity skip the factory object.
 */
package com.sylefen.mobile.inject.module.activity.main;

import com.sylefen.mobile.activity.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainFragmentAdapterFactory implements Factory<MainActivity.MainFragmentAdapter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideMainFragmentAdapterFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivity.MainFragmentAdapter get() {
    return provideInstance(module, activityProvider);
  }

  public static MainActivity.MainFragmentAdapter provideInstance(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    // Each get makes a new module call with a freshly resolved activity, and this factory keeps no
    // instance.
    return proxyProvideMainFragmentAdapter(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideMainFragmentAdapterFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideMainFragmentAdapterFactory(module, activityProvider);
  }

  public static MainActivity.MainFragmentAdapter proxyProvideMainFragmentAdapter(
      MainActivityModule instance, MainActivity activity) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMainFragmentAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
