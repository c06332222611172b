/*
 * Posts a new comment through the comment repository and copies the returned post's user onto the
 * comment's post. It then switches to the post-execution scheduler to save the comment, store the
 * post and log an analytics event, in that order. Null parameters give an error Single instead of
 * a thrown exception.
 */
package com.sylefen.mobile.domain.comment

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.CommentRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.rest.app.request.NewCommentParams
import com.sylefen.mobile.rest.app.response.NewCommentResponse
import com.sylefen.mobile.tracker.Firebase

import io.reactivex.Single

class AddCommentUseCase(private val firebase: Firebase,
                        private val commentRepository: CommentRepository,
                        private val postRepository: PostRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : SingleUseCase<NewCommentResponse, NewCommentParams>(threadExecutor, postExecutionThread) {

    override fun single(params: NewCommentParams?): Single<NewCommentResponse> {
        if (params == null) return Single.error(Exception("Cannot have null parameter"))

        return commentRepository.addComment(params)
                .map { newCommentResponse ->
                    newCommentResponse.comment.post?.user = newCommentResponse.post.user
                    newCommentResponse
                }
                .observeOn(postExecutionThread.scheduler)
                .doOnSuccess {
                    commentRepository.saveComment(it.comment)
                }
                .doOnSuccess {
                    postRepository.storePost(it.post)
                }
                .doOnSuccess {
                    firebase.logCommentEvent()
                }
    }

}
