/*
 * Builds DetailViewModel instances for one post id fixed at construction, passing along the four
 * use cases it stores.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final class DetailViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Identifier of the post shown; it is stored as given, so null or empty values reach the view
   * model unchanged.
   */
  private final String postId;
  private final FollowUserUseCase followUserUseCase;
  private final GetPostUseCase getPostUseCase;
  private final ToggleLikeUseCase toggleLikeUseCase;
  private final CloseRealmUseCase closeRealmUseCase;

  DetailViewModelFactory(String postId, FollowUserUseCase followUserUseCase,
      GetPostUseCase getPostUseCase, ToggleLikeUseCase toggleLikeUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    this.postId = postId;
    this.followUserUseCase = followUserUseCase;
    this.getPostUseCase = getPostUseCase;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * modelClass is ignored; each call constructs a new DetailViewModel with the same post id and
   * use cases.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new DetailViewModel(postId, followUserUseCase, getPostUseCase, toggleLikeUseCase,
        closeRealmUseCase);
  }
}
