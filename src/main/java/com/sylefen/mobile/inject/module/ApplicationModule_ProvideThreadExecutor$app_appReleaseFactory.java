/*
 * Supplies the ThreadExecutor binding by handing a ThreadPoolExecutor from its provider to the
 * module's provideThreadExecutor$sylefen_app method, so code that asks for the ThreadExecutor type
 * gets whatever that method returns for the pool. Calls go from get() to provideInstance, which
 * resolves the pool provider, and then to the proxy, which checks that the result is not null.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.executor.ThreadPoolExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * This is the source of the pool passed to the module; it is read on every get(), not once at
   * construction.
   */
  private final Provider<ThreadPoolExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory(ApplicationModule module,
      Provider<ThreadPoolExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(ApplicationModule module,
      Provider<ThreadPoolExecutor> jobExecutorProvider) {
    return proxyProvideThreadExecutor$app_appRelease(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory create(
      ApplicationModule module, Provider<ThreadPoolExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor$app_appRelease(ApplicationModule instance,
      ThreadPoolExecutor jobExecutor) {
    // A null result turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThreadExecutor$sylefen_app(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
