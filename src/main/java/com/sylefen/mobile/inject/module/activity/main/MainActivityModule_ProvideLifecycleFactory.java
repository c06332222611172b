/*
 * Supplies the Lifecycle binding from MainActivityModule.provideLifecycle, which is fed the
 * MainActivity resolved from a provider at call time. create and the constructor only store the
 * module and provider. get routes through provideInstance to proxyProvideLifecycle, which rejects
 * a null result.
 */
package com.sylefen.mobile.inject.module.activity.main;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityModule_ProvideLifecycleFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, mainActivityProvider);
  }

  public static Lifecycle provideInstance(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    // The activity is resolved only when get runs, not when the factory is created.
    return proxyProvideLifecycle(module, mainActivityProvider.get());
  }

  public static MainActivityModule_ProvideLifecycleFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new MainActivityModule_ProvideLifecycleFactory(module, mainActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(MainActivityModule instance,
      MainActivity activity) {
    // checkNotNull throws NullPointerException with the given message if provideLifecycle returns
    // null.
    return Preconditions.checkNotNull(instance.provideLifecycle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
