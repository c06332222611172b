/*
 * Supplies a Facebook CallbackManager to Dagger by calling
 * PendingPublishActivityModule.provideCallbackManager, which takes no dependencies, so the factory
 * holds only the module. Each get calls the module again, with no caching here.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingPublishActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final PendingPublishActivityModule module;

  public PendingPublishActivityModule_ProvideCallbackManagerFactory(
      PendingPublishActivityModule module) {
    this.module = module;
  }

  @Override
  public final CallbackManager get() {
    return provideInstance(module);
  }

  /**
   * Static so wiring code can get a CallbackManager from the module without building a factory
   * object.
   */
  public static CallbackManager provideInstance(PendingPublishActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static PendingPublishActivityModule_ProvideCallbackManagerFactory create(
      PendingPublishActivityModule module) {
    return new PendingPublishActivityModule_ProvideCallbackManagerFactory(module);
  }

  /**
   * Rejects a null result from the module with a NullPointerException carrying the message below.
   */
  public static CallbackManager proxyProvideCallbackManager(PendingPublishActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
