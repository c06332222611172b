/*
 * Pages through a user's list of users for the Android Paging library, fetching one page per
 * request through a single-result use case keyed by user id and page number. Each successful load
 * hands the paging callback the next page's key, or null once the last page is reached. Both load
 * paths post to shared LiveData state. On failure, each path stores a retry lambda that
 * retryAllFailed runs once on the retry executor. The nested Factory builds a fresh loader each
 * time paging needs a source and publishes it.
 */
package com.sylefen.mobile.activity.userlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.data.Request
import com.sylefen.mobile.entity.Users
import com.sylefen.mobile.model.user.User
import io.reactivex.functions.Consumer

class UserListLoader(private val application: Application,
                     private val userId: String,
                     private val loadUserList: SingleUseCase<Users, in Request>,
                     private val retryExecutor: ThreadExecutor) : PageKeyedDataSource<Request, User>() {

    /**
     * Holds at most one pending retry; success clears it and each failure replaces it.
     */
    private var retryFunction: (() -> Any)? = null
    private val networkState = MutableLiveData<NetworkState>()
    private val initialLoading = MutableLiveData<NetworkState>()

    fun getNetworkState(): LiveData<NetworkState> = networkState

    fun getInitialLoadingState(): LiveData<NetworkState> = initialLoading

    /**
     * Clears the stored retry before dispatching, so a repeated call finds nothing; a retry that
     * fails again stores a new one.
     */
    fun retryAllFailed() {
        retryFunction?.let {
            val prevRetry = it
            retryFunction = null
            retryExecutor.execute { prevRetry() }
            return
        }
    }

    override fun loadAfter(params: LoadParams<Request>, callback: LoadCallback<Request, User>) {
        networkState.postValue(NetworkState.LOADING)
        // On error, only the params and callback are kept so the same page can be asked for again.
        loadUserList.execute(params.key, Consumer { consumeNextPageUserListData(it, callback) },
                Consumer { consumeNextPageUserListData(params, callback) })
    }

    private fun consumeNextPageUserListData(result: Users, callback: LoadCallback<Request, User>) {
        // With currentPage 2 and lastPage 5 the next key is page 3; on page 5 the key is null,
        // which ends the list.
        if (result.currentPage!! < result.lastPage!!) {
            val request = Request(userId, (result.currentPage!!).plus(1))
            callback.onResult(result.data, request)
        } else {
            callback.onResult(result.data, null)
        }

        networkState.postValue(NetworkState.LOADED)
        retryFunction = null
    }

    private fun consumeNextPageUserListData(params: LoadParams<Request>, callback: LoadCallback<Request, User>) {
        networkState.postValue(NetworkState.ERROR("Load Latest follower"))
        // Re-running loadAfter with the same key and callback refetches the failed page instead of
        // skipping it.
        retryFunction = { loadAfter(params, callback) }
    }

    override fun loadInitial(params: LoadInitialParams<Request>, callback: LoadInitialCallback<Request, User>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        // The key in params is not read; the first request is always page 1.
        loadUserList.execute(Request(userId, 1), Consumer { consumeUserListData(it, callback) },
                Consumer { consumeUserListData() })
    }

    private fun consumeUserListData(user: Users, callback: LoadInitialCallback<Request, User>) {
        val total = user.total
        val start = user.currentPage!!
        // Items placed before the loaded data; the initial load is page 1, so nothing precedes it.
        val loadCount = 0

        initialLoading.postValue(NetworkState.LOADED)
        networkState.postValue(NetworkState.LOADED)
        retryFunction = null
        val currentRequest = Request(userId, start)
        if (start < user.lastPage!!) {
            val nextRequest = Request(userId, start + 1)
            // total sets the list's overall size, and currentRequest fills the previous-key slot,
            // whose requests go to loadBefore, which loads nothing.
            callback.onResult(user.data, loadCount, total!!, currentRequest, nextRequest)
        } else {
            callback.onResult(user.data, loadCount, total!!, currentRequest, null)
        }
    }

    private fun consumeUserListData() {

        initialLoading.postValue(NetworkState.ERROR("Something went wrong"))
        networkState.postValue(NetworkState.ERROR("Something went wrong"))
        // This retry does not repeat the request; invalidating the source makes the factory create
        // a new loader that starts again at page 1.
        retryFunction = { invalidateIfNetworkIsAvailable() }
    }

    private fun invalidateIfNetworkIsAvailable() {
        if (ContextUtil.isConnectionAvailable(application)) {
            invalidate()
        } else {
            // Without a connection the retry is stored again, so a later retryAllFailed can still
            // fire.
            retryFunction = { invalidateIfNetworkIsAvailable() }
        }
    }

    override fun loadBefore(params: LoadParams<Request>, callback: LoadCallback<Request, User>) {
        // ignored, no reverse support
    }

    class Factory(private val application: Application,
                  private val userId: String,
                  private val loadFollowersUseCase: SingleUseCase<Users, in Request>,
                  private val retryExecutor: ThreadExecutor) : DataSource.Factory<Request, User>() {

        /**
         * Lets observers reach the newest loader's state and retryAllFailed; postValue may deliver
         * the value after create has returned.
         */
        val sourceLiveData = MutableLiveData<UserListLoader>()

        override fun create(): DataSource<Request, User> {
            val source = UserListLoader(application, userId, loadFollowersUseCase, retryExecutor)
            sourceLiveData.postValue(source)
            return source
        }
    }

}
