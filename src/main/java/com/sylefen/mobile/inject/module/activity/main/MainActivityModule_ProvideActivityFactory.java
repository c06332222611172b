/*
 * Supplies the Activity binding by passing the MainActivity from a provider to
 * MainActivityModule.provideActivity. get delegates to provideInstance, which resolves the
 * provider on each call and hands the result to proxyProvideActivity. A null result from the
 * module fails fast.
 */
package com.sylefen.mobile.inject.module.activity.main;

import android.app.Activity;

import com.sylefen.mobile.activity.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, mainActivityProvider);
  }

  public static Activity provideInstance(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    // The MainActivity provider is queried on every call, and nothing is cached in this factory.
    return proxyProvideActivity(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideActivityFactory(module, mainActivityProvider);
  }

  public static Activity proxyProvideActivity(MainActivityModule instance,
      MainActivity activity) {
    // checkNotNull throws NullPointerException with this message if provideActivity returns null.
    return Preconditions.checkNotNull(instance.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
