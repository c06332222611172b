/*
 * Obtains a SearchResultViewModel scoped to an activity or fragment, supplying a factory built
 * from the search parameter and six use cases for first-time creation.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUsersUseCase;
import com.sylefen.mobile.model.SearchParam;

public final class SearchResultViewModelProvider {
  /**
   * Once the activity's store holds a SearchResultViewModel, later calls return it unchanged, so a
   * new searchParam passed here has no effect and the first search stays in place.
   */
  public static SearchResultViewModel get(FragmentActivity activity,
      SearchParam searchParam, FollowUserUseCase fuuc, ToggleLikeUseCase tluc,
      PullSearchFeedsUseCase psfuc, SaveFeedsUseCase sfuc, SaveUsersUseCase suuc,
      DelistPostUseCase dpuc) {
    return ViewModelProviders.of(activity,
        new SearchResultViewModelFactory(searchParam, fuuc, tluc, psfuc, sfuc, suuc, dpuc))
        .get(SearchResultViewModel.class);
  }

  /**
   * Each fragment's store holds its own SearchResultViewModel, independent of the activity's.
   */
  public static SearchResultViewModel get(Fragment fragment,
      SearchParam searchParam, FollowUserUseCase fuuc, ToggleLikeUseCase tluc,
      PullSearchFeedsUseCase psfuc, SaveFeedsUseCase sfuc, SaveUsersUseCase suuc,
      DelistPostUseCase dpuc) {
    return ViewModelProviders.of(fragment,
        new SearchResultViewModelFactory(searchParam, fuuc, tluc, psfuc, sfuc, suuc, dpuc))
        .get(SearchResultViewModel.class);
  }
}
