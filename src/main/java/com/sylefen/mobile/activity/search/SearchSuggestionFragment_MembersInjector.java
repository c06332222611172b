/*
 * Injects a SearchSuggestionFragment with a child fragment injector, a SearchViewModel and a
 * SearchTagsAdapter. injectMembers takes one value from each provider. It hands the child fragment
 * injector to DaggerFragment_MembersInjector, which requires the fragment to be a DaggerFragment
 * subtype, and assigns the other two fields through the static setters below.
 */
package com.sylefen.mobile.activity.search;

import androidx.fragment.app.Fragment;

import com.sylefen.mobile.adapter.SearchTagsAdapter;
import com.sylefen.mobile.presentation.SearchViewModel;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<SearchTagsAdapter> adapterProvider;

  public SearchSuggestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<SearchTagsAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<SearchTagsAdapter> adapterProvider) {
    return new SearchSuggestionFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public final void injectMembers(SearchSuggestionFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly with no checks, so a caller can supply an existing view model
   * without going through a provider.
   */
  public static void injectViewModel(SearchSuggestionFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SearchSuggestionFragment instance, SearchTagsAdapter adapter) {
    instance.adapter = adapter;
  }
}
