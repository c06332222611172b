/*
 * Builds a ContentPreviewViewModel by calling
 * ContentPreviewActivityModule.provideContentPreviewViewModel with the activity, a PostData value
 * and two fetch use cases, each obtained from its own provider. get hands the module and all four
 * providers to provideInstance, which resolves them and calls proxyProvideContentPreviewViewModel
 * for the module call and null check. Beyond the five references set in the constructor, the
 * factory holds no state.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.entity.PostData;
import com.sylefen.mobile.presentation.ContentPreviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory implements Factory<ContentPreviewViewModel> {
  private final ContentPreviewActivityModule module;

  private final Provider<ContentPreviewActivity> contentPreviewActivityProvider;

  /**
   * PostData is requested through its own provider like the other inputs, and it is resolved anew
   * on each get.
   */
  private final Provider<PostData> postdataProvider;

  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<FetchAssetUseCase> fetchAssetUseCaseProvider;

  public ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider,
      Provider<PostData> postdataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    this.module = module;
    this.contentPreviewActivityProvider = contentPreviewActivityProvider;
    this.postdataProvider = postdataProvider;
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.fetchAssetUseCaseProvider = fetchAssetUseCaseProvider;
  }

  @Override
  public final ContentPreviewViewModel get() {
    return provideInstance(module, contentPreviewActivityProvider, postdataProvider, fetchContentUseCaseProvider, fetchAssetUseCaseProvider);
  }

  public static ContentPreviewViewModel provideInstance(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider,
      Provider<PostData> postdataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    // Arguments are resolved left to right: activity, PostData, content use case, then asset use
    // case. An exception from any of these providers means the module method is not called.
    return proxyProvideContentPreviewViewModel(module, contentPreviewActivityProvider.get(), postdataProvider.get(), fetchContentUseCaseProvider.get(), fetchAssetUseCaseProvider.get());
  }

  public static ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory create(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider,
      Provider<PostData> postdataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    return new ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory(module, contentPreviewActivityProvider, postdataProvider, fetchContentUseCaseProvider, fetchAssetUseCaseProvider);
  }

  /**
   * Accepts resolved values in the same order as the module method, so code that already holds
   * them can build the view model without providers.
   */
  public static ContentPreviewViewModel proxyProvideContentPreviewViewModel(
      ContentPreviewActivityModule instance, ContentPreviewActivity contentPreviewActivity,
      PostData postData, FetchContentUseCase fetchContentUseCase,
      FetchAssetUseCase fetchAssetUseCase) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideContentPreviewViewModel(contentPreviewActivity, postData, fetchContentUseCase, fetchAssetUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
