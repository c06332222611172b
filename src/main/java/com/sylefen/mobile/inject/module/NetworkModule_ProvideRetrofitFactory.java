/*
 * Assembles a Retrofit from the endpoint string, a Gson and an OkHttpClient, each drawn from its
 * own provider, by calling NetworkModule.provideRetrofit. Calling get() passes the stored
 * providers to provideInstance, which resolves them and then calls proxyProvideRetrofit. The
 * String and OkHttpClient inputs have the types that the endpoint and OkHttpClient factories
 * produce. The Retrofit output is the type that the ApiClient and APIService factories consume.
 */
package com.sylefen.mobile.inject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;
  /**
   * All three inputs stay as providers until get() runs, so building this factory does not build
   * an endpoint, a Gson or a client.
   */
  private final Provider<String> endpointProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<String> endpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, endpointProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<String> endpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The providers are resolved left to right, endpoint, then Gson, then client. Because each
    // resolution repeats on every call, any sharing of instances depends on those providers.
    return proxyProvideRetrofit(module, endpointProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<String> endpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, endpointProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      String endpoint, Gson gson, OkHttpClient okHttpClient) {
    // A null Retrofit from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(endpoint, gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
