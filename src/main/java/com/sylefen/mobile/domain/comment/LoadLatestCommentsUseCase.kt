/*
 * Fetches the last page of comments for a post known only by key. The post is read from local
 * storage, its comment count picks the page number, and that page is requested from the comment
 * repository. The response's comments are linked to its post, then saved along with the post.
 */
package com.sylefen.mobile.domain.comment

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.CommentRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.response.CommentsResponse

import io.reactivex.Single

class LoadLatestCommentsUseCase(private val commentRepository: CommentRepository,
                                private val postRepository: PostRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread
) : SingleUseCase<CommentsResponse, String>(threadExecutor, postExecutionThread) {

    override fun single(key: String?): Single<CommentsResponse> {
        return key?.let {
            // Defer postpones the local lookup until subscription, so it runs on the
            // post-execution scheduler given just below.
            Single.defer {
                postRepository.getPost(key, Repository.Origin.LOCAL)
            }.subscribeOn(postExecutionThread.scheduler)
                    .flatMap {
                        // A post with a null id throws here, and RxJava turns that into an error
                        // on the Single.
                        commentRepository.loadCommentsByParameters(it.id!!, createRequestParameter(it))
                    }
                    .map {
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

    private fun injectPostObject(rawResponse: CommentsResponse): CommentsResponse {
        val postCache = rawResponse.post
        rawResponse.comments.commentList.forEach {
            it.post = postCache
        }
        return rawResponse
    }

    private fun createRequestParameter(post: Post): Map<String, String> {
        return mapOf(PAGE_QUERY to getMostRecentPage(post).toString())
    }

    /**
     * Rounds up so a partial final page counts. For example, 31 comments over 15 per page gives
     * 2.07, which becomes page 3. Exactly 30 gives page 2, and zero comments gives page 0.
     */
    private fun getMostRecentPage(post: Post): Int = Math.ceil(post.commentsCount.toDouble() / ITEMS_PER_PAGE).toInt()

    companion object {
        private const val PAGE_QUERY = "page"
        private const val ITEMS_PER_PAGE = 15.0
    }
}
