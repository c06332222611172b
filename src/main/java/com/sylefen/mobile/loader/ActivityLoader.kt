/*
 * Loads a user's activities page by page for the Paging library, keyed by page number starting at
 * 1, and falls back to a cached list when the first page fails. Each load posts LOADING and then
 * LOADED or ERROR to networkState; the first load also posts to initialLoading, so the UI can show
 * first-page progress separately. A failure stores a retry lambda in retryFunction, and
 * retryAllFailed runs it once on the retry executor. The first page recovers through invalidate,
 * after which the Factory creates a new loader and publishes it through sourceLiveData.
 */
package com.sylefen.mobile.loader

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.domain.activities.ActivitiesParam
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase
import com.sylefen.mobile.model.activities.Activities
import app.logging.AppLogger
import io.reactivex.functions.Consumer

class ActivityLoader(
    private val application: Application,
    private val userId: String,
    private val getActivitiesUseCase: GetActivitiesUseCase,
    internal val getCacheActivitiesUseCase: GetCacheActivitiesUseCase,
    private val retryExecutor: ThreadExecutor
) : PageKeyedDataSource<Int, Activities>() {

    /**
     * Holds the step that last failed, or null once a load succeeds.
     */
    internal var retryFunction: (() -> Any)? = null

    internal val networkState = MutableLiveData<NetworkState>()

    internal val initialLoading = MutableLiveData<NetworkState>()

    private var sinceId = ""

    fun getNetworkState(): LiveData<NetworkState> = networkState

    val initialLoadingState: LiveData<NetworkState>
        get() = initialLoading

    /**
     * The lambda is cleared before it is queued. A second call before it runs therefore does
     * nothing, and a retry that fails again can store a new lambda.
     */
    fun retryAllFailed() {
        retryFunction?.let {
            retryFunction = null
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Activities>
    ) {
        AppLogger.log("Activities Load Initial")
        // The first load always asks for page 1. On success the next key is 2 and there is no
        // previous key.
        val initialParams = ActivitiesParam(userId, sinceId, 1)
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        getActivitiesUseCase.execute(initialParams,
            Consumer { activities ->
                val items = activities.activitiesList
                val nextPage = initialParams.page + 1
                initialLoading.postValue(NetworkState.LOADED)
                networkState.postValue(NetworkState.LOADED)
                retryFunction = null
                callback.onResult(items, null, nextPage)
            },
            Consumer {
                // When the network fetch fails, the cached list is tried next. If the cache also
                // fails, neither source has data.
                getCacheActivitiesUseCase.execute(null, Consumer {
                    //Received error but still cache is available
                    initialLoading.postValue(NetworkState.ERROR("Load cache post"))
                    networkState.postValue(NetworkState.ERROR("Load latest post"))
                    // Retrying the first page needs a new loader, so the retry invalidates rather
                    // than calling loadInitial again.
                    retryFunction = {
                        invalidateIfNetworkIsAvailable()
                    }
                    // Cached items are delivered as the whole list: position 0, a total count
                    // equal to its size, and null keys. No later pages are therefore requested
                    // from this loader.
                    callback.onResult(it, 0, it.size, null, null)
                }, Consumer {
                    //Cache not available, report error
                    initialLoading.postValue(NetworkState.ERROR("Something went wrong"))
                    networkState.postValue(NetworkState.ERROR("Something went wrong"))
                    retryFunction = {
                        invalidateIfNetworkIsAvailable()
                    }
                })
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Activities>) {
        AppLogger.log("Activities Load After")
        networkState.postValue(NetworkState.LOADING)

        // params.key is the page to fetch. For example, key 3 requests page 3 and passes 4 as the
        // next key.
        val followingPostParam =
            ActivitiesParam(userId, sinceId, params.key)

        getActivitiesUseCase.execute(followingPostParam, Consumer { activities ->
            val items = activities.activitiesList
            val nextPage = followingPostParam.page + 1
            callback.onResult(items, nextPage)
            networkState.postValue(NetworkState.LOADED)
            retryFunction = null
        }, Consumer {
            networkState.postValue(NetworkState.ERROR("Load Previous Comments"))
            // The retry repeats this same page with the original callback, so the paged list
            // resumes where it stopped.
            retryFunction = {
                loadAfter(params, callback)
            }
        })
    }

    /**
     * Nothing is ever prepended; pages only grow forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Activities>) {}

    /**
     * While offline, invalidating would only fail again. The retry is therefore re-armed and waits
     * for the next retryAllFailed call.
     */
    internal fun invalidateIfNetworkIsAvailable() {
        if (ContextUtil.isConnectionAvailable(application)) {
            invalidate()
        } else {
            retryFunction = {
                invalidateIfNetworkIsAvailable()
            }
        }
    }

    class Factory(
        private val application: Application,
        private val userId: String,
        private val getFollowingPostUseCase: GetActivitiesUseCase,
        private val getCacheActivitiesUseCase: GetCacheActivitiesUseCase,
        private val retryExecutor: ThreadExecutor
    ) : DataSource.Factory<Int, Activities>() {

        /**
         * Each new loader is posted here, so observers can reach the current instance's state
         * LiveData and its retry.
         */
        val sourceLiveData = MutableLiveData<ActivityLoader>()

        override fun create(): DataSource<Int, Activities> {
            val source =
                ActivityLoader(
                    application,
                    userId,
                    getFollowingPostUseCase,
                    getCacheActivitiesUseCase,
                    retryExecutor
                )
            sourceLiveData.postValue(source)
            return source
        }
    }
}
