package com.sylefen.mobile.inject.module;

import com.alvevo.lib.core.fcm.CoreFcmHandler;
import com.sylefen.mobile.fcm.SylefenFcmHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the app-specific SylefenFcmHandler as the library's CoreFcmHandler type, so library code
 * depends only on the abstract type.
 */
public final class MessagingModule_ProvideCoreFcmHandlerFactory implements Factory<CoreFcmHandler> {
  private final MessagingModule module;

  private final Provider<SylefenFcmHandler> sylefenFcmHandlerProvider;

  public MessagingModule_ProvideCoreFcmHandlerFactory(MessagingModule module,
      Provider<SylefenFcmHandler> sylefenFcmHandlerProvider) {
    this.module = module;
    this.sylefenFcmHandlerProvider = sylefenFcmHandlerProvider;
  }

  @Override
  public final CoreFcmHandler get() {
    return provideInstance(module, sylefenFcmHandlerProvider);
  }

  public static CoreFcmHandler provideInstance(MessagingModule module,
      Provider<SylefenFcmHandler> sylefenFcmHandlerProvider) {
    // SylefenFcmHandler is fetched from its provider on each call, so each get() may hand back a
    // different handler unless that provider is scoped.
    return proxyProvideCoreFcmHandler(module, sylefenFcmHandlerProvider.get());
  }

  public static MessagingModule_ProvideCoreFcmHandlerFactory create(MessagingModule module,
      Provider<SylefenFcmHandler> sylefenFcmHandlerProvider) {
    return new MessagingModule_ProvideCoreFcmHandlerFactory(module, sylefenFcmHandlerProvider);
  }

  /**
   * A null from provideCoreFcmHandler throws NullPointerException; the method is not marked
   * Nullable, so it must always return a handler.
   */
  public static CoreFcmHandler proxyProvideCoreFcmHandler(MessagingModule instance,
      SylefenFcmHandler sylefenFcmHandler) {
    return Preconditions.checkNotNull(instance.provideCoreFcmHandler(sylefenFcmHandler), "Cannot return null from a non-@Nullable @Provides method");
 }
}
