/*
 * Supplies an ApiClient by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApiClient. Calling get() runs the static provideInstance, which resolves
 * the Retrofit and hands it to proxyProvideApiClient, and create() builds the same factory as the
 * constructor does.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiClientFactory
    implements Factory<ApiClient> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    // Nothing is cached in this factory, so every call reaches the module method again. Whether
    // ApiClient instances are shared depends on the module and on the Retrofit provider.
    return provideInstance(module, retrofitProvider);
  }

  public static ApiClient provideInstance(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved at call time, not when the factory is built.
    return proxyProvideApiClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientFactory(module, retrofitProvider);
  }

  public static ApiClient proxyProvideApiClient(NetworkModule instance,
      Retrofit retrofit) {
    // A null ApiClient from the module fails here with a NullPointerException carrying this
    // message, so it never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideApiClient(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
