/*
 * Returns the ContentPreviewViewModel held by an activity or fragment, supplying a factory with
 * the post and fetch use cases in case none exists yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.entity.PostData;

public final class ContentPreviewViewModelProvider {

  public static ContentPreviewViewModel get(FragmentActivity activity, PostData postData,
      FetchContentUseCase fetchContentUseCase, FetchAssetUseCase fetchAssetUseCase) {
    // If the activity already stores one, postData here is ignored, so passing a different post
    // returns the view model built for the earlier post.
    return ViewModelProviders.of(activity,
        new ContentPreviewViewModelFactory(postData, fetchContentUseCase, fetchAssetUseCase))
        .get(ContentPreviewViewModel.class);
  }

  public static ContentPreviewViewModel get(Fragment fragment, PostData postData,
      FetchContentUseCase fetchContentUseCase, FetchAssetUseCase fetchAssetUseCase) {
    return ViewModelProviders.of(fragment,
        new ContentPreviewViewModelFactory(postData, fetchContentUseCase, fetchAssetUseCase))
        .get(ContentPreviewViewModel.class);
  }
}
