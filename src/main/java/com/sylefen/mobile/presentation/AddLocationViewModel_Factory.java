/*
 * Dagger factory for AddLocationViewModel built from three use case providers: venue search, the
 * location-enabled check and current location search. get() resolves all three in provideInstance
 * and creates a new view model each time; create only stores the providers, and
 * newAddLocationViewModel takes ready instances.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  private final Provider<SearchVenueUseCase> searchVenueUseCaseProvider;

  private final Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider;

  /**
   * Holds a SearchCurrentLocationUseCase provider; its value becomes the third constructor
   * argument.
   */
  private final Provider<SearchCurrentLocationUseCase> getUserCurrentLocationUseCaseProvider;

  public AddLocationViewModel_Factory(Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> getUserCurrentLocationUseCaseProvider) {
    this.searchVenueUseCaseProvider = searchVenueUseCaseProvider;
    this.checkIsLocationEnableUseCaseProvider = checkIsLocationEnableUseCaseProvider;
    this.getUserCurrentLocationUseCaseProvider = getUserCurrentLocationUseCaseProvider;
  }

  @Override
  public AddLocationViewModel get() {
    // Nothing is cached, so every call returns a new AddLocationViewModel.
    return provideInstance(searchVenueUseCaseProvider, checkIsLocationEnableUseCaseProvider, getUserCurrentLocationUseCaseProvider);
  }

  public static AddLocationViewModel provideInstance(
      Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> getUserCurrentLocationUseCaseProvider) {
    // Providers are called left to right, once each; the order matches the constructor call in
    // AddLocationViewModelFactory, venue search first.
    return new AddLocationViewModel(searchVenueUseCaseProvider.get(), checkIsLocationEnableUseCaseProvider.get(), getUserCurrentLocationUseCaseProvider.get());
  }

  public static AddLocationViewModel_Factory create(
      Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> getUserCurrentLocationUseCaseProvider) {
    // None of the providers is called until get().
    return new AddLocationViewModel_Factory(searchVenueUseCaseProvider, checkIsLocationEnableUseCaseProvider, getUserCurrentLocationUseCaseProvider);
  }

  public static AddLocationViewModel newAddLocationViewModel(
      SearchVenueUseCase searchVenueUseCase,
      CheckIsLocationEnableUseCase checkIsLocationEnableUseCase,
      SearchCurrentLocationUseCase getUserCurrentLocationUseCase) {
    // Same construction as provideInstance, skipping the providers.
    return new AddLocationViewModel(searchVenueUseCase, checkIsLocationEnableUseCase, getUserCurrentLocationUseCase);
  }
}
