/*
 * Runs a comments screen for one post. showPostComments loads a cached post into postLiveData, and
 * the map over it builds a paged Listing whose paged list, network state and initial-load state
 * are exposed through switchMaps. sendComment and sendReaction need a current post and a
 * successful session result; they then push NewCommentParams into a trigger, and its switchMap
 * runs dispatchComment, which emits loading, then success or error. The session is checked once at
 * construction, and onCleared disposes the use cases before closing the realm.
 */
package com.sylefen.mobile.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.base.BaseAndroidViewModel
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentsLoader
import com.sylefen.mobile.data.Listing
import com.sylefen.mobile.domain.comment.AddCommentUseCase
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase
import com.sylefen.mobile.domain.post.FindPostCacheUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.reactions.Reaction
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.NewCommentParams
import io.reactivex.functions.Consumer
import com.alvevo.lib.util.isNotNullAndNotEmpty

class CommentViewModel(application: Application,
                       private val findPostCacheUseCase: FindPostCacheUseCase,
                       private val loadLatestCommentsUseCase: LoadLatestCommentsUseCase,
                       private val loadCommentsUseCase: LoadCommentsUseCase,
                       private val loadSavedCommentsUseCase: LoadSavedCommentsUseCase,
                       private val addCommentUseCase: AddCommentUseCase,
                       private val checkSessionUseCase: CheckSessionUseCase,
                       private val closeRealmUseCase: CloseRealmUseCase,
                       private val networkExecutor: ThreadExecutor) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * Value that commentingStyleLiveData emits when the post takes free-text comments.
         */
        const val USER_DEFINED_COMMENT: Long = 0

        const val REACTION_COMMENT: Long = 1

        /**
         * Returns REACTION_COMMENT only when isUseCommentsReaction is exactly true; both null and
         * false give USER_DEFINED_COMMENT.
         */
        private fun toCommentingStyle(post: Post): Long {
            if (post.isUseCommentsReaction == true) {
                return REACTION_COMMENT
            } else {
                return USER_DEFINED_COMMENT
            }
        }
    }

    /**
     * post to be shown on activity target to comment, if this is null then no active post
     */
    private val postLiveData: MutableLiveData<Post> = MutableLiveData()


    /**
     * listing contains comment request history
     * when [postLiveData] updated, we trigger new comment request to net
     */
    private val listing: LiveData<Listing<Comment>> = Transformations.map(postLiveData) {
        // Throws if the cached post has no id, so every post put into postLiveData must carry one.
        val postId = it.id!!

        val commentsLoader = CommentsLoader.Factory(postId,
                getApplication(),
                loadCommentsUseCase,
                loadSavedCommentsUseCase,
                loadLatestCommentsUseCase,
                networkExecutor)

        // Pages hold 15 comments each, with no placeholders, so the list grows only as real items
        // arrive.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(15)
                .build()

        // Pages are keyed by String and fetched on networkExecutor rather than the main thread.
        val pagedListBuilder = LivePagedListBuilder<String, Comment>(commentsLoader, config)
                .setFetchExecutor(networkExecutor)

        // The loader's current source is switchMapped, so after an invalidate these states follow
        // the newly created source rather than the old one.
        val networkState = Transformations.switchMap(commentsLoader.sourceLiveData) { it.networkState }
        val initialState = Transformations.switchMap(commentsLoader.sourceLiveData) { it.initialLoadingState }
        // Comments have no separate refresh, so the refresh state is a MutableLiveData that is never
        // given a value.
        val fakeState = MutableLiveData<NetworkState>()

        // refresh invalidates the current source so the factory builds a new one, and retry asks
        // the current source to repeat its failed loads; both do nothing while no source exists
        // yet.
        Listing(pagedList = pagedListBuilder.build(),
                networkState = networkState,
                initialState = initialState,
                refreshState = fakeState,
                refresh = {
                    commentsLoader.sourceLiveData.value?.invalidate()
                },
                retry = {
                    commentsLoader.sourceLiveData.value?.retryAllFailed()
                })
    }

    /**
     * add comment params trigger
     */
    private val newCommentTrigger = MutableLiveData<NewCommentParams>()


    /**
     * Written with postValue, so the session callbacks may run on any thread.
     */
    val sessionState: MutableLiveData<Resource<User>> = MutableLiveData()

    /**
     * These switchMaps are what activate listing, so listing holds a value, and retry and refresh
     * can act, only while one of them is observed.
     */
    val networkState = Transformations.switchMap(listing) { it.networkState }

    val initialState = Transformations.switchMap(listing) { it.initialState }

    val commentsLiveData = Transformations.switchMap(listing) { it.pagedList }

    val commentingStyleLiveData = Transformations.map(postLiveData) {
        toCommentingStyle(it)
    }

    /**
     * Each new params value makes this forward only the latest dispatch; results from earlier
     * sends are no longer delivered through it.
     */
    val newCommentLiveData = Transformations.switchMap(newCommentTrigger) {
        dispatchComment(it)
    }

    init {
        checkSessionUseCase.execute(null, Consumer {
            sessionState.postValue(Resource.success(it.get()))
        }, Consumer {
            // error retrieving session data
            val snackbarMessage = SnackbarErrorMessage(R.string.error_no_session)
            sessionState.postValue(Resource.error(snackbarMessage))
        })
    }

    /**
     * The use cases are disposed first and the realm is closed last.
     */
    public override fun onCleared() {
        findPostCacheUseCase.dispose()
        addCommentUseCase.dispose()
        loadLatestCommentsUseCase.dispose()
        loadSavedCommentsUseCase.dispose()
        loadCommentsUseCase.dispose()
        checkSessionUseCase.dispose()
        closeRealmUseCase.execute()
    }


    /**
     * Each post found replaces the current one, which rebuilds the listing with a fresh loader and
     * page list.
     */
    fun showPostComments(postId: String) {
        findPostCacheUseCase.execute(postId, Consumer {
            postLiveData.value = it
        })
    }

    /**
     * try send comment, if comment updated properly we will get associated [Comment] on [newCommentLiveData]
     *
     * @param comment user defined comment text
     */
    fun sendComment(comment: String): Boolean {
        // Returns false and sends nothing when the text is empty, no post is loaded, or the
        // session check has not succeeded with data.
        return if (comment.isNotNullAndNotEmpty() &&
                postLiveData.value != null &&
                sessionState.value?.status == ResourceState.SUCCESS &&
                sessionState.value?.data != null) {
            val postId = postLiveData.value!!.id!!
            val session = sessionState.value!!.data!!
            val params = NewCommentParams(comment, postId, session)
            // Setting the trigger starts the send only while newCommentLiveData has an observer.
            newCommentTrigger.value = params
            true
        } else {
            false
        }
    }

    /**
     * Same checks as sendComment except that there is no text to validate.
     */
    fun sendReaction(reaction: Reaction): Boolean {

        return if (postLiveData.value != null &&
                sessionState.value?.status == ResourceState.SUCCESS &&
                sessionState.value?.data != null) {
            val postId = postLiveData.value!!.id!!
            val session = sessionState.value!!.data!!
            val params = NewCommentParams(reaction, postId, session)
            newCommentTrigger.value = params
            true
        } else {
            false
        }
    }

    fun retryFailedRequest() {
        listing.value?.retry?.invoke()
    }

    fun refresh() {
        listing.value?.refresh?.invoke()
    }

    private fun dispatchComment(params: NewCommentParams): LiveData<Resource<Comment>> {
        val newComment = MutableLiveData<Resource<Comment>>()
        // The instant comment is published as loading at once so the UI can show it before the
        // server replies.
        newComment.value = Resource.loading(params.instantComment)

        // upon dispatch comment, we send to data repository
        addCommentUseCase.execute(params, Consumer {
            // The saved comment is published directly only when the first page has loaded.
            // Otherwise the list is refreshed so the comment comes back from the server, and this
            // LiveData stays in loading.
            if (initialState.value?.status == ResourceState.SUCCESS) {
                // comment list loaded, publish the new comment directly
                newComment.value = Resource.success(it.comment)
            } else {
                refresh()
            }
        }, Consumer {
            // The error still carries the instant comment, so the UI can keep showing the unsent
            // text alongside the message.
            val snackbarMsg = SnackbarErrorMessage(R.string.ft_error_toast_errorsomething)
            newComment.value = Resource.error(snackbarMsg, params.instantComment)
        })

        return newComment
    }
}
