/*
 * Fills four fields of a J8MoreFragment from Dagger providers: create builds an injector holding
 * the providers, and injectMembers pulls one value from each provider and assigns it through the
 * matching static inject method. The static methods write straight to the fragment's fields, so
 * those fields must be visible within this package, and each can be called alone to set a single
 * dependency.
 */
package com.talbedor.sdk.activity.marketplace;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8MoreFragment_MembersInjector implements MembersInjector<J8MoreFragment> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8ClientContext> j8ClientContextProvider;

  private final Provider<J8MarketplaceService> serviceProvider;

  public J8MoreFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<J8MarketplaceService> serviceProvider) {
    this.okHttpClientProvider = okHttpClientProvider;this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
    this.j8ClientContextProvider = j8ClientContextProvider;this.serviceProvider = serviceProvider;
  }

  /**
   * Builds an injector around the four providers and returns it typed as MembersInjector.
   */
  public static MembersInjector<J8MoreFragment> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<J8MarketplaceService> serviceProvider) {
    J8MoreFragment_MembersInjector j8MoreFragment_MembersInjector = new J8MoreFragment_MembersInjector(okHttpClientProvider, j8ClientConfigurationProvider, j8ClientContextProvider, serviceProvider);
    return j8MoreFragment_MembersInjector;
  }

  /**
   * Calls get() on every provider each time a fragment is injected, so whether fragments share an
   * instance depends on how each binding is scoped. The assignments run in a fixed order: HTTP
   * client, configuration, context, service.
   */
  public final void injectMembers(J8MoreFragment j8MoreFragment) {
    injectOkHttpClient(j8MoreFragment, this.okHttpClientProvider.get());
    injectJ8ClientConfiguration(j8MoreFragment, this.j8ClientConfigurationProvider.get());
    injectJ8ClientContext(j8MoreFragment, this.j8ClientContextProvider.get());
    injectService(j8MoreFragment, this.serviceProvider.get());
  }

  public static void injectOkHttpClient(J8MoreFragment j8MoreFragment, OkHttpClient okHttpClient) {
    j8MoreFragment.okHttpClient = okHttpClient;
  }

  public static void injectJ8ClientConfiguration(J8MoreFragment j8MoreFragment, J8ClientConfiguration j8ClientConfiguration) {
    j8MoreFragment.j8ClientConfiguration = j8ClientConfiguration;
  }

  public static void injectJ8ClientContext(J8MoreFragment j8MoreFragment, J8ClientContext j8ClientContext) {
    j8MoreFragment.j8ClientContext = j8ClientContext;
  }

  /**
   * The marketplace service goes into the field named service, not one named after its type.
   */
  public static void injectService(J8MoreFragment j8MoreFragment, J8MarketplaceService j8MarketplaceService) {
    j8MoreFragment.service = j8MarketplaceService;
  }
}
