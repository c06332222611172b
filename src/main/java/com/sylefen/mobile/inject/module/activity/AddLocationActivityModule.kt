/*
 * Supplies the location-adding screen's dependencies, each built from the AddLocationActivity
 * instance that the injector receives.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.addlocation.AddLocationActivity
import com.sylefen.mobile.adapter.VenuesAdapter
import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase
import com.sylefen.mobile.domain.venue.SearchVenueUseCase
import com.sylefen.mobile.presentation.AddLocationViewModel
import com.sylefen.mobile.presentation.AddLocationViewModelProvider

import dagger.Module
import dagger.Provides

@Module
class AddLocationActivityModule {

  /**
   * Unscoped, so each injection point gets its own ImageManager tied to this activity.
   */
  @Provides
  fun provideImageManager(addLocationActivity: AddLocationActivity): ImageManager = ImageManager(
      addLocationActivity)

  /**
   * Returns the AddLocationViewModel by handing the activity and the three use cases, which are
   * resolved elsewhere in the graph, to AddLocationViewModelProvider.
   */
  @Provides
  fun provideWebUrlViewModel(
    addLocationActivity: AddLocationActivity,
    searchVenueUseCase: SearchVenueUseCase,
    checkIsLocationEnableUseCase: CheckIsLocationEnableUseCase,
    searchCurrentLocationUseCase: SearchCurrentLocationUseCase): AddLocationViewModel =
      AddLocationViewModelProvider.get(addLocationActivity,
          searchVenueUseCase,
          checkIsLocationEnableUseCase,
          searchCurrentLocationUseCase)

  /**
   * The return type is inferred as VenuesAdapter, and that is the type Dagger binds.
   */
  @Provides
  fun provideAdapter(activity: AddLocationActivity) = VenuesAdapter(activity)

}
