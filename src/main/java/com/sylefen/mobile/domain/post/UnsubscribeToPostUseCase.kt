/*
 * Unsubscribes from a post by calling subscribeToPost with the flag false.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.PostRepository
import io.reactivex.Completable

class UnsubscribeToPostUseCase(private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) :
    CompletableUseCase<String>(threadExecutor, postExecutionThread) {

  override fun completable(postId: String?): Completable {
    return postId?.let {
      // A null id returns an error Completable, and the repository is never called.
      postRepository.subscribeToPost(it, false)
    } ?: Completable.error(Exception("Parameter is null"))
  }
}
