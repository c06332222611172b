/*
 * Supplies the DeviceContext binding by resolving SharedPreferences and handing them to the
 * module's provideDeviceManager$sylefen_app. get() and the static provideInstance share this path,
 * and a null DeviceContext from the module raises an exception.
 */
package com.sylefen.mobile.inject.module;

import android.content.SharedPreferences;

import com.sylefen.mobile.util.DeviceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceManager$app_appReleaseFactory implements Factory<DeviceContext> {
  private final ApplicationModule module;
  /**
   * Held unresolved; its get() runs only when a DeviceContext is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores both references without null checks; problems appear at the first get().
   */
  public ApplicationModule_ProvideDeviceManager$app_appReleaseFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceContext get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static DeviceContext provideInstance(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // SharedPreferences are resolved on every call, so the module sees the provider's current
    // result each time.
    return proxyProvideDeviceManager$app_appRelease(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideDeviceManager$app_appReleaseFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideDeviceManager$app_appReleaseFactory(module, sharedPreferencesProvider);
  }

  public static DeviceContext proxyProvideDeviceManager$app_appRelease(ApplicationModule instance, SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException with this message; a non-null result
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.provideDeviceManager$sylefen_app(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
