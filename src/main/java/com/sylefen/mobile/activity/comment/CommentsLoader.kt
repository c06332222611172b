/*
 * Pages the comments of one post for the Paging library, keyed by page URLs. The initial load
 * fetches the latest page through the latest-comments use case, and later pages follow the
 * previous or next URL from each response through the comments use case. Two LiveData streams
 * report progress: one for the initial load and one for every load. A failed load stores a closure
 * that retryAllFailed later runs on the retry executor. When the first fetch fails, saved comments
 * are shown instead, and a retry invalidates the source once a connection exists, so the Factory
 * builds a new loader and posts it to sourceLiveData.
 */
package com.sylefen.mobile.activity.comment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase
import com.sylefen.mobile.model.comment.Comment
import io.reactivex.functions.Consumer

class CommentsLoader(
        private val postId: String,
        private val application: Application,
        private val loadCommentsUseCase: LoadCommentsUseCase,
        private val loadSavedCommentsUseCase: LoadSavedCommentsUseCase,
        private val loadLatestCommentsUseCase: LoadLatestCommentsUseCase,
        private val retryExecutor: ThreadExecutor
) : PageKeyedDataSource<String, Comment>() {

    val networkState: LiveData<NetworkState>
        get() = mutableNetworkState
    val initialLoadingState: LiveData<NetworkState>
        get() = mutableInitialLoading

    private val mutableNetworkState = MutableLiveData<NetworkState>()
    private val mutableInitialLoading = MutableLiveData<NetworkState>()

    /**
     * Holds only the most recent failed load, and each successful load clears it, so a retry
     * replays at most one request.
     */
    private var retryFunction: (() -> Any)? = null

    fun retryAllFailed() {
        // Clearing the field before running the closure lets a retry that fails again store its
        // own new closure without a later reset erasing it.
        val tempRetry = retryFunction
        retryFunction = null
        tempRetry?.let { tempLoaderRetry ->
            retryExecutor.execute {
                tempLoaderRetry.invoke()
            }
        }
    }


    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Comment>) {
        mutableNetworkState.postValue(NetworkState.LOADING)
        loadCommentsUseCase.execute(
                params.key,
                Consumer { response ->
                    val comments = response.comments.commentList
                    // The previous-page URL becomes the key of the next loadBefore call, and a
                    // null URL ends paging in that direction.
                    callback.onResult(comments, response.comments.previousPageUrl)
                    mutableNetworkState.postValue(NetworkState.LOADED)
                    retryFunction = null
                },
                Consumer {
                    mutableNetworkState.postValue(NetworkState.ERROR("Load Previous Comments"))
                    // Captures the same params and callback, so the retry asks again for the same
                    // page key and delivers into the same list.
                    retryFunction = { loadBefore(params, callback) }
                }
        )
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Comment>) {
        mutableNetworkState.postValue(NetworkState.LOADING)
        loadCommentsUseCase.execute(
                params.key,
                Consumer { response ->
                    val comments = response.comments.commentList
                    // The next-page URL becomes the key of the next loadAfter call, the mirror of
                    // loadBefore.
                    callback.onResult(comments, response.comments.nextPageUrl)
                    mutableNetworkState.postValue(NetworkState.LOADED)
                    retryFunction = null
                },
                Consumer {
                    mutableNetworkState.postValue(NetworkState.ERROR("Load Latest Comments"))
                    retryFunction = { loadAfter(params, callback) }
                }
        )
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Comment>) {
        mutableInitialLoading.postValue(NetworkState.LOADING)
        mutableNetworkState.postValue(NetworkState.LOADING)
        loadLatestCommentsUseCase.execute(
                postId,
                Consumer { response ->
                    val comments = response.comments.commentList
                    val total = response.comments.total
                    // Places the latest page at the end of the full list. For example, total 120
                    // with 20 comments returned gives position 100, leaving 100 slots for older
                    // pages before it.
                    val position = total - response.comments.commentList.size
                    val previousPageUrl = response.comments.previousPageUrl
                    val nextPageUrl = response.comments.nextPageUrl
                    mutableInitialLoading.postValue(NetworkState.LOADED)
                    mutableNetworkState.postValue(NetworkState.LOADED)
                    retryFunction = null
                    // The states are posted and the retry is cleared before the page is handed to
                    // the Paging library.
                    callback.onResult(comments, position, total, previousPageUrl, nextPageUrl)
                },
                Consumer {
                    // Fall back to locally saved comments when the latest ones cannot be fetched
                    loadSavedCommentsUseCase.execute(
                            postId,
                            Consumer { savedComments ->
                                mutableInitialLoading.postValue(NetworkState.LOADED)
                                // The saved comments load without error, but the overall state
                                // still reports an error so the UI can offer a retry.
                                mutableNetworkState.postValue(NetworkState.ERROR("Load latest comments"))
                                retryFunction = { invalidateIfNetworkIsAvailable() }
                                // Saved comments fill the whole list from position 0 with no page
                                // keys, so no further pages load from this source.
                                callback.onResult(savedComments, 0, savedComments.size, null, null)
                            },
                            Consumer {
                                // No retry closure is stored here, so retryAllFailed does nothing
                                // after both sources fail.
                                mutableInitialLoading.postValue(NetworkState.ERROR("Something went wrong"))
                                mutableNetworkState.postValue(NetworkState.ERROR("Something went wrong"))
                            }
                    )
                }
        )
    }

    /**
     * Invalidating makes the Paging library ask the Factory for a fresh loader, which starts again
     * with the latest comments.
     */
    private fun invalidateIfNetworkIsAvailable() {
        if (ContextUtil.isConnectionAvailable(application)) {
            invalidate()
        } else {
            // When still offline, the check stores itself again so the next retryAllFailed repeats
            // it.
            retryFunction = { invalidateIfNetworkIsAvailable() }
        }
    }

    class Factory(
            private val postId: String,
            private val application: Application,
            private val loadCommentsUseCase: LoadCommentsUseCase,
            private val loadSavedCommentsUseCase: LoadSavedCommentsUseCase,
            private val loadLatestCommentsUseCase: LoadLatestCommentsUseCase,
            private val retryExecutor: ThreadExecutor
    ) : DataSource.Factory<String, Comment>() {
        /**
         * Posts each new loader so observers can switch to its state streams and its
         * retryAllFailed after an invalidation.
         */
        val sourceLiveData = MutableLiveData<CommentsLoader>()
        override fun create(): DataSource<String, Comment> {
            val source = CommentsLoader(postId, application, loadCommentsUseCase, loadSavedCommentsUseCase, loadLatestCommentsUseCase, retryExecutor)
            sourceLiveData.postValue(source)
            return source
        }
    }
}
