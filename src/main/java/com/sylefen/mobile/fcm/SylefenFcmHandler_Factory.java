/*
 * Supplies SylefenFcmHandler instances to Dagger from an API client, a preference provider, an
 * intent factory and a web-link intent. Instance calls go through the static provideInstance, so
 * both paths construct the handler identically. create() and newSylefenFcmHandler let callers
 * choose between provider-backed and direct construction.
 */
package com.sylefen.mobile.fcm;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SylefenFcmHandler. It stores four providers and builds a new handler on every
 * get().
 */
public final class SylefenFcmHandler_Factory implements Factory<SylefenFcmHandler> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Holds a Provider of PreferenceProvider; its get() result becomes the handler's second
   * constructor argument.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<WebLinkIntent> webLinkIntentProvider;

  /**
   * Stores the four providers without null checks; a null provider fails with NullPointerException
   * only when get() first resolves it.
   */
  public SylefenFcmHandler_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferenceProvider = preferenceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.webLinkIntentProvider = webLinkIntentProvider;
  }

  @Override
  public SylefenFcmHandler get() {
    // Hands over the stored providers unresolved; resolution happens inside provideInstance.
    return provideInstance(apiClientProvider, preferenceProvider, intentFactoryProvider, webLinkIntentProvider);
  }

  public static SylefenFcmHandler provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    // Providers resolve left to right: API client, preferences, intent factory, then web-link
    // intent; a failure in one stops the later ones from being asked.
    return new SylefenFcmHandler(
        apiClientProvider.get(),
        preferenceProvider.get(),
        intentFactoryProvider.get(),
        webLinkIntentProvider.get());
  }

  public static SylefenFcmHandler_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    // Wraps the providers only; nothing is resolved until get().
    return new SylefenFcmHandler_Factory(apiClientProvider, preferenceProvider, intentFactoryProvider, webLinkIntentProvider);
  }

  public static SylefenFcmHandler newSylefenFcmHandler(
      ApiClient apiClient,
      PreferenceProvider preferenceProvider,
      IntentFactory intentFactory,
      WebLinkIntent webLinkIntent) {
    // For callers that already hold all four dependencies; argument order must follow the
    // constructor.
    return new SylefenFcmHandler(apiClient, preferenceProvider, intentFactory, webLinkIntent);
  }
}
