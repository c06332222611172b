/*
 * Builds MainUserProfileViewModel instances from nine javax.inject Providers: a current user id
 * string, starting request parameters and seven use cases. The public constructor and the static
 * create both just store the providers. Each get() hands them to provideInstance, which resolves
 * every provider once and passes the values to the view model constructor in a fixed order.
 * newMainUserProfileViewModel skips the providers and takes ready values. The factory keeps no
 * view model between calls, so its only state is the stored provider references.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUserProfileViewModel_Factory implements Factory<MainUserProfileViewModel> {
  /**
   * This is the only String dependency, so it is told apart from the others by position, not by
   * type. It is read again on every get(), so a provider whose value changes gives each new view
   * model a different id.
   */
  private final Provider<String> currentUserIdProvider;

  /**
   * Resolved once per view model like the other providers. The KeyedRequestParams it yields is
   * handed to the constructor unchanged by this class.
   */
  private final Provider<KeyedRequestParams> startingParameterProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider;

  private final Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs. Nulls are
   * not checked here; a null provider only fails later, with a NullPointerException inside
   * provideInstance.
   */
  public MainUserProfileViewModel_Factory(Provider<String> currentUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
    this.startingParameterProvider = startingParameterProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.getUserFeedsUseCaseProvider = getUserFeedsUseCaseProvider;
    this.getCacheUserProfileUseCaseProvider = getCacheUserProfileUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  /**
   * Builds a new view model on every call instead of caching one. Two calls therefore resolve each
   * of the nine providers twice and return two distinct objects.
   */
  @Override
  public MainUserProfileViewModel get() {
    return provideInstance(currentUserIdProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Static, so it needs no factory instance; get() is this method applied to the stored fields.
   */
  public static MainUserProfileViewModel provideInstance(
      Provider<String> currentUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declared order,
    // from currentUserIdProvider to delistPostUseCaseProvider. If one throws, the later providers
    // are never called and no view model is built.
    return new MainUserProfileViewModel(currentUserIdProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), getUserFeedsUseCaseProvider.get(), getCacheUserProfileUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), saveUserUseCaseProvider.get(), delistPostUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor and returns a new factory on each call, holding the
   * given provider references.
   */
  public static MainUserProfileViewModel_Factory create(
      Provider<String> currentUserIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new MainUserProfileViewModel_Factory(currentUserIdProvider, startingParameterProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  /**
   * Passes nine already-resolved values to the constructor, in the same order as provideInstance,
   * with no provider lookup.
   */
  public static MainUserProfileViewModel newMainUserProfileViewModel(String currentUserId,
      KeyedRequestParams startingParameter, FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, GetUserFeedsUseCase getUserFeedsUseCase,
      GetCacheUserProfileUseCase getCacheUserProfileUseCase, SaveFeedsUseCase saveFeedsUseCase,
      SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
    return new MainUserProfileViewModel(currentUserId, startingParameter, followUserUseCase, toggleLikeUseCase, getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase);
  }
}
