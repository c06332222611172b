/*
 * Builds a CountryListViewModel around a fixed list of countries.
 */
package com.sylefen.mobile.activity.countrylist;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.model.Country;

import java.util.List;

final class CountryListViewModelFactory implements ViewModelProvider.Factory {

  private final List<Country> countries;

  CountryListViewModelFactory(List<Country> countries) {
    this.countries = countries;
  }

  /**
   * Ignores modelClass and always returns a new CountryListViewModel built from the stored list;
   * the cast is unchecked, so this factory serves requests for that class only.
   */
  @NonNull
  @Override
  public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    //noinspection unchecked
    return (T) new CountryListViewModel(countries);
  }
}
