/*
 * Supplies InstagramSessionManager instances by resolving a Context from its provider and passing
 * it to CoreModule.provideInstagramSessionManager. Both the instance get and the static
 * provideInstance end in proxyProvideInstagramSessionManager, so every path applies the same null
 * check.
 */
package com.alvevo.lib.inject.module;

import android.content.Context;

import com.alvevo.lib.sns.instagram.InstagramSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideInstagramSessionManagerFactory
    implements Factory<InstagramSessionManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideInstagramSessionManagerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstagramSessionManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Resolves the Context on each call; whether the same manager comes back each time depends
   * entirely on the module method.
   */
  public static InstagramSessionManager provideInstance(CoreModule module,
      Provider<Context> contextProvider) {
    return proxyProvideInstagramSessionManager(module, contextProvider.get());
  }

  public static CoreModule_ProvideInstagramSessionManagerFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideInstagramSessionManagerFactory(module, contextProvider);
  }

  public static InstagramSessionManager proxyProvideInstagramSessionManager(CoreModule instance,
      Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideInstagramSessionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
