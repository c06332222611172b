/*
 * Returns the last entries of the saved comments for a post known by key, reading the post locally
 * and then its saved comments. It succeeds only when the saved list holds at least as many
 * comments as the limit for that post. Otherwise it fails with an error, and a null key also gives
 * an error Single.
 */
package com.sylefen.mobile.domain.comment

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.CommentRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post

import io.reactivex.Single

class LoadSavedCommentsUseCase(private val commentRepository: CommentRepository,
                               private val postRepository: PostRepository,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread)
    : SingleUseCase<List<Comment>, String>(threadExecutor, postExecutionThread) {

    override fun single(s: String?): Single<List<Comment>> {
        return s?.let {
            postRepository.getPost(s, Repository.Origin.LOCAL)
                    .subscribeOn(postExecutionThread.scheduler)
                    .flatMap {post ->
                        commentRepository.loadSavedComments(post.id!!)
                                .flatMap {
                                    val limit = commentsToTakeIn(post)
                                    // With 40 comments the limit is 15, so a saved list of 20
                                    // returns its last 15. With 3 comments and only 2 saved, the
                                    // Single fails. A post with zero comments gives limit 0 and an
                                    // empty list.
                                    if (it.size >= limit) {
                                        Single.just(it.takeLast(limit))
                                    } else {
                                        Single.error(Exception("No cached post"))
                                    }
                                }
                    }
                    .subscribeOn(postExecutionThread.scheduler)
        } ?: run {
            Single.error(Exception("Parameter is null"))
        }
    }

    /**
     * Caps the limit at one page of 15 comments, or the post's count if that is smaller.
     */
    internal fun commentsToTakeIn(post: Post): Int = Math.min(15L, post.commentsCount).toInt()

}
