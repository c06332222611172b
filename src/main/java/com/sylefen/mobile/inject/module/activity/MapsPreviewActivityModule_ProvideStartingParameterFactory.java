/*
 * Supplies the KeyedRequestParams from MapsPreviewActivityModule.provideStartingParameter, built
 * from a venue id String taken from a provider. get() routes through provideInstance, which reads
 * the id and passes it to proxyProvideStartingParameter, where a null result is refused.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideStartingParameterFactory implements Factory<KeyedRequestParams> {
  private final MapsPreviewActivityModule module;

  /**
   * Plain String provider. The id is read at every get(), so if the provider returns a different
   * id, the params are built for that id.
   */
  private final Provider<String> venueIdProvider;

  public MapsPreviewActivityModule_ProvideStartingParameterFactory(
      MapsPreviewActivityModule module, Provider<String> venueIdProvider) {
    this.module = module;
    this.venueIdProvider = venueIdProvider;
  }

  @Override
  public KeyedRequestParams get() {
    return provideInstance(module, venueIdProvider);
  }

  public static KeyedRequestParams provideInstance(MapsPreviewActivityModule module,
      Provider<String> venueIdProvider) {
    return proxyProvideStartingParameter(module, venueIdProvider.get());
  }

  public static MapsPreviewActivityModule_ProvideStartingParameterFactory create(
      MapsPreviewActivityModule module, Provider<String> venueIdProvider) {
    return new MapsPreviewActivityModule_ProvideStartingParameterFactory(module, venueIdProvider);
  }

  public static KeyedRequestParams proxyProvideStartingParameter(MapsPreviewActivityModule instance,
      String venueId) {
    // Only the returned params are null-checked; the venueId argument is passed on as received.
    return Preconditions.checkNotNull(instance.provideStartingParameter(venueId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
