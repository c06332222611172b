/*
 * Builds LocationRepository objects for Dagger. Each get() call takes a fresh RxLocation from the
 * stored provider and passes it to the repository constructor. The static helpers let generated
 * component code create the factory, or build a repository straight from a provider or from an
 * RxLocation it already has.
 */
package com.talbedor.sdk.data.repository;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<RxLocation> rxLocationProvider;

  public LocationRepository_Factory(Provider<RxLocation> rxLocationProvider) {
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public LocationRepository get() {
    return provideInstance(rxLocationProvider);
  }

  public static LocationRepository provideInstance(Provider<RxLocation> rxLocationProvider) {
    return new LocationRepository(rxLocationProvider.get());
  }

  public static LocationRepository_Factory create(Provider<RxLocation> rxLocationProvider) {
    return new LocationRepository_Factory(rxLocationProvider);
  }

  public static LocationRepository newLocationRepository(RxLocation rxLocation) {
    return new LocationRepository(rxLocation);
  }
}
