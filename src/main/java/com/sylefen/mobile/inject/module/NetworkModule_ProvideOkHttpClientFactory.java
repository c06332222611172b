/*
 * Produces an OkHttpClient by pulling a request interceptor, an error interceptor and a logging
 * interceptor from three providers and passing them to NetworkModule.provideOkHttpClient. Calling
 * get() hands the stored providers to the static provideInstance, which resolves all three and
 * then calls proxyProvideOkHttpClient. How those interceptors are attached to the client is
 * decided inside the module method, not here. The resulting OkHttpClient is the same type that
 * NetworkModule_ProvideRetrofitFactory takes from its client provider.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor;
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;
  /**
   * The three interceptor providers are kept unresolved, so each interceptor is fetched only when
   * get() runs, never at construction.
   */
  private final Provider<ApiRequestInterceptor> requestInterceptorProvider;
  private final Provider<ApiErrorInterceptor> errorInterceptorProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<ApiRequestInterceptor> requestInterceptorProvider,
      Provider<ApiErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, requestInterceptorProvider, errorInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<ApiRequestInterceptor> requestInterceptorProvider,
      Provider<ApiErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // request, error, then logging. An exception from any of them stops the client from being
    // built.
    return proxyProvideOkHttpClient(module, requestInterceptorProvider.get(), errorInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<ApiRequestInterceptor> requestInterceptorProvider,
      Provider<ApiErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // The resulting factory is equivalent to one built by the constructor, and it also stores the
    // providers without resolving them.
    return new NetworkModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider, errorInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      ApiRequestInterceptor requestInterceptor,
      ApiErrorInterceptor errorInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(requestInterceptor, errorInterceptor, httpLoggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
