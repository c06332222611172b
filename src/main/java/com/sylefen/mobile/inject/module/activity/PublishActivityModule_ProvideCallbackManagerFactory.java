/*
 * Supplies a CallbackManager from PublishActivityModule.provideCallbackManager. No Providers are
 * involved: get calls the module directly and rejects a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final PublishActivityModule module;

  public PublishActivityModule_ProvideCallbackManagerFactory(PublishActivityModule module) {  
    this.module = module;
  }

  @Override
  public final CallbackManager get() {  
    // Calls the module on every get, so any reuse of a single CallbackManager is up to the module.
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(PublishActivityModule module) {  
    return proxyProvideCallbackManager(module);
  }

  public static PublishActivityModule_ProvideCallbackManagerFactory create(
      PublishActivityModule module) {  
    return new PublishActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(PublishActivityModule instance) {  
    // checkNotNull turns a null result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
