/*
 * Builds PreviewAvatarViewModel from a Provider of FetchCroppedBitmapUseCase. get() resolves that
 * provider once per call through provideInstance; create wraps a provider, and
 * newPreviewAvatarViewModel takes a ready use case.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAvatarViewModel_Factory implements Factory<PreviewAvatarViewModel> {
  private final Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider;

  public PreviewAvatarViewModel_Factory(
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {
    this.fetchCroppedBitmapUseCaseProvider = fetchCroppedBitmapUseCaseProvider;
  }

  /**
   * Every call builds a new view model, and the provider is resolved once for each one; nothing is
   * cached in the factory.
   */
  @Override
  public PreviewAvatarViewModel get() {
    return provideInstance(fetchCroppedBitmapUseCaseProvider);
  }

  public static PreviewAvatarViewModel provideInstance(
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {
    // If the provider throws, no view model is constructed. A null provider fails here with a
    // NullPointerException, not at construction.
    return new PreviewAvatarViewModel(fetchCroppedBitmapUseCaseProvider.get());
  }

  public static PreviewAvatarViewModel_Factory create(
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {
    return new PreviewAvatarViewModel_Factory(fetchCroppedBitmapUseCaseProvider);
  }

  /**
   * Skips the provider and builds the view model directly from the given use case.
   */
  public static PreviewAvatarViewModel newPreviewAvatarViewModel(
      FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase) {
    return new PreviewAvatarViewModel(fetchCroppedBitmapUseCase);
  }
}
