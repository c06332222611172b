/*
 * Provides PreviewAvatarActivity with a new ImageManager built on the activity, and with a
 * PreviewAvatarViewModel fetched through PreviewAvatarViewModelProvider.get, which receives the
 * activity and the cropped-bitmap use case. Neither binding is scoped, so Dagger calls each method
 * per injection request.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity
import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase
import com.sylefen.mobile.presentation.PreviewAvatarViewModel
import com.sylefen.mobile.presentation.PreviewAvatarViewModelProvider

import dagger.Module
import dagger.Provides

@Module
class PreviewAvatarActivityModule {
    @Provides
    fun provideImageManager(previewAvatarActivity: PreviewAvatarActivity): ImageManager {
        return ImageManager(previewAvatarActivity)
    }

    @Provides
    fun providePreviewAvatarViewModel(
            previewAvatarActivity: PreviewAvatarActivity,
            fetchCroppedBitmapUseCase: FetchCroppedBitmapUseCase
    ): PreviewAvatarViewModel {
        return PreviewAvatarViewModelProvider.get(previewAvatarActivity, fetchCroppedBitmapUseCase)
    }
}
