/*
 * Produces the AsyncDifferConfig for Activities items by passing a UI thread executor to the
 * module's provideAsyncDifferConfig. get() goes through provideInstance, which resolves the
 * executor, and then through proxyProvideAsyncDifferConfig, which calls the module and throws on a
 * null result. Nothing is cached here, so each get() call invokes the module again.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.alvevo.lib.arch.executor.UIThreadExecutor;
import com.sylefen.mobile.model.activities.Activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory
    implements Factory<AsyncDifferConfig<Activities>> {
  private final ActivitiesMainFragmentModule module;

  private final Provider<UIThreadExecutor> uiThreadExecutorProvider;

  public ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory(
      ActivitiesMainFragmentModule module,
      Provider<UIThreadExecutor> uiThreadExecutorProvider) {
    this.module = module;
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override
  public AsyncDifferConfig<Activities> get() {
    return provideInstance(module, uiThreadExecutorProvider);
  }

  public static AsyncDifferConfig<Activities> provideInstance(
      ActivitiesMainFragmentModule module,
      Provider<UIThreadExecutor> uiThreadExecutorProvider) {
    return proxyProvideAsyncDifferConfig(module, uiThreadExecutorProvider.get());
  }

  /**
   * Wraps the module and the executor provider in a new factory; the provider is not resolved
   * until get() is called.
   */
  public static ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory create(
      ActivitiesMainFragmentModule module,
      Provider<UIThreadExecutor> uiThreadExecutorProvider) {
    return new ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory(module, uiThreadExecutorProvider);
  }

  public static AsyncDifferConfig<Activities> proxyProvideAsyncDifferConfig(
      ActivitiesMainFragmentModule instance,
      UIThreadExecutor uiThreadExecutor) {
    // A null config from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideAsyncDifferConfig(uiThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
