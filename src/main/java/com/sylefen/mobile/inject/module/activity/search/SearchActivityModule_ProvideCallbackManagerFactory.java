/*
 * Supplies a Facebook CallbackManager by calling SearchActivityModule.provideCallbackManager, the
 * only dependency being the module itself.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideCallbackManagerFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(SearchActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static SearchActivityModule_ProvideCallbackManagerFactory create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(SearchActivityModule instance) {
    // Each get() calls the module again, so reuse of one CallbackManager depends on the module; a
    // null return throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
