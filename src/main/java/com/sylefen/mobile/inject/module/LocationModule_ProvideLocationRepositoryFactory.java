/*
 * Supplies a LocationRepository to the injection graph by asking LocationModule to build one from
 * an RxLocation. get() delegates to the static provideInstance, which pulls an RxLocation from its
 * provider and passes it to proxyProvideLocationRepository. Nothing is cached here, so each get()
 * calls the module method again.
 */
package com.sylefen.mobile.inject.module;

import com.sylefen.mobile.data.LocationRepository;
import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final LocationModule module;

  private final Provider<RxLocation> rxLocationProvider;

  public LocationModule_ProvideLocationRepositoryFactory(LocationModule module, Provider<RxLocation> rxLocationProvider) {
    this.module = module;
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public final LocationRepository get() {
    return provideInstance(module, rxLocationProvider);
  }

  public static LocationRepository provideInstance(LocationModule module,
      Provider<RxLocation> rxLocationProvider) {
    return proxyProvideLocationRepository(module, rxLocationProvider.get());
  }

  public static LocationModule_ProvideLocationRepositoryFactory create(LocationModule module,
      Provider<RxLocation> rxLocationProvider) {
    return new LocationModule_ProvideLocationRepositoryFactory(module, rxLocationProvider);
  }

  public static LocationRepository proxyProvideLocationRepository(LocationModule instance,
      RxLocation rxLocation) {
    // If the module method returns null, this throws NullPointerException with the fixed message,
    // so a null never enters the graph.
    return Preconditions.checkNotNull(instance.provideLocationRepository(rxLocation), "Cannot return null from a non-@Nullable @Provides method");
 }
}
