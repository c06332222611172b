/*
 * Holds the Application and the eight use cases that MainFragmentViewModel needs, and hands them
 * to its constructor when ViewModelProviders asks for a new instance. The factory keeps no other
 * state, so the same captured objects go to every view model it creates.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final class MainFragmentViewModelFactory implements ViewModelProvider.Factory {

  private final Application application;
  private final NewPostUploadUseCase newPostUploadUseCase;
  private final GetFollowingPostUseCase followingPostUseCase;
  private final GetOpenFeedUseCase openFeedUseCase;
  private final GetCacheFollowingPostUseCase cacheFollowingPostUseCase;
  private final FollowUserUseCase followUserUseCase;
  private final ToggleLikeUseCase toggleLikeUseCase;
  private final SaveFollowingFeedsUseCase saveFollowingFeedsUseCase;
  private final DelistPostUseCase delistPostUseCase;

  /**
   * Each parameter has a distinct type, so misordered arguments fail to compile instead of mixing
   * up use cases.
   */
  MainFragmentViewModelFactory(final Application application, final NewPostUploadUseCase newPostUploadUseCase,
      final GetFollowingPostUseCase followingPostUseCase, final GetOpenFeedUseCase openFeedUseCase,
      final GetCacheFollowingPostUseCase cacheFollowingPostUseCase, final FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, SaveFollowingFeedsUseCase saveFollowingFeedsUseCase,
      DelistPostUseCase delistPostUseCase) {
    this.application = application;
    this.newPostUploadUseCase = newPostUploadUseCase;
    this.followingPostUseCase = followingPostUseCase;
    this.openFeedUseCase = openFeedUseCase;
    this.cacheFollowingPostUseCase = cacheFollowingPostUseCase;
    this.followUserUseCase = followUserUseCase;
    this.toggleLikeUseCase = toggleLikeUseCase;
    this.saveFollowingFeedsUseCase = saveFollowingFeedsUseCase;
    this.delistPostUseCase = delistPostUseCase;
  }

  /**
   * Ignores modelClass and builds MainFragmentViewModel cast unchecked to T, which holds for
   * requests of MainFragmentViewModel.class, the class MainFragmentViewModelProvider passes.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Each call builds a new view model that shares the captured Application and use case objects
    // with any earlier one from this factory.
    return (T) new MainFragmentViewModel(application, newPostUploadUseCase, followingPostUseCase,
        openFeedUseCase, cacheFollowingPostUseCase, followUserUseCase, toggleLikeUseCase, saveFollowingFeedsUseCase, delistPostUseCase);
  }
}
