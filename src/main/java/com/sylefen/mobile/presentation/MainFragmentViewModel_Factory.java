/*
 * Dagger factory that builds MainFragmentViewModel from nine providers: the Application and eight
 * use cases. An instance holds the providers unresolved and resolves all nine on each get, so
 * every get returns a new view model. The static methods let callers build the factory or the view
 * model without an instance, and newMainFragmentViewModel skips providers entirely by taking
 * objects that are already resolved.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  /**
   * Each provider is resolved only inside provideInstance, never at construction, so building this
   * factory creates no dependency.
   */
  private final Provider<Application> applicationProvider;

  /**
   * All four parameter lists below follow the MainFragmentViewModel constructor order, from the
   * Application first to delistPostUseCase last.
   */
  private final Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider;

  private final Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider;

  private final Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider;

  private final Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * A null provider is not rejected here; it surfaces as a NullPointerException on the first get.
   */
  public MainFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // The fields are final, so a factory's providers stay the same after construction.
    this.applicationProvider = applicationProvider;
    this.newPostUploadUseCaseProvider = newPostUploadUseCaseProvider;
    this.getFollowingPostUseCaseProvider = getFollowingPostUseCaseProvider;
    this.getOpenFeedUseCaseProvider = getOpenFeedUseCaseProvider;
    this.getCacheFollowingPostUseCaseProvider = getCacheFollowingPostUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.saveFollowingFeedsUseCaseProvider = saveFollowingFeedsUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  /**
   * Keeps no instance between calls, so two calls give two separate view models; delegating to
   * provideInstance makes the instance and static paths build them the same way.
   */
  @Override
  public MainFragmentViewModel get() {
    return provideInstance(
        applicationProvider,
        newPostUploadUseCaseProvider,
        getFollowingPostUseCaseProvider,
        getOpenFeedUseCaseProvider,
        getCacheFollowingPostUseCaseProvider,
        followUserUseCaseProvider,
        toggleLikeUseCaseProvider,
        saveFollowingFeedsUseCaseProvider,
        delistPostUseCaseProvider);
  }

  /**
   * Calls get on all nine providers left to right in argument order, then passes the results to
   * the constructor; whether a use case is newly built or shared depends on how its provider is
   * bound, not on this code. If one provider throws, those after it are not resolved and no view
   * model is made.
   */
  public static MainFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new MainFragmentViewModel(
        applicationProvider.get(),
        newPostUploadUseCaseProvider.get(),
        getFollowingPostUseCaseProvider.get(),
        getOpenFeedUseCaseProvider.get(),
        getCacheFollowingPostUseCaseProvider.get(),
        followUserUseCaseProvider.get(),
        toggleLikeUseCaseProvider.get(),
        saveFollowingFeedsUseCaseProvider.get(),
        delistPostUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor; the providers are kept as given, not resolved.
   */
  public static MainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new MainFragmentViewModel_Factory(
        applicationProvider,
        newPostUploadUseCaseProvider,
        getFollowingPostUseCaseProvider,
        getOpenFeedUseCaseProvider,
        getCacheFollowingPostUseCaseProvider,
        followUserUseCaseProvider,
        toggleLikeUseCaseProvider,
        saveFollowingFeedsUseCaseProvider,
        delistPostUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved objects, bypassing providers, for callers that
   * already hold the Application and use cases.
   */
  public static MainFragmentViewModel newMainFragmentViewModel(
      Application application,
      NewPostUploadUseCase newPostUploadUseCase,
      GetFollowingPostUseCase getFollowingPostUseCase,
      GetOpenFeedUseCase getOpenFeedUseCase,
      GetCacheFollowingPostUseCase getCacheFollowingPostUseCase,
      FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      SaveFollowingFeedsUseCase saveFollowingFeedsUseCase,
      DelistPostUseCase delistPostUseCase) {
    return new MainFragmentViewModel(
        application,
        newPostUploadUseCase,
        getFollowingPostUseCase,
        getOpenFeedUseCase,
        getCacheFollowingPostUseCase,
        followUserUseCase,
        toggleLikeUseCase,
        saveFollowingFeedsUseCase,
        delistPostUseCase);
  }
}
