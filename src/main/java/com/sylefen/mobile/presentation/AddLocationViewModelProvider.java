/*
 * Looks up the AddLocationViewModel of an activity or a fragment, creating it through
 * AddLocationViewModelFactory with the three given use cases if the owner does not have one yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;

public final class AddLocationViewModelProvider {

  public static AddLocationViewModel get(FragmentActivity activity,
      SearchVenueUseCase searchVenueUseCase,
      CheckIsLocationEnableUseCase checkIsLocationEnableUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase) {
    // On repeated calls for the same activity the stored view model comes back and the use cases
    // passed now are not used.
    return ViewModelProviders.of(activity, new AddLocationViewModelFactory(searchVenueUseCase,
        checkIsLocationEnableUseCase, searchCurrentLocationUseCase))
        .get(AddLocationViewModel.class);
  }

  public static AddLocationViewModel get(Fragment fragment,
      SearchVenueUseCase searchVenueUseCase,
      CheckIsLocationEnableUseCase checkIsLocationEnableUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase) {
    // Fragment scope, so this instance is separate from the activity's.
    return ViewModelProviders.of(fragment, new AddLocationViewModelFactory(searchVenueUseCase,
        checkIsLocationEnableUseCase, searchCurrentLocationUseCase))
        .get(AddLocationViewModel.class);
  }
}
