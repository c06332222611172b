/*
 * Builds a UserProfileViewModel for the Dagger graph by passing a fragment, a user id string,
 * starting request parameters and eight use cases to
 * UserProfileFragmentModule.provideUserProfileViewModel. Control runs get() to provideInstance to
 * proxyProvideUserProfileViewModel. provideInstance turns each Provider into a concrete value, and
 * the proxy method calls the module and rejects a null result. The static create and proxy methods
 * let the component build the factory, or call the module directly with values it already holds.
 * Instances keep no state beyond the references passed to the constructor.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.presentation.UserProfileViewModel;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Factory, and so a javax.inject Provider, lets the component hand this object to anything
 * that depends on UserProfileViewModel; its twelve final fields are fixed once the constructor
 * returns.
 */
public final class UserProfileFragmentModule_ProvideUserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  /**
   * Module instance whose provideUserProfileViewModel does the real construction; it is passed
   * unchanged to the static helpers on every get().
   */
  private final UserProfileFragmentModule module;

  private final Provider<UserProfileFragment> fragmentProvider;

  /**
   * Supplies the profile's user id as a plain String; like the other providers it is queried again
   * on each get(), not once at construction.
   */
  private final Provider<String> userIdProvider;

  private final Provider<KeyedRequestParams> startingParameterProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider;

  private final Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Only stores references and calls no provider, so nothing is resolved until get(); a null
   * provider is not checked here and would surface as a NullPointerException at the first get().
   */
  public UserProfileFragmentModule_ProvideUserProfileViewModelFactory(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider, Provider<String> userIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userIdProvider = userIdProvider;
    this.startingParameterProvider = startingParameterProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserCaseProvider = unfollowUserCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.getUserFeedsUseCaseProvider = getUserFeedsUseCaseProvider;
    this.getCacheUserProfileUseCaseProvider = getCacheUserProfileUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Every call resolves all eleven providers again and calls the module again; nothing in this
    // class caches the view model, so two calls can yield two distinct instances unless the module
    // or providers return shared objects.
    return provideInstance(module, fragmentProvider, userIdProvider, startingParameterProvider, followUserUseCaseProvider, unfollowUserCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  public static UserProfileViewModel provideInstance(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider, Provider<String> userIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // Providers are called strictly left to right, fragment first and delist use case last; if one
    // throws, the later ones are not called and the module method never runs.
    return proxyProvideUserProfileViewModel(module, fragmentProvider.get(), userIdProvider.get(), startingParameterProvider.get(), followUserUseCaseProvider.get(), unfollowUserCaseProvider.get(), toggleLikeUseCaseProvider.get(), getUserFeedsUseCaseProvider.get(), getCacheUserProfileUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), saveUserUseCaseProvider.get(), delistPostUseCaseProvider.get());
  }

  public static UserProfileFragmentModule_ProvideUserProfileViewModelFactory create(UserProfileFragmentModule module,
      Provider<UserProfileFragment> fragmentProvider, Provider<String> userIdProvider,
      Provider<KeyedRequestParams> startingParameterProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetUserFeedsUseCase> getUserFeedsUseCaseProvider,
      Provider<GetCacheUserProfileUseCase> getCacheUserProfileUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // Static entry point for the component, equivalent to calling the constructor with the same
    // arguments in the same order.
    return new UserProfileFragmentModule_ProvideUserProfileViewModelFactory(module, fragmentProvider, userIdProvider, startingParameterProvider, followUserUseCaseProvider, unfollowUserCaseProvider, toggleLikeUseCaseProvider, getUserFeedsUseCaseProvider, getCacheUserProfileUseCaseProvider, saveFeedsUseCaseProvider, saveUserUseCaseProvider, delistPostUseCaseProvider);
  }

  public static UserProfileViewModel proxyProvideUserProfileViewModel(UserProfileFragmentModule instance,
      UserProfileFragment fragment, String userId, KeyedRequestParams startingParameter,
      FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserCase,
      ToggleLikeUseCase toggleLikeUseCase, GetUserFeedsUseCase getUserFeedsUseCase,
      GetCacheUserProfileUseCase getCacheUserProfileUseCase, SaveFeedsUseCase saveFeedsUseCase,
      SaveUserUseCase saveUserUseCase, DelistPostUseCase delistPostUseCase) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so get() never hands null to an injection site; arguments reach the module in its
    // own parameter order.
    return Preconditions.checkNotNull(instance.provideUserProfileViewModel(fragment, userId, startingParameter, followUserUseCase, unfollowUserCase, toggleLikeUseCase, getUserFeedsUseCase, getCacheUserProfileUseCase, saveFeedsUseCase, saveUserUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
