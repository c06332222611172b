/*
 * Supplies the String binding for the device id by resolving a Context and passing it to the
 * module's provideDeviceId$sylefen_app. A null id from the module triggers an exception instead of
 * being injected.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceId$app_appReleaseFactory implements Factory<String> {
  private final ApplicationModule module;
  /**
   * Resolved afresh on each get(); the factory keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeviceId$app_appReleaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
    // No caching here: every call resolves the Context and asks the module again.
    return proxyProvideDeviceId$app_appRelease(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceId$app_appReleaseFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeviceId$app_appReleaseFactory(module, contextProvider);
  }

  public static String proxyProvideDeviceId$app_appRelease(ApplicationModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injected ids are never null.
    return Preconditions.checkNotNull(instance.provideDeviceId$sylefen_app(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
