/*
 * Provides CommentActivity's lifecycle, its CommentViewModel, an ImageManager and a
 * CommentAdapter. None of these is scoped, so each request builds a new ImageManager and each
 * adapter gets its own. The view model comes from CommentViewModelProvider, which is given the
 * activity, its application, the post, comment, session and Realm use cases, and a ThreadExecutor.
 */
package com.sylefen.mobile.inject.module

import androidx.lifecycle.Lifecycle

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.CommentAdapter
import com.sylefen.mobile.domain.comment.AddCommentUseCase
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase
import com.sylefen.mobile.domain.post.FindPostCacheUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.presentation.CommentViewModel
import com.sylefen.mobile.presentation.CommentViewModelProvider

import dagger.Module
import dagger.Provides

@Module
class CommentActivityModule {

    @Provides
    fun provideLifecycle(commentActivity: CommentActivity): Lifecycle = commentActivity.lifecycle

    @Provides
    fun provideViewModel(commentActivity: CommentActivity,
                         findPostCacheUseCase: FindPostCacheUseCase,
                         checkSessionUseCase: CheckSessionUseCase,
                         loadLatestCommentsUseCase: LoadLatestCommentsUseCase,
                         loadCommentsUseCase: LoadCommentsUseCase,
                         loadSavedCommentsUseCase: LoadSavedCommentsUseCase,
                         addCommentUseCase: AddCommentUseCase,
                         closeRealmUseCase: CloseRealmUseCase,
                         networkExecutor: ThreadExecutor): CommentViewModel =
            CommentViewModelProvider.get(commentActivity, commentActivity.application,
                    findPostCacheUseCase, loadLatestCommentsUseCase, loadCommentsUseCase,
                    loadSavedCommentsUseCase, addCommentUseCase, checkSessionUseCase,
                    closeRealmUseCase, networkExecutor)

    @Provides
    fun provideImageManager(commentActivity: CommentActivity): ImageManager = ImageManager(commentActivity)

    @Provides
    fun provideCommentAdapter(commentActivity: CommentActivity, imageManager: ImageManager): CommentAdapter =
            CommentAdapter(imageManager, commentActivity)
}
