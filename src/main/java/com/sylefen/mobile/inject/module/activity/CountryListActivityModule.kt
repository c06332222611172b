/*
 * Turns the country list passed in the intent into the screen's view model, and builds an adapter
 * that uses the activity as its row delegate.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.countrylist.CountryListActivity
import com.sylefen.mobile.activity.countrylist.CountryListViewModel
import com.sylefen.mobile.activity.countrylist.CountryListViewModelProvider
import com.sylefen.mobile.adapter.CountriesAdapter
import com.sylefen.mobile.adapter.viewholder.CountryViewHolder
import com.sylefen.mobile.model.Country

import dagger.Module
import dagger.Provides

@Module
class CountryListActivityModule {

  /**
   * countryList is the ArrayList produced by provideCountries below.
   */
  @Provides
  fun provideViewModel(countryListActivity: CountryListActivity,
                       countryList: ArrayList<Country>): CountryListViewModel =
      CountryListViewModelProvider.get(countryListActivity, countryList)

  /**
   * Android returns null when "extra-all-countries" is absent, and Dagger rejects null from a
   * provider that is not marked nullable, so the intent must carry this extra.
   */
  @Provides
  fun provideCountries(countryListActivity: CountryListActivity) =
      countryListActivity.intent.getParcelableArrayListExtra<Country>("extra-all-countries")

  @Provides
  fun provideImageManager(countryListActivity: CountryListActivity): ImageManager =
      ImageManager(countryListActivity)

  /**
   * The cast throws ClassCastException unless CountryListActivity implements
   * CountryViewHolder.Delegate; the ImageManager is a fresh instance from provideImageManager.
   */
  @Provides
  fun provideCountryAdapter(
      countryListActivity: CountryListActivity,
      imageManager: ImageManager): CountriesAdapter =
      CountriesAdapter(countryListActivity as CountryViewHolder.Delegate, imageManager)

}
