/*
 * Builds MapsPreviewViewModel instances for the androidx ViewModelProvider from a
 * request-parameters object and six use cases captured at construction. The class is
 * package-private, and MapsPreviewViewModelProvider in the same package creates it.
 */
package com.sylefen.mobile.activity.maps;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

final class MapsPreviewViewModelFactory implements ViewModelProvider.Factory {

  private final KeyedRequestParams requestParams;

  private final FollowUserUseCase followUserUseCase;

  private final ToggleLikeUseCase toggleLikeUseCase;

  private final PullVenueFeedsUseCase pullVenueFeedsUseCase;

  private final SaveFeedsUseCase saveFeedsUseCase;

  private final DelistPostUseCase delistPostUseCase;

  private final CloseRealmUseCase closeRealmUseCase;

  /**
   * Stores the seven values as given, and every view model this factory creates receives these
   * same objects. The second parameter is stored under followUserUseCase.
   */
  MapsPreviewViewModelFactory(KeyedRequestParams requestParams,
      FollowUserUseCase followUserUseCaseFollow, ToggleLikeUseCase toggleLikeUseCase,
      PullVenueFeedsUseCase pullVenueFeedsUseCase, SaveFeedsUseCase saveFeedsUseCase,
      DelistPostUseCase delistPostUseCase, CloseRealmUseCase closeRealmUseCase) {
    this.requestParams = requestParams;
    this.followUserUseCase = followUserUseCaseFollow;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.pullVenueFeedsUseCase = pullVenueFeedsUseCase;
    this.saveFeedsUseCase = saveFeedsUseCase;
    this.delistPostUseCase = delistPostUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * modelClass is never read, and every call returns a new MapsPreviewViewModel cast unchecked to
   * T. This factory therefore suits only requests for that class, which is what both
   * MapsPreviewViewModelProvider methods ask for.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new MapsPreviewViewModel(requestParams, followUserUseCase, toggleLikeUseCase,
        pullVenueFeedsUseCase, saveFeedsUseCase, delistPostUseCase, closeRealmUseCase);
  }
}
