/*
 * Provides the post-creation screen's image manager and ViewModel. Unlike the sibling modules
 * here, the ViewModel is constructed directly from the activity's Application and four use cases
 * rather than fetched through a provider. Since the method is unscoped, each injection request
 * yields a new PostCreationViewModel.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.postcreation.PostCreationActivity
import com.sylefen.mobile.domain.asset.FetchFrameAssetUseCase
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase
import com.sylefen.mobile.domain.post.CreatePostDataUseCase
import com.sylefen.mobile.presentation.PostCreationViewModel

import dagger.Module
import dagger.Provides

@Module
class PostCreationActivityModule {
    @Provides
    fun provideImageManager(activity: PostCreationActivity): ImageManager {
        return ImageManager(activity)
    }

    @Provides
    fun provideViewModel(
            activity: PostCreationActivity,
            createPostDataUseCase: CreatePostDataUseCase,
            fetchBitmapForTransformationUseCase: FetchBitmapForTransformationUseCase,
            fetchAnimationFrames: FetchAnimationFramesUseCase,
            fetchFrameAssetUseCase: FetchFrameAssetUseCase
    ): PostCreationViewModel {
        // The use cases are passed in the order creation, bitmap-for-transformation, animation
        // frames, frame asset. The constructor is positional, so any reordering must match its
        // signature.
        return PostCreationViewModel(
                activity.application,
                createPostDataUseCase,
                fetchBitmapForTransformationUseCase,
                fetchAnimationFrames,
                fetchFrameAssetUseCase
        )
    }
}
