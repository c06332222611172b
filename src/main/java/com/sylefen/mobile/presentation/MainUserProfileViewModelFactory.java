/*
 * Builds MainUserProfileViewModel for one profile: the user id and request parameters are fixed
 * when the factory is made, together with the seven use cases, and all of them are passed
 * unchanged to every view model it creates.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

final class MainUserProfileViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Captured once; ViewModelProviders keys the stored view model by class, not by this id, so the
   * id a view model carries is the one from the factory that first created it on that owner.
   */
  private final String userId;
  /**
   * Passed through by reference; this factory never reads it.
   */
  private final KeyedRequestParams requestParams;
  private final FollowUserUseCase followUserUseCase;
  private final ToggleLikeUseCase toggleLikeUseCase;
  private final GetUserFeedsUseCase userFeedsUseCase;
  private final GetCacheUserProfileUseCase cacheUserProfileUseCase;
  private final SaveFeedsUseCase saveFeedsUseCase;
  private final SaveUserUseCase saveUserUseCase;
  private final DelistPostUseCase delistPostUseCase;

  MainUserProfileViewModelFactory(final String userId,
      KeyedRequestParams requestParams,
      final FollowUserUseCase followUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      final GetUserFeedsUseCase userFeedsUseCase,
      final GetCacheUserProfileUseCase cacheUserProfileUseCase,
      SaveFeedsUseCase saveFeedsUseCase, SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
    this.userId = userId;
    this.requestParams = requestParams;
    this.followUserUseCase = followUserUseCase;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.userFeedsUseCase = userFeedsUseCase;
    this.cacheUserProfileUseCase = cacheUserProfileUseCase;
    this.saveFeedsUseCase = saveFeedsUseCase;
    this.saveUserUseCase = saveUserUseCase;
    this.delistPostUseCase = delistPostUseCase;
  }

  /**
   * modelClass is ignored and the result is cast unchecked, so this factory suits only requests
   * for MainUserProfileViewModel.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new MainUserProfileViewModel(userId, requestParams, followUserUseCase,
        toggleLikeUseCase, userFeedsUseCase, cacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase);
  }
}
