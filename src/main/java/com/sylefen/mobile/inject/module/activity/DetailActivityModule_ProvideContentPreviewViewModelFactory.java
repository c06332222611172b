/*
 * Assembles a DetailViewModel from a DetailActivity, a post id String and four use cases by
 * calling DetailActivityModule.provideContentPreviewViewModel. The constructor stores six
 * providers alongside the module. get() passes all of them to provideInstance, which resolves each
 * one and forwards the values to proxyProvideContentPreviewViewModel. That method calls the module
 * and rejects a null result. Every get() resolves the providers anew and builds through the module
 * again, since nothing is cached here.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.presentation.DetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvideContentPreviewViewModelFactory
    implements Factory<DetailViewModel> {
  private final DetailActivityModule module;

  private final Provider<DetailActivity> detailActivityProvider;

  /**
   * A plain unqualified String provider; the value it yields is passed on as the post id argument.
   */
  private final Provider<String> postIdProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<GetPostUseCase> getPostUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * The constructor only stores the providers; none is resolved until get() is called.
   */
  public DetailActivityModule_ProvideContentPreviewViewModelFactory(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.detailActivityProvider = detailActivityProvider;
    this.postIdProvider = postIdProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public DetailViewModel get() {
    // Delegates to the static path so that get() and direct callers of provideInstance share one
    // code path.
    return provideInstance(
        module,
        detailActivityProvider,
        postIdProvider,
        followUserUseCaseProvider,
        getPostUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider);
  }

  public static DetailViewModel provideInstance(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Providers are resolved in argument order: activity, post id, follow, get post, toggle like,
    // close realm; a failure in any earlier one prevents the later ones from being queried.
    return proxyProvideContentPreviewViewModel(
        module,
        detailActivityProvider.get(),
        postIdProvider.get(),
        followUserUseCaseProvider.get(),
        getPostUseCaseProvider.get(),
        toggleLikeUseCaseProvider.get(),
        closeRealmUseCaseProvider.get());
  }

  public static DetailActivityModule_ProvideContentPreviewViewModelFactory create(
      DetailActivityModule module,
      Provider<DetailActivity> detailActivityProvider,
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Equivalent to calling the constructor with the same seven arguments in the same order.
    return new DetailActivityModule_ProvideContentPreviewViewModelFactory(
        module,
        detailActivityProvider,
        postIdProvider,
        followUserUseCaseProvider,
        getPostUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider);
  }

  public static DetailViewModel proxyProvideContentPreviewViewModel(
      DetailActivityModule instance,
      DetailActivity detailActivity,
      String postId,
      FollowUserUseCase followUserUseCase,
      GetPostUseCase getPostUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    // The arguments reach the module in the same order they were resolved; a null DetailViewModel
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideContentPreviewViewModel(
            detailActivity,
            postId,
            followUserUseCase,
            getPostUseCase,
            toggleLikeUseCase,
            closeRealmUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
