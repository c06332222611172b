/*
 * Carries a SearchParam and six use cases and passes them unchanged to a new SearchResultViewModel
 * when the lifecycle library asks for one. One factory instance hands the same objects to every
 * ViewModel it creates.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUsersUseCase;
import com.sylefen.mobile.model.SearchParam;

final class SearchResultViewModelFactory implements ViewModelProvider.Factory {
  /**
   * The search is fixed per factory; a different query needs a different factory and, within one
   * scope, a store that holds no SearchResultViewModel yet.
   */
  private final SearchParam searchParam;
  private final FollowUserUseCase followUserUseCase;
  private final ToggleLikeUseCase toggleLikeUseCase;
  private final PullSearchFeedsUseCase pullSearchFeedsUseCase;
  private final SaveFeedsUseCase saveFeedsUseCase;
  private final SaveUsersUseCase saveUsersUseCase;
  private final DelistPostUseCase delistPostUseCase;

  /**
   * The provider passes arguments positionally in this order.
   */
  SearchResultViewModelFactory(
      SearchParam searchParam,
      FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      PullSearchFeedsUseCase pullSearchFeedsUseCase,
      SaveFeedsUseCase saveFeedsUseCase,
      SaveUsersUseCase saveUsersUseCase,
      DelistPostUseCase delistPostUseCase) {
    this.searchParam = searchParam;
    this.followUserUseCase = followUserUseCase;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.pullSearchFeedsUseCase = pullSearchFeedsUseCase;
    this.saveFeedsUseCase = saveFeedsUseCase;
    this.saveUsersUseCase = saveUsersUseCase;
    this.delistPostUseCase = delistPostUseCase;
  }

  /**
   * Returns a SearchResultViewModel for any modelClass, so the unchecked cast holds only when that
   * class is requested.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new SearchResultViewModel(
        searchParam,
        followUserUseCase,
        toggleLikeUseCase,
        pullSearchFeedsUseCase,
        saveFeedsUseCase,
        saveUsersUseCase,
        delistPostUseCase);
  }
}
