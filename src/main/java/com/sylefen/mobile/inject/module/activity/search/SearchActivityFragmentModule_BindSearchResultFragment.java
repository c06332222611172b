/*
 * Declares a per-fragment Dagger Android subcomponent for SearchResultFragment, and pairs its
 * builder with a fragment injector factory.
 */
package com.sylefen.mobile.inject.module.activity.search;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.inject.scope.PerFragment;
import com.sylefen.mobile.activity.search.SearchResultFragment;

import dagger.android.AndroidInjector;

public abstract class SearchActivityFragmentModule_BindSearchResultFragment {
  private SearchActivityFragmentModule_BindSearchResultFragment() {}

  /**
   * Takes the subcomponent's Builder and exposes it as an AndroidInjector.Factory for a Fragment
   * subtype; this works because AndroidInjector.Builder is itself such a factory.
   */
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
  }
}
