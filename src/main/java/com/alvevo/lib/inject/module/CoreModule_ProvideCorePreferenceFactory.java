/*
 * Produces CorePreferences for Dagger by asking CoreModule.provideCorePreference for an instance
 * built from a Context provider. get goes through provideInstance, which resolves the context, and
 * then proxyProvideCorePreference, which calls the module.
 */
package com.alvevo.lib.inject.module;

import android.content.Context;

import com.alvevo.lib.libs.preference.CorePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideCorePreferenceFactory
    implements Factory<CorePreferences> {
  /**
   * The module is held directly, not through a provider, because its method does the actual
   * construction.
   */
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideCorePreferenceFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CorePreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static CorePreferences provideInstance(CoreModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCorePreference(module, contextProvider.get());
  }

  public static CoreModule_ProvideCorePreferenceFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideCorePreferenceFactory(module, contextProvider);
  }

  public static CorePreferences proxyProvideCorePreference(CoreModule instance, Context context) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // so it never reaches injected code.
    return Preconditions.checkNotNull(instance.provideCorePreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
