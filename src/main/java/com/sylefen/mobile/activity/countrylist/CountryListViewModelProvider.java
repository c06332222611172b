/*
 * Returns the CountryListViewModel scoped to an activity or to a fragment, creating it through a
 * new CountryListViewModelFactory.
 */
package com.sylefen.mobile.activity.countrylist;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.model.Country;

import java.util.List;

public final class CountryListViewModelProvider {

  /**
   * The countries matter only when the scope holds no CountryListViewModel yet; a stored instance
   * is returned without calling the factory, so a later list is ignored.
   */
  public static CountryListViewModel get(@NonNull FragmentActivity activity, @NonNull List<Country> countries) {
    return ViewModelProviders.of(activity, new CountryListViewModelFactory(countries)).get(CountryListViewModel.class);
  }

  public static CountryListViewModel get(@NonNull Fragment fragment, @NonNull List<Country> countries) {
    return ViewModelProviders.of(fragment, new CountryListViewModelFactory(countries)).get(CountryListViewModel.class);
  }
}
