/*
 * Supplies an APIService by resolving a Retrofit from its provider and passing it to
 * NetworkModule.provideRestService. Calling get() runs provideInstance, which resolves the
 * Retrofit and calls proxyProvideRestService, and create() mirrors the constructor.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.rest.app.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestServiceFactory
    implements Factory<APIService> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static APIService provideInstance(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched afresh on every call, and no APIService is kept in this factory.
    return proxyProvideRestService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestServiceFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestServiceFactory(module, retrofitProvider);
  }

  public static APIService proxyProvideRestService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with this message
    // before it can be injected.
    return Preconditions.checkNotNull(
        instance.provideRestService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
