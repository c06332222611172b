/*
 * Fetches a post from the remote origin, then emits the locally stored post with the same id. When
 * the remote path fails for any reason other than a 404, it falls back to a local lookup by the
 * requested id.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.exception.PostNotFoundException
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.ApiException
import io.reactivex.Single

class GetPostUseCase(
    private val postRepository: PostRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Post, String>(threadExecutor, postExecutionThread) {

    override fun single(parameter: String?): Single<Post> {
        return if (parameter == null) {
            Single.error(Exception("Parameter is null"))
        } else {
            // After the remote fetch, work moves to the post-execution scheduler, and the post is
            // re-read locally by the id the server returned, so subscribers get the local object
            // rather than the remote one.
            postRepository
                .getPost(parameter, Repository.Origin.REMOTE)
                .observeOn(postExecutionThread.scheduler)
                .flatMap { postRepository.getPost(it.id!!, Repository.Origin.LOCAL) }
                .onErrorResumeNext { error ->
                    val exception = error as? ApiException
                    // Only an ApiException with code 404 counts as not found. Any other error,
                    // including a network failure or a failing local re-read, falls to the local
                    // lookup below, which may itself fail.
                    if (exception?.code() == 404) {
                        Single.error(PostNotFoundException())
                    } else {
                        postRepository.getPost(parameter, Repository.Origin.LOCAL)
                    }

                }
        }
    }
}
