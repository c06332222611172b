/*
 * Adapts a provided UIThread into the PostExecutionThread binding through the module's
 * providePostExecutionThread$sylefen_app. Use cases built by the other factories receive the
 * result as their post-execution thread dependency, and a null result raises an exception.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  /**
   * Holds a Provider of UIThread, resolved only when a PostExecutionThread is requested.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    // Resolves the UIThread on every call before passing it to the module; this factory caches
    // nothing.
    return proxyProvidePostExecutionThread$app_appRelease(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread$app_appRelease(ApplicationModule instance, UIThread uiThread) {
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.providePostExecutionThread$sylefen_app(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
