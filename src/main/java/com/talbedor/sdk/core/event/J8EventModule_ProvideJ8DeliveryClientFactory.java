/*
 * Supplies a J8DeliveryClient that the module's provideJ8DeliveryClient builds from seven
 * dependencies: context, configuration, session manager, HTTP client, client context, shared
 * preference and a J8Database. A get() call runs through provideClient and provideInstance, which
 * resolve every Provider at call time. It then reaches proxyProvideJ8DeliveryClient, which casts
 * the session manager and rejects a null result. No instance is held, so every get() repeats the
 * whole chain and may yield a new client.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8EventModule_ProvideJ8DeliveryClientFactory implements Factory<J8DeliveryClient> {
  private final J8EventModule module;

  private final Provider<Context> contextProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8SessionManager> j8SessionManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<J8ClientContext> clientContextProvider;

  private final Provider<J8SharedPreference> j8SharedPreferenceProvider;

  /**
   * Yields the J8Database, which reaches the module as its last argument, j8Dao.
   */
  private final Provider<J8Database> j8DaoProvider;

  public J8EventModule_ProvideJ8DeliveryClientFactory(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientContext> clientContextProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8Database> j8DaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
    this.j8SessionManagerProvider = j8SessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientContextProvider = clientContextProvider;
    this.j8SharedPreferenceProvider = j8SharedPreferenceProvider;
    this.j8DaoProvider = j8DaoProvider;
  }

  @Override
  public J8DeliveryClient get() {
    return provideClient();
  }

  public J8DeliveryClient provideClient() {
    // Each call resolves all seven Providers afresh; the OkHttpClient and database are therefore
    // shared between clients only if their Providers reuse instances.
    return provideInstance(module, contextProvider, j8ClientConfigurationProvider, j8SessionManagerProvider, okHttpClientProvider, clientContextProvider, j8SharedPreferenceProvider, j8DaoProvider);
  }

  public static J8DeliveryClient provideInstance(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientContext> clientContextProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8Database> j8DaoProvider) {
    // Providers are asked left to right: context, configuration, session manager, HTTP client,
    // client context, shared preference, database; an exception from one leaves the later ones
    // unasked and no client is built.
    return proxyProvideJ8DeliveryClient(module, contextProvider.get(), j8ClientConfigurationProvider.get(), j8SessionManagerProvider.get(), okHttpClientProvider.get(), clientContextProvider.get(), j8SharedPreferenceProvider.get(), j8DaoProvider.get());
  }

  public static J8EventModule_ProvideJ8DeliveryClientFactory create(J8EventModule module,
      Provider<Context> contextProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8SessionManager> j8SessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientContext> clientContextProvider,
      Provider<J8SharedPreference> j8SharedPreferenceProvider,
      Provider<J8Database> j8DaoProvider) {
    return new J8EventModule_ProvideJ8DeliveryClientFactory(module, contextProvider, j8ClientConfigurationProvider, j8SessionManagerProvider, okHttpClientProvider, clientContextProvider, j8SharedPreferenceProvider, j8DaoProvider);
  }

  /**
   * The session manager is typed Object and cast below, so passing another type compiles but fails
   * with ClassCastException at run time.
   */
  public static J8DeliveryClient proxyProvideJ8DeliveryClient(J8EventModule instance,
      Context context, J8ClientConfiguration j8ClientConfiguration,
      Object j8SessionManager, OkHttpClient okHttpClient,
      J8ClientContext clientContext, J8SharedPreference j8SharedPreference, J8Database j8Dao) {
    // A null from provideJ8DeliveryClient makes checkNotNull throw NullPointerException with this
    // message instead of handing null to whatever injects the client.
    return Preconditions.checkNotNull(instance.provideJ8DeliveryClient(context, j8ClientConfiguration, (J8SessionManager) j8SessionManager, okHttpClient, clientContext, j8SharedPreference, j8Dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
