/*
 * Loads the comments for a key and points every comment at the post object delivered with them. It
 * then saves the comments and stores that post before the result reaches the subscriber. A null
 * key gives an error Single.
 */
package com.sylefen.mobile.domain.comment

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.CommentRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.rest.app.response.CommentsResponse

import io.reactivex.Single

class LoadCommentsUseCase(private val commentRepository: CommentRepository,
                          private val postRepository: PostRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : SingleUseCase<CommentsResponse, String>(threadExecutor, postExecutionThread) {

    override fun single(params: String?): Single<CommentsResponse> {
        return params?.let {
            commentRepository.loadCommentsByKey(params)
                    .map {
                        // This runs before saving, so the stored comments already carry their
                        // post.
                        injectPostObject(it)
                    }
                    .doOnSuccess {
                        commentRepository.saveComments(it.comments.commentList)
                    }
                    .doOnSuccess {
                        postRepository.storePost(it.post)
                    }
        } ?: run {
            Single.error(Exception("Parameter is null"))
        }
    }

    /**
     * Mutates the response in place and returns the same instance, so every comment shares one
     * Post reference. An empty list leaves the response untouched.
     */
    private fun injectPostObject(rawResponse: CommentsResponse): CommentsResponse {
        val postCache = rawResponse.post
        rawResponse.comments.commentList.forEach {
            it.post = postCache
        }
        return rawResponse
    }

}
