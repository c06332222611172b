/*
 * Fills the five injectable fields of a J8AllAssetsFragment from Dagger providers. The
 * constructor, or create, keeps one Provider per dependency. injectMembers then asks each provider
 * for a value and passes it to the matching static setter. The static inject methods write
 * straight into the fragment's fields, so each can also set one dependency on its own, and those
 * fields must be visible from this package.
 */
package com.talbedor.sdk.activity.marketplace;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8AllAssetsFragment_MembersInjector implements MembersInjector<J8AllAssetsFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether
   * that gives a shared or a new object depends on how each provider is bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8ClientContext> j8ClientContextProvider;

  private final Provider<J8MarketplaceService> serviceProvider;

  private final Provider<J8MarketplaceJsonCacheStore> cacheStoreProvider;

  public J8AllAssetsFragment_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<J8MarketplaceService> serviceProvider,
      Provider<J8MarketplaceJsonCacheStore> cacheStoreProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
    this.j8ClientContextProvider = j8ClientContextProvider;
    this.serviceProvider = serviceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  public static MembersInjector<J8AllAssetsFragment> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<J8MarketplaceService> serviceProvider,
      Provider<J8MarketplaceJsonCacheStore> cacheStoreProvider) {
    // The arguments are in the same order as the constructor's. All five provider types differ, so
    // mixing up the order fails to compile instead of wiring the wrong dependency.
    return new J8AllAssetsFragment_MembersInjector(okHttpClientProvider, j8ClientConfigurationProvider, j8ClientContextProvider, serviceProvider, cacheStoreProvider);
  }

  @Override
  public void injectMembers(J8AllAssetsFragment instance) {
    // Fields are set in a fixed order: client, configuration, context, service, cache store. Each
    // get() runs just before its assignment, so if a provider throws, the fields after it stay
    // unset.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectJ8ClientConfiguration(instance, j8ClientConfigurationProvider.get());
    injectJ8ClientContext(instance, j8ClientContextProvider.get());
    injectService(instance, serviceProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  public static void injectOkHttpClient(J8AllAssetsFragment instance, OkHttpClient okHttpClient) {
    // There is no null check, so a null from a provider is stored as is.
    instance.okHttpClient = okHttpClient;
  }

  public static void injectJ8ClientConfiguration(J8AllAssetsFragment instance,
      J8ClientConfiguration j8ClientConfiguration) {
    instance.j8ClientConfiguration = j8ClientConfiguration;
  }

  public static void injectJ8ClientContext(J8AllAssetsFragment instance,
      J8ClientContext j8ClientContext) {
    instance.j8ClientContext = j8ClientContext;
  }

  public static void injectService(J8AllAssetsFragment instance, J8MarketplaceService service) {
    instance.service = service;
  }

  public static void injectCacheStore(J8AllAssetsFragment instance,
      J8MarketplaceJsonCacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
