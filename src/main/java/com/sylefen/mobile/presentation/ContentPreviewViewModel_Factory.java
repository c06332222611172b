/*
 * Dagger factory for ContentPreviewViewModel. It keeps one Provider per constructor argument and
 * resolves them only when get is called, so the post and use cases are looked up per instance
 * rather than at factory creation. The static methods let callers build a view model from
 * providers, wrap providers in a factory, or construct directly from plain values.
 */
package com.sylefen.mobile.presentation;

import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.entity.PostData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPreviewViewModel_Factory implements Factory<ContentPreviewViewModel> {

  private final Provider<PostData> postDataProvider;
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;
  private final Provider<FetchAssetUseCase> fetchAssetUseCaseProvider;

  public ContentPreviewViewModel_Factory(Provider<PostData> postDataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    this.postDataProvider = postDataProvider;
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.fetchAssetUseCaseProvider = fetchAssetUseCaseProvider;
  }

  /**
   * Each call returns a distinct instance; nothing is cached here.
   */
  @Override
  public ContentPreviewViewModel get() {
    return provideInstance(postDataProvider, fetchContentUseCaseProvider,
        fetchAssetUseCaseProvider);
  }

  /**
   * Calls each provider's get once, in the order post, content use case, asset use case, and
   * passes the results to a new view model.
   */
  public static ContentPreviewViewModel provideInstance(
      Provider<PostData> postDataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    return new ContentPreviewViewModel(postDataProvider.get(),
        fetchContentUseCaseProvider.get(),
        fetchAssetUseCaseProvider.get());
  }

  public static ContentPreviewViewModel_Factory create(
      Provider<PostData> postDataProvider,
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider) {
    return new ContentPreviewViewModel_Factory(postDataProvider,
        fetchContentUseCaseProvider,
        fetchAssetUseCaseProvider);
  }

  /**
   * Bypasses providers entirely; equivalent to the plain constructor.
   */
  public static ContentPreviewViewModel newContentPreviewViewModel(PostData postData,
      FetchContentUseCase fetchContentUseCase,
      FetchAssetUseCase fetchAssetUseCase) {
    return new ContentPreviewViewModel(postData, fetchContentUseCase, fetchAssetUseCase);
  }
}
