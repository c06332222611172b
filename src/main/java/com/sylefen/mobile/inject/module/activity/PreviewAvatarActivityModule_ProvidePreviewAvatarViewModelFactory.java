/*
 * Builds a PreviewAvatarViewModel from a PreviewAvatarActivity and a FetchCroppedBitmapUseCase
 * through PreviewAvatarActivityModule.providePreviewAvatarViewModel. The constructor or create
 * keeps the module and two Providers. get resolves both and passes them to
 * proxyProvidePreviewAvatarViewModel, which calls the module and refuses a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;
import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;
import com.sylefen.mobile.presentation.PreviewAvatarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory implements Factory<PreviewAvatarViewModel> {
  private final PreviewAvatarActivityModule module;

  private final Provider<PreviewAvatarActivity> previewAvatarActivityProvider;

  /**
   * Read only inside provideInstance, after the activity Provider has been asked.
   */
  private final Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider;

  public PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory(
      PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider,
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {  
    this.module = module;
    this.previewAvatarActivityProvider = previewAvatarActivityProvider;
    this.fetchCroppedBitmapUseCaseProvider = fetchCroppedBitmapUseCaseProvider;
  }

  @Override
  public final PreviewAvatarViewModel get() {  
    return provideInstance(module, previewAvatarActivityProvider, fetchCroppedBitmapUseCaseProvider);
  }

  public static PreviewAvatarViewModel provideInstance(PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider,
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {  
    // Both Providers are asked anew on each call, activity first. If the activity Provider throws,
    // the use case is never requested.
    return proxyProvidePreviewAvatarViewModel(module, previewAvatarActivityProvider.get(), fetchCroppedBitmapUseCaseProvider.get());
  }

  public static PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory create(
      PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider,
      Provider<FetchCroppedBitmapUseCase> fetchCroppedBitmapUseCaseProvider) {  
    return new PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory(module, previewAvatarActivityProvider, fetchCroppedBitmapUseCaseProvider);
  }

  public static PreviewAvatarViewModel proxyProvidePreviewAvatarViewModel(
      PreviewAvatarActivityModule instance, PreviewAvatarActivity activity,
      FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase) {  
    // The module is the receiver, and the activity and the use case are its two arguments in that
    // order. A null view model triggers a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.providePreviewAvatarViewModel(activity, fetchCroppedBitmapUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
