/*
 * Builds SessionRepository for Dagger from four providers: the ApiClient, CorePreferences,
 * PreferenceProvider and a RealmConfiguration. Construction stores them unresolved. Each get()
 * passes them to provideInstance, which resolves all four and constructs a new repository, so
 * repeated calls never share an instance through this class. newSessionRepository builds from four
 * ready instances for callers that bypass the providers.
 */
package com.sylefen.mobile.data;

import com.alvevo.lib.libs.preference.CorePreferences;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;
import io.realm.RealmConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CorePreferences> corePreferencesProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionRepository_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.apiClientProvider = apiClientProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public SessionRepository get() {
    // Forwards the same four stored providers on every call, so any change in what the providers
    // return shows up in later repositories.
    return provideInstance(apiClientProvider, corePreferencesProvider, preferenceProviderProvider, realmConfigurationProvider);
  }

  public static SessionRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    // The providers are resolved left to right in constructor order: client, core preferences,
    // preference provider, then the Realm configuration. A failure in an earlier provider leaves
    // the later ones unresolved.
    return new SessionRepository(apiClientProvider.get(), corePreferencesProvider.get(), preferenceProviderProvider.get(), realmConfigurationProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    // Creates a new factory on every call; nothing here is cached or resolved.
    return new SessionRepository_Factory(apiClientProvider, corePreferencesProvider, preferenceProviderProvider, realmConfigurationProvider);
  }

  public static SessionRepository newSessionRepository(ApiClient apiClient, CorePreferences corePreferences, PreferenceProvider preferenceProvider, RealmConfiguration realmConfiguration) {
    return new SessionRepository(apiClient, corePreferences, preferenceProvider, realmConfiguration);
  }
}
