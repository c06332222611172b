/*
 * Shares an existing post to a social network through the post repository, passing the post's id
 * and the network's name, then emits the returned post.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post
import io.reactivex.Single

class SocialPublishUseCase(private val postRepository: PostRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread) : SingleUseCase<Post, SocialPublishParam>(threadExecutor, postExecutionThread) {
    override fun single(param: SocialPublishParam?): Single<Post> {
        // A null param, a null post id or a null network name all fail with the same error, and
        // none of them reaches the repository.
        if (param != null && param.post.id != null && param.socialNetwork.getName() != null) {
            return postRepository.socialPublish(param.post.id!!, param.socialNetwork.getName()!!)
        }
        return Single.error(Exception("Parameter is null"))
    }
}
