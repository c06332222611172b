/*
 * Dagger members injector for J8FeaturedFragment. It holds one Provider per dependency, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * matching field. The fields are set in a fixed order: HTTP client, configuration, context,
 * marketplace service, then JSON cache store. The static inject methods let a caller set any
 * single field without a Provider.
 */
package com.talbedor.sdk.activity.marketplace;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8FeaturedFragment_MembersInjector implements MembersInjector<J8FeaturedFragment> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8ClientContext> j8ClientContextProvider;

  private final Provider<J8MarketplaceService> serviceProvider;

  private final Provider<J8MarketplaceJsonCacheStore> cacheStoreProvider;

  public J8FeaturedFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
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

  /**
   * Static factory taking the same parameters in the same order as the constructor. It does no
   * checks, so a null provider fails only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<J8FeaturedFragment> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<J8MarketplaceService> serviceProvider,
      Provider<J8MarketplaceJsonCacheStore> cacheStoreProvider) {
    return new J8FeaturedFragment_MembersInjector(okHttpClientProvider, j8ClientConfigurationProvider, j8ClientContextProvider, serviceProvider, cacheStoreProvider);
  }

  @Override
  public void injectMembers(J8FeaturedFragment instance) {
    // get() is called on every injection, so whether the fragment receives a shared or a new
    // instance depends on the binding behind each provider, not on this class.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectJ8ClientConfiguration(instance, j8ClientConfigurationProvider.get());
    injectJ8ClientContext(instance, j8ClientContextProvider.get());
    injectService(instance, serviceProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package; a null
   * argument is stored as given.
   */
  public static void injectOkHttpClient(J8FeaturedFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectJ8ClientConfiguration(J8FeaturedFragment instance,
      J8ClientConfiguration j8ClientConfiguration) {
    instance.j8ClientConfiguration = j8ClientConfiguration;
  }

  public static void injectJ8ClientContext(J8FeaturedFragment instance,
      J8ClientContext j8ClientContext) {
    instance.j8ClientContext = j8ClientContext;
  }

  public static void injectService(J8FeaturedFragment instance, J8MarketplaceService service) {
    instance.service = service;
  }

  public static void injectCacheStore(J8FeaturedFragment instance,
      J8MarketplaceJsonCacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
