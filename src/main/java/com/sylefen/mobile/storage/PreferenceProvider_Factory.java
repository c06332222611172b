/*
 * Builds PreferenceProvider objects from a Context, a Gson instance and a StringEncoder, each
 * taken from its own provider. The providers are stored when the factory is created and resolved
 * only when an instance is requested.
 */
package com.sylefen.mobile.storage;

import android.content.Context;

import com.sylefen.mobile.util.StringEncoder;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringEncoder> stringEncoderProvider;

  public PreferenceProvider_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.stringEncoderProvider = stringEncoderProvider;
  }

  @Override
  public PreferenceProvider get() {
    // Every call resolves all three providers again and returns a new PreferenceProvider. Reuse
    // comes only from scoping set up outside this class.
    return provideInstance(contextProvider, gsonProvider, stringEncoderProvider);
  }

  public static PreferenceProvider provideInstance(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    // The argument order context, gson, stringEncoder must match the PreferenceProvider
    // constructor.
    return new PreferenceProvider(contextProvider.get(), gsonProvider.get(), stringEncoderProvider.get());
  }

  public static PreferenceProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    return new PreferenceProvider_Factory(contextProvider, gsonProvider, stringEncoderProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the three objects.
   */
  public static PreferenceProvider newPreferenceProvider(Context context, Gson gson,
      StringEncoder stringEncoder) {
    return new PreferenceProvider(context, gson, stringEncoder);
  }
}
