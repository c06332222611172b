/*
 * Fills five fields of a J8LocationActivity for Dagger's MembersInjector contract. The constructor
 * or create stores one Provider per dependency, and injectMembers asks each Provider for a value
 * and hands it to a matching static setter that assigns the field. The static setters can also be
 * called alone to set a single field.
 */
package com.talbedor.sdk.activity.location;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.data.repository.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8LocationActivity_MembersInjector implements MembersInjector<J8LocationActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches again; whether
   * instances are shared depends on each provider's scope.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<J8Theme> j8ThemeProvider;

  private final Provider<J8ClientConfiguration> j8ClientConfigurationProvider;

  private final Provider<J8ClientContext> j8ClientContextProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public J8LocationActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<J8Theme> j8ThemeProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.j8ThemeProvider = j8ThemeProvider;
    this.j8ClientConfigurationProvider = j8ClientConfigurationProvider;
    this.j8ClientContextProvider = j8ClientContextProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only fails when
   * injectMembers calls its get().
   */
  public static MembersInjector<J8LocationActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<J8Theme> j8ThemeProvider,
      Provider<J8ClientConfiguration> j8ClientConfigurationProvider,
      Provider<J8ClientContext> j8ClientContextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new J8LocationActivity_MembersInjector(okHttpClientProvider, j8ThemeProvider, j8ClientConfigurationProvider, j8ClientContextProvider, locationRepositoryProvider);
  }

  @Override
  public final void injectMembers(J8LocationActivity instance) {
    // Fields are set in this order; if one get() throws, the fields before it stay assigned and
    // the rest keep their old values.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectJ8Theme(instance, j8ThemeProvider.get());
    injectJ8ClientConfiguration(instance, j8ClientConfigurationProvider.get());
    injectJ8ClientContext(instance, j8ClientContextProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the activity's fields must be visible from
   * this package.
   */
  public static void injectOkHttpClient(J8LocationActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectJ8Theme(J8LocationActivity instance, J8Theme j8Theme) {
    instance.j8Theme = j8Theme;
  }

  public static void injectJ8ClientConfiguration(J8LocationActivity instance,
      J8ClientConfiguration j8ClientConfiguration) {
    instance.j8ClientConfiguration = j8ClientConfiguration;
  }

  public static void injectJ8ClientContext(J8LocationActivity instance,
      J8ClientContext j8ClientContext) {
    instance.j8ClientContext = j8ClientContext;
  }

  public static void injectLocationRepository(J8LocationActivity instance,
      LocationRepository locationRepository) {
    // Passing null here just clears the field; nothing guards it.
    instance.locationRepository = locationRepository;
  }
}
