/*
 * Fills the three dependency fields of an existing J8GcmHandler for Dagger. injectMembers asks
 * each stored Provider for a value and hands it to a static setter that assigns the handler's
 * field directly. The setters run in a fixed order: client context, then HTTP client, then user
 * client.
 */
package com.talbedor.sdk.core.gcm;

import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.user.J8UserClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class J8GcmHandler_MembersInjector implements MembersInjector<J8GcmHandler> {
  public J8GcmHandler_MembersInjector(Provider<J8ClientContext> clientContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<J8UserClient> userClientProvider) {
    this.clientContextProvider = clientContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userClientProvider = userClientProvider;
  }

  /**
   * A static factory with the same arguments as the constructor, so callers need not call new.
   */
  public static MembersInjector<J8GcmHandler> create(
      Provider<J8ClientContext> clientContextProvider, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<J8UserClient> userClientProvider) {
    return new J8GcmHandler_MembersInjector(clientContextProvider, okHttpClientProvider, userClientProvider);
  }

  @Override
  public final void injectMembers(J8GcmHandler instance) {
    // Each provider's get() runs again on every injection, so whether handlers share one instance
    // depends on that provider's binding.
    injectClientContext(instance, clientContextProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserClient(instance, userClientProvider.get());
  }

  /**
   * These assignments compile only because the handler's fields are visible within this package.
   */
  public static void injectClientContext(J8GcmHandler instance, J8ClientContext clientContext) {
    instance.clientContext = clientContext;
  }

  public static void injectOkHttpClient(J8GcmHandler instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUserClient(J8GcmHandler instance, J8UserClient userClient) {
    instance.userClient = userClient;
  }

  private final Provider<J8ClientContext> clientContextProvider;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<J8UserClient> userClientProvider;
  
}
