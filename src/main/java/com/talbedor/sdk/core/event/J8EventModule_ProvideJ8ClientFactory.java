/*
 * Builds a J8EventClient by handing the module's provideJ8Client method six dependencies, each
 * taken from its own Provider. A get() call runs through provideClient and provideInstance, which
 * resolve every Provider at that moment. It then reaches proxyProvideJ8Client, which casts the two
 * Object-typed dependencies and rejects a null result. The factory keeps no client, so each get()
 * asks every Provider and the module again; whether parts are shared depends only on the Providers
 * supplied.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8EventModule_ProvideJ8ClientFactory implements Factory<J8EventClient> {
  private final J8EventModule module;

  private final Provider<Context> contextProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8SharedPreference> j8SharedPreferenceProvider;

  private final Provider<J8SessionManager> j8SessionManagerProvider;

  private final Provider<J8DeliveryClient> j8DeliveryClientProvider;

  private final Provider<J8ClientContext> clientContextProvider;

  public J8EventModule_ProvideJ8ClientFactory(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<J8DeliveryClient> j8DeliveryClientProvider,
      Provider<J8ClientContext> clientContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
    this.j8SharedPreferenceProvider = j8SharedPreferenceProvider;
    this.j8SessionManagerProvider = j8SessionManagerProvider;
    this.j8DeliveryClientProvider = j8DeliveryClientProvider;
    this.clientContextProvider = clientContextProvider;
  }

  @Override
  public J8EventClient get() {
    return provideClient();
  }

  /**
   * Nothing is cached here, so two calls can yield two distinct clients unless the module or its
   * Providers hand back the same objects.
   */
  public J8EventClient provideClient() {
    return provideInstance(module, contextProvider, j8ClientConfigurationProvider, j8SharedPreferenceProvider, j8SessionManagerProvider, j8DeliveryClientProvider, clientContextProvider);
  }

  public static J8EventClient provideInstance(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<J8DeliveryClient> j8DeliveryClientProvider,
      Provider<J8ClientContext> clientContextProvider) {
    // Java evaluates arguments left to right, so the Providers are asked in order: context,
    // configuration, shared preference, session manager, delivery client, client context; one that
    // throws leaves the later ones unasked.
    return proxyProvideJ8Client(module, contextProvider.get(), j8ClientConfigurationProvider.get(), j8SharedPreferenceProvider.get(), j8SessionManagerProvider.get(), j8DeliveryClientProvider.get(), clientContextProvider.get());
  }

  /**
   * Only stores the Providers and asks none of them for a value, so building the factory costs
   * nothing until get() runs.
   */
  public static J8EventModule_ProvideJ8ClientFactory create(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<J8DeliveryClient> j8DeliveryClientProvider,
      Provider<J8ClientContext> clientContextProvider) {
    return new J8EventModule_ProvideJ8ClientFactory(module, contextProvider, j8ClientConfigurationProvider, j8SharedPreferenceProvider, j8SessionManagerProvider, j8DeliveryClientProvider, clientContextProvider);
  }

  public static J8EventClient proxyProvideJ8Client(J8EventModule instance, Context context,
      J8ClientConfiguration j8ClientConfiguration, J8SharedPreference j8SharedPreference,
      Object j8SessionManager, Object j8DeliveryClient,
      J8ClientContext clientContext) {
    // Session manager and delivery client arrive as Object and are cast here, so another type
    // fails with ClassCastException before the module runs; a null client makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJ8Client(context, j8ClientConfiguration, j8SharedPreference, (J8SessionManager) j8SessionManager, (J8DeliveryClient) j8DeliveryClient, clientContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
