/*
 * Builds the MainFragmentViewModel from ten dependencies: the fragment, the Application and eight
 * use-case objects. get() passes the stored providers to provideInstance, which resolves each in
 * declaration order and forwards the values to proxyProvideMainFragmentViewModel. That method
 * calls the module's provideMainFragmentViewModel and throws a NullPointerException if it returns
 * null. The factory holds no built instance, so each get() call reaches the module again. Any
 * reuse of the view model has to come from the module or from whoever holds the result.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import android.app.Application;

import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.presentation.MainFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideMainFragmentViewModelFactory
    implements Factory<MainFragmentViewModel> {
  /**
   * Module whose provideMainFragmentViewModel receives all the resolved values; it is shared by
   * every get() call on this factory.
   */
  private final MainFragmentModule module;

  /**
   * Resolved first in provideInstance, so the fragment is obtained before any use case is
   * requested.
   */
  private final Provider<MainFragment> mainFragmentProvider;

  /**
   * Application passed straight to the module alongside the fragment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider;

  private final Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider;

  private final Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider;

  private final Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider;

  /**
   * Last provider resolved in provideInstance and last argument to the module.
   */
  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Only stores the eleven references; no provider is called and no use case is created until
   * get().
   */
  public MainFragmentModule_ProvideMainFragmentViewModelFactory(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.module = module;
    this.mainFragmentProvider = mainFragmentProvider;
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

  @Override
  public MainFragmentViewModel get() {
    // Delegates to the static path so that the instance entry point and the static entry point
    // share one construction sequence.
    return provideInstance(
        module,
        mainFragmentProvider,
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
   * Calls get() on all ten providers left to right before invoking the module, from the fragment
   * first to the delist use case last. An exception from any provider stops construction before
   * the module runs.
   */
  public static MainFragmentViewModel provideInstance(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return proxyProvideMainFragmentViewModel(
        module,
        mainFragmentProvider.get(),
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
   * Same as the constructor; building the factory this way still resolves nothing until get().
   */
  public static MainFragmentModule_ProvideMainFragmentViewModelFactory create(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider,
      Provider<Application> applicationProvider,
      Provider<NewPostUploadUseCase> newPostUploadUseCaseProvider,
      Provider<GetFollowingPostUseCase> getFollowingPostUseCaseProvider,
      Provider<GetOpenFeedUseCase> getOpenFeedUseCaseProvider,
      Provider<GetCacheFollowingPostUseCase> getCacheFollowingPostUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<SaveFollowingFeedsUseCase> saveFollowingFeedsUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    return new MainFragmentModule_ProvideMainFragmentViewModelFactory(
        module,
        mainFragmentProvider,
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
   * Takes values that are already resolved, so it can be called directly with hand-built
   * dependencies and no Provider wrappers.
   */
  public static MainFragmentViewModel proxyProvideMainFragmentViewModel(
      MainFragmentModule instance,
      MainFragment mainFragment,
      Application application,
      NewPostUploadUseCase newPostUploadUseCase,
      GetFollowingPostUseCase getFollowingPostUseCase,
      GetOpenFeedUseCase getOpenFeedUseCase,
      GetCacheFollowingPostUseCase getCacheFollowingPostUseCase,
      FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      SaveFollowingFeedsUseCase saveFollowingFeedsUseCase,
      DelistPostUseCase delistPostUseCase) {
    // checkNotNull passes a non-null view model through unchanged and otherwise throws with this
    // message, so callers of this path never receive null.
    return Preconditions.checkNotNull(instance.provideMainFragmentViewModel(mainFragment, application, newPostUploadUseCase, getFollowingPostUseCase, getOpenFeedUseCase, getCacheFollowingPostUseCase, followUserUseCase, toggleLikeUseCase, saveFollowingFeedsUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
