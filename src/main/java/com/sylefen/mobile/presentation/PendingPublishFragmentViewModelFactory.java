/*
 * Adapts ViewModelProvider.Factory to PendingPublishFragmentViewModel. It holds five use cases
 * given at construction, covering following, likes, pending social items, saving feeds and
 * delisting, and passes them to a new view model on each create call.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final class PendingPublishFragmentViewModelFactory implements ViewModelProvider.Factory {

  private final FollowUserUseCase followUserUseCase;

  private final ToggleLikeUseCase toggleLikeUseCase;

  private final GetSocialPendingUseCase getSocialPendingUseCase;

  private final SaveFeedsUseCase saveFeedsUseCase;

  private final DelistPostUseCase delistPostUseCase;

  /**
   * Package-private and unchecked: references are stored as given, so a null use case reaches the
   * view model constructor unchanged.
   */
  PendingPublishFragmentViewModelFactory(FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, GetSocialPendingUseCase getSocialPendingUseCase,
      SaveFeedsUseCase saveFeedsUseCase, DelistPostUseCase delistPostUseCase) {
    this.followUserUseCase = followUserUseCase;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.getSocialPendingUseCase = getSocialPendingUseCase;
    this.saveFeedsUseCase = saveFeedsUseCase;
    this.delistPostUseCase = delistPostUseCase;
  }

  /**
   * modelClass is not consulted; a new PendingPublishFragmentViewModel is returned and cast to T.
   * Only PendingPublishFragmentViewModelProvider requests it, always with
   * PendingPublishFragmentViewModel.class.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new PendingPublishFragmentViewModel(followUserUseCase, toggleLikeUseCase, getSocialPendingUseCase,
        saveFeedsUseCase, delistPostUseCase);
  }
}
