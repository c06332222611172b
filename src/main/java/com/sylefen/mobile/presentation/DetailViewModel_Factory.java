/*
 * Dagger factory for DetailViewModel that defers every constructor argument, including the post
 * id, to a Provider. Calling get resolves the five providers and builds a fresh view model, so the
 * id and use cases come from whatever the providers return at that moment. The static create wraps
 * providers into a factory, provideInstance does the resolution without a factory object, and
 * newDetailViewModel takes plain values.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {

  /**
   * Supplies the post id as a String each time a view model is built; the factory itself holds no
   * id.
   */
  private final Provider<String> postIdProvider;
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;
  private final Provider<GetPostUseCase> getPostUseCaseProvider;
  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;
  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Providers are stored unresolved; none is called until get or provideInstance runs.
   */
  public DetailViewModel_Factory(
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.postIdProvider = postIdProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  /**
   * No caching: two calls return two DetailViewModel objects, each with its own call to every
   * provider.
   */
  @Override
  public DetailViewModel get() {
    return provideInstance(
        postIdProvider,
        followUserUseCaseProvider,
        getPostUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider);
  }

  public static DetailViewModel provideInstance(
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Providers are called once each, in parameter order, post id first and close-realm use case
    // last.
    return new DetailViewModel(
        postIdProvider.get(),
        followUserUseCaseProvider.get(),
        getPostUseCaseProvider.get(),
        toggleLikeUseCaseProvider.get(),
        closeRealmUseCaseProvider.get());
  }

  public static DetailViewModel_Factory create(
      Provider<String> postIdProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new DetailViewModel_Factory(
        postIdProvider,
        followUserUseCaseProvider,
        getPostUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider);
  }

  /**
   * Direct construction with values the caller already holds; no provider is consulted.
   */
  public static DetailViewModel newDetailViewModel(
      String postId,
      FollowUserUseCase followUserUseCase,
      GetPostUseCase getPostUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    return new DetailViewModel(
        postId,
        followUserUseCase,
        getPostUseCase,
        toggleLikeUseCase,
        closeRealmUseCase);
  }
}
