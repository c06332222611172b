/*
 * Deletes old posts through the post repository, exposed as a Completable use case that takes no
 * parameter and adds no logic of its own.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.PostRepository

import io.reactivex.Completable

class DeleteOldPostUseCase(private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<Void?>(threadExecutor, postExecutionThread) {

    override fun completable(v: Void?): Completable {
        return postRepository.deleteOldPost()
    }

}
