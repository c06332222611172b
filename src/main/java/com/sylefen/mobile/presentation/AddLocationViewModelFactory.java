/*
 * Creates AddLocationViewModel instances from one venue search use case and two location use cases
 * held for the factory's lifetime; every create call passes the same three objects to a new view
 * model.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;

final class AddLocationViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Shared by every view model this factory creates.
   */
  private final SearchVenueUseCase searchVenueUseCase;
  private final CheckIsLocationEnableUseCase checkIsLocationEnableUseCase;
  private final SearchCurrentLocationUseCase searchCurrentLocationUseCase;

  AddLocationViewModelFactory(SearchVenueUseCase searchVenueUseCase,
      CheckIsLocationEnableUseCase checkIsLocationEnableUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase) {
    this.searchVenueUseCase = searchVenueUseCase;
    this.checkIsLocationEnableUseCase = checkIsLocationEnableUseCase;
    this.searchCurrentLocationUseCase = searchCurrentLocationUseCase;
  }

  /**
   * aClass is not checked, and the cast is unchecked, so callers must request AddLocationViewModel
   * only.
   */
  @Override public <T extends ViewModel> T create(Class<T> aClass) {

    //noinspection unchecked
    return (T) new AddLocationViewModel(searchVenueUseCase, checkIsLocationEnableUseCase,
        searchCurrentLocationUseCase);

  }
}
