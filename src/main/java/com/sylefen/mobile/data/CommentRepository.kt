/*
 * Reads and stores a post's comments in the local comment store, and forwards comment listing and
 * creation calls to the API client unchanged.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.comment.CommentDao
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.request.NewCommentParams
import com.sylefen.mobile.util.isValidAndLoaded
import io.reactivex.Observable
import io.reactivex.Single

@PerActivity
@OpenClass
open class CommentRepository constructor(
    private val apiClient: ApiClient,
    private val commentDao: CommentDao
) : Repository {

    /**
     * The query runs on subscription, sorted by createdAt; if the loaded result fails
     * isValidAndLoaded, the filter drops it and firstOrError emits NoSuchElementException.
     */
    fun loadSavedComments(postId: String): Single<List<Comment>> {
        return Observable.fromCallable { commentDao.getCommentsByPostId(postId).sort("createdAt").findAll() }
                .filter { it.isValidAndLoaded() }
                .firstOrError() as Single<List<Comment>>
    }

    fun loadCommentsByParameters(postId: String, params: Map<String, String>) =
        apiClient.comments(postId, params)

    fun loadCommentsByKey(path: String) = apiClient.comments(path)

    /**
     * Only postId and queryMap from the params are sent, and false is always passed as the second
     * argument.
     */
    fun addComment(newCommentParams: NewCommentParams) =
        apiClient.createComment(
                newCommentParams.postId,
                false,
                newCommentParams.queryMap
        )

    fun saveComments(comments: List<Comment>) = commentDao.store(comments)

    fun saveComment(comment: Comment) = commentDao.store(comment)
}
