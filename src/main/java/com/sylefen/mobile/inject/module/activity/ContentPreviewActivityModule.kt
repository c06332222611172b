/*
 * Extracts the PostData the preview screen was started with and combines it with the content and
 * asset fetch use cases into the screen's view model.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity
import com.sylefen.mobile.domain.asset.FetchAssetUseCase
import com.sylefen.mobile.domain.content.FetchContentUseCase
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.presentation.ContentPreviewViewModel
import com.sylefen.mobile.presentation.ContentPreviewViewModelProvider

import dagger.Module
import dagger.Provides

@Module
class ContentPreviewActivityModule {

  @Provides
  fun provideImageManager(contentPreviewActivity: ContentPreviewActivity): ImageManager =
      ImageManager(contentPreviewActivity)

  /**
   * Both non-null assertions throw NullPointerException when the intent lacks extras or the
   * "extra-post-data" parcelable; the method is unscoped, so each request unparcels the intent
   * again.
   */
  @Provides
  fun providePostData(contentPreviewActivity: ContentPreviewActivity): PostData =
      contentPreviewActivity.intent.extras!!.getParcelable<PostData>("extra-post-data")!!

  /**
   * Takes its PostData from providePostData, so the view model always works on the post carried by
   * the intent.
   */
  @Provides
  fun provideContentPreviewViewModel(contentPreviewActivity: ContentPreviewActivity,
                                     postdata: PostData,
                                     fetchContentUseCase: FetchContentUseCase,
                                     fetchAssetUseCase: FetchAssetUseCase): ContentPreviewViewModel =
      ContentPreviewViewModelProvider.get(
          contentPreviewActivity, postdata, fetchContentUseCase, fetchAssetUseCase)
}
