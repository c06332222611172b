/*
 * Supplies a PreferenceProvider by pulling a Context, a Gson and a StringEncoder from their
 * providers and passing them to the module's providePreferenceProvider$sylefen_app method. get()
 * hands off to the static provideInstance, which resolves the three providers and forwards the
 * values to the static proxy, which calls the module and rejects a null result. No built instance
 * is kept, so every get() runs the module method again.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.StringEncoder;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory implements Factory<PreferenceProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringEncoder> stringEncoderProvider;

  public ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.stringEncoderProvider = stringEncoderProvider;
  }

  @Override
  public PreferenceProvider get() {
    // Instance calls and static callers run through the same static path.
    return provideInstance(module, contextProvider, gsonProvider, stringEncoderProvider);
  }

  public static PreferenceProvider provideInstance(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    // Arguments are evaluated left to right: the context first, then gson, then the encoder. If
    // any provider throws, the later ones and the module method are not called.
    return proxyProvidePreferenceProvider$app_appRelease(module, contextProvider.get(), gsonProvider.get(), stringEncoderProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<StringEncoder> stringEncoderProvider) {
    return new ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory(module, contextProvider, gsonProvider, stringEncoderProvider);
  }

  public static PreferenceProvider proxyProvidePreferenceProvider$app_appRelease(
      ApplicationModule instance, Context context, Gson gson, StringEncoder stringEncoder) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNull(instance.providePreferenceProvider$sylefen_app(context, gson, stringEncoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
