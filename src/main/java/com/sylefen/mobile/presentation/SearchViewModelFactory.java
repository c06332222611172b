/*
 * Builds a SearchViewModel from a list of search tags, a UriParser and a CloseRealmUseCase
 * supplied at construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.model.SearchTag;
import com.sylefen.mobile.util.UriParser;

import java.util.List;

final class SearchViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Holds the caller's list reference; no copy is made here.
   */
  private final List searchTags;

  private final UriParser uriParser;

  private final CloseRealmUseCase closeRealmUseCase;

  SearchViewModelFactory(List<SearchTag> searchTags, UriParser uriParser,
      CloseRealmUseCase closeRealmUseCase) {
    this.searchTags = searchTags;
    this.uriParser = uriParser;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * Ignores modelClass and returns a SearchViewModel through an unchecked cast.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new SearchViewModel(searchTags, uriParser, closeRealmUseCase);
  }
}
