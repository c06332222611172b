/*
 * Supplies PostViewModel to the injection graph from a single SocialPublishUseCase provider. get
 * resolves the provider each time and constructs a new view model, while create and
 * newPostViewModel offer the same construction from a provider or from a ready use case.
 */
package com.sylefen.mobile.presentation.post;

import com.sylefen.mobile.domain.post.SocialPublishUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<SocialPublishUseCase> socialPublishUseCaseProvider;

  public PostViewModel_Factory(Provider<SocialPublishUseCase> socialPublishUseCaseProvider) {
    this.socialPublishUseCaseProvider = socialPublishUseCaseProvider;
  }

  @Override
  public PostViewModel get() {
    return provideInstance(socialPublishUseCaseProvider);
  }

  public static PostViewModel provideInstance(
      Provider<SocialPublishUseCase> socialPublishUseCaseProvider) {
    // The provider is resolved at this point, not when the factory is built, so its binding
    // decides whether the use case is shared between view models.
    return new PostViewModel(socialPublishUseCaseProvider.get());
  }

  public static PostViewModel_Factory create(
      Provider<SocialPublishUseCase> socialPublishUseCaseProvider) {
    return new PostViewModel_Factory(socialPublishUseCaseProvider);
  }

  public static PostViewModel newPostViewModel(SocialPublishUseCase socialPublishUseCase) {
    return new PostViewModel(socialPublishUseCase);
  }
}
