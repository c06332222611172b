/*
 * Creates ContentPreviewViewModel instances from one PostData and two fetch use cases captured at
 * construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.entity.PostData;

final class ContentPreviewViewModelFactory implements ViewModelProvider.Factory {

  /**
   * The post the preview is built for; every instance this factory creates gets this same
   * reference.
   */
  private final PostData postData;
  private final FetchContentUseCase fetchContentUseCase;
  private final FetchAssetUseCase fetchAssetUseCase;

  ContentPreviewViewModelFactory(PostData postData,
      FetchContentUseCase fetchContentUseCase, FetchAssetUseCase fetchAssetUseCase) {
    this.postData = postData;
    this.fetchContentUseCase = fetchContentUseCase;
    this.fetchAssetUseCase = fetchAssetUseCase;
  }

  /**
   * modelClass is never read, so any request yields a new ContentPreviewViewModel.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new ContentPreviewViewModel(postData, fetchContentUseCase, fetchAssetUseCase);
  }
}
