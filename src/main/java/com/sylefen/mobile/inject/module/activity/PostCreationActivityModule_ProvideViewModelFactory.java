/*
 * Builds a PostCreationViewModel by passing a PostCreationActivity and four use cases to
 * PostCreationActivityModule.provideViewModel. The constructor or create holds the module and five
 * Providers. get resolves every Provider in turn and forwards the five values with the module to
 * proxyProvideViewModel, which calls the module and rejects a null result. The activity and the
 * use cases are fetched on each get, never cached here.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.postcreation.PostCreationActivity;
import com.sylefen.mobile.domain.asset.FetchFrameAssetUseCase;
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase;
import com.sylefen.mobile.domain.post.CreatePostDataUseCase;
import com.sylefen.mobile.presentation.PostCreationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostCreationActivityModule_ProvideViewModelFactory implements Factory<PostCreationViewModel> {
  private final PostCreationActivityModule module;

  /**
   * Supplies the first argument of provideViewModel; the four use case Providers below follow in
   * the order the module method expects them.
   */
  private final Provider<PostCreationActivity> activityProvider;

  private final Provider<CreatePostDataUseCase> createPostDataUseCaseProvider;

  private final Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider;

  private final Provider<FetchAnimationFramesUseCase> fetchAnimationFramesProvider;

  private final Provider<FetchFrameAssetUseCase> fetchFrameAssetUseCaseProvider;

  /**
   * Only stores the references: nothing is resolved or null-checked until get.
   */
  public PostCreationActivityModule_ProvideViewModelFactory(PostCreationActivityModule module,
      Provider<PostCreationActivity> activityProvider,
      Provider<CreatePostDataUseCase> createPostDataUseCaseProvider,
      Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider,
      Provider<FetchAnimationFramesUseCase> fetchAnimationFramesProvider,
      Provider<FetchFrameAssetUseCase> fetchFrameAssetUseCaseProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
    this.createPostDataUseCaseProvider = createPostDataUseCaseProvider;
    this.fetchBitmapForTransformationUseCaseProvider = fetchBitmapForTransformationUseCaseProvider;
    this.fetchAnimationFramesProvider = fetchAnimationFramesProvider;
    this.fetchFrameAssetUseCaseProvider = fetchFrameAssetUseCaseProvider;
  }

  /**
   * Delegates to the static path, so calling this and calling provideInstance with the same fields
   * behave the same.
   */
  @Override
  public final PostCreationViewModel get() {  
    return provideInstance(module, activityProvider, createPostDataUseCaseProvider, fetchBitmapForTransformationUseCaseProvider, fetchAnimationFramesProvider, fetchFrameAssetUseCaseProvider);
  }

  /**
   * The activity Provider is asked first and fetchFrameAssetUseCaseProvider last, because Java
   * evaluates arguments left to right; an exception from any of them skips the rest and the module
   * call.
   */
  public static PostCreationViewModel provideInstance(PostCreationActivityModule module, Provider<PostCreationActivity> activityProvider, Provider<CreatePostDataUseCase> createPostDataUseCaseProvider, Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider, Provider<FetchAnimationFramesUseCase> fetchAnimationFramesProvider, Provider<FetchFrameAssetUseCase> fetchFrameAssetUseCaseProvider) {  
    return proxyProvideViewModel(module, activityProvider.get(), createPostDataUseCaseProvider.get(), fetchBitmapForTransformationUseCaseProvider.get(), fetchAnimationFramesProvider.get(), fetchFrameAssetUseCaseProvider.get());
  }

  public static PostCreationActivityModule_ProvideViewModelFactory create(PostCreationActivityModule module, Provider<PostCreationActivity> activityProvider, Provider<CreatePostDataUseCase> createPostDataUseCaseProvider, Provider<FetchBitmapForTransformationUseCase> fetchBitmapForTransformationUseCaseProvider, Provider<FetchAnimationFramesUseCase> fetchAnimationFramesProvider, Provider<FetchFrameAssetUseCase> fetchFrameAssetUseCaseProvider) {  
    return new PostCreationActivityModule_ProvideViewModelFactory(module, activityProvider, createPostDataUseCaseProvider, fetchBitmapForTransformationUseCaseProvider, fetchAnimationFramesProvider, fetchFrameAssetUseCaseProvider);
  }

  /**
   * The module parameter is the receiver and is not passed on. provideViewModel receives activity,
   * createPostData, fetchBitmapForTransformation, fetchAnimationFrames and fetchFrameAsset in that
   * order. A null result makes checkNotNull throw a NullPointerException with the message below.
   */
  public static PostCreationViewModel proxyProvideViewModel(PostCreationActivityModule instance, PostCreationActivity activity, CreatePostDataUseCase createPostDataUseCase, FetchBitmapForTransformationUseCase fetchBitmapForTransformationUseCase, FetchAnimationFramesUseCase fetchAnimationFramesUseCase, FetchFrameAssetUseCase fetchFrameAssetUseCase) {  
    return Preconditions.checkNotNull(instance.provideViewModel(activity, createPostDataUseCase, fetchBitmapForTransformationUseCase, fetchAnimationFramesUseCase, fetchFrameAssetUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
