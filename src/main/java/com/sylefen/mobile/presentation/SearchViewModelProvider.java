/*
 * Returns the activity- or fragment-scoped SearchViewModel, supplying the tags, parser and use
 * case for the case where none exists yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.model.SearchTag;
import com.sylefen.mobile.util.UriParser;

import java.util.List;

public final class SearchViewModelProvider {
  /**
   * An existing SearchViewModel in the activity's store is returned as is; searchTags given on a
   * later call are not applied to it.
   */
  public static SearchViewModel get(FragmentActivity activity,
      List<SearchTag> searchTags, UriParser parser, CloseRealmUseCase cruc) {
    return ViewModelProviders.of(activity, new SearchViewModelFactory(searchTags, parser, cruc))
        .get(SearchViewModel.class);
  }

  public static SearchViewModel get(Fragment fragment,
      List<SearchTag> searchTags, UriParser parser, CloseRealmUseCase cruc) {
    return ViewModelProviders.of(fragment, new SearchViewModelFactory(searchTags, parser, cruc))
        .get(SearchViewModel.class);
  }
}
