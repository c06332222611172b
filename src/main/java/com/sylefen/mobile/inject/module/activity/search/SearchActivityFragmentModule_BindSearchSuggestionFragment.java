/*
 * Declares a per-fragment Dagger Android subcomponent for SearchSuggestionFragment, and pairs its
 * builder with the fragment injector factory type.
 */
package com.sylefen.mobile.inject.module.activity.search;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment;

import dagger.android.AndroidInjector;

public abstract class SearchActivityFragmentModule_BindSearchSuggestionFragment {
  private SearchActivityFragmentModule_BindSearchSuggestionFragment() {}

  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchSuggestionFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchSuggestionFragment> {}
  }
}
