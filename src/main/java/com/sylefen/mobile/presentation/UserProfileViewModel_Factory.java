/*
 * Builds UserProfileViewModel instances for the dependency-injection graph from ten javax.inject
 * providers: a target user id, starting request parameters, and eight use cases. The use cases
 * cover following, unfollowing, toggling likes, loading feeds, looking up a cached profile, saving
 * feeds, saving the user and delisting posts. create wraps the providers in a factory, and get
 * resolves each provider and passes the results by position to the view model constructor.
 * newUserProfileViewModel does the same from values already in hand. The factory keeps only the
 * providers and never a built instance, so each get call returns a new view model.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Supplies the id of the profile being shown; like every provider field here, it is resolved
   * again on each get rather than once when the factory is built.
   */
  private final Provider<String> targetUserIdProvider;

  private final Provider<KeyedRequestParams> startingParameterProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider;

  private final Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Stores the ten providers without calling them or checking them for null, so a null provider
   * only fails later, when get reaches it.
   */
  public UserProfileViewModel_Factory(Provider<String> targetUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.targetUserIdProvider = targetUserIdProvider;
    this.startingParameterProvider = startingParameterProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.getUserFeedsUseCaseProvider = getUserFeedsUseCaseProvider;
    this.getCacheUserProfileUseCaseProvider = getCacheUserProfileUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Delegates to the static provideInstance, so the constructor call lives in one place shared
    // with callers that hold providers but no factory.
    return provideInstance(targetUserIdProvider, startingParameterProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Calls get on each provider in argument order, left to right as Java evaluates arguments, and
   * passes the results to the constructor in that same order. If any provider throws, the
   * providers after it are not called and no view model is built. Whether a provider hands out a
   * shared or a new dependency depends on how it was bound, not on this method.
   */
  public static UserProfileViewModel provideInstance(
      Provider<String> targetUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new UserProfileViewModel(targetUserIdProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), getUserFeedsUseCaseProvider.get(), getCacheUserProfileUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), saveUserUseCaseProvider.get(), delistPostUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so two calls yield two independent
   * factories over the same providers.
   */
  public static UserProfileViewModel_Factory create(
      Provider<String> targetUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new UserProfileViewModel_Factory(targetUserIdProvider, startingParameterProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies and skips providers entirely; the
   * parameter order is passed through unchanged to the constructor.
   */
  public static UserProfileViewModel newUserProfileViewModel(String targetUserId,
      KeyedRequestParams startingParameter, FollowUserUseCase followUserUseCase,
      UnfollowUserUseCase unfollowUserUseCase, ToggleLikeUseCase toggleLikeUseCase,
      GetUserFeedsUseCase getUserFeedsUseCase, GetCacheUserProfileUseCase getCacheUserProfileUseCase,
      SaveFeedsUseCase saveFeedsUseCase, SaveUserUseCase saveUserUseCase,
      DelistPostUseCase delistPostUseCase) {
    return new UserProfileViewModel(targetUserId, startingParameter, followUserUseCase, unfollowUserUseCase, toggleLikeUseCase, getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase);
  }
}
