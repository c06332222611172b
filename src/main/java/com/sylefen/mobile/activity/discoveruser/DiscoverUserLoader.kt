/*
 * Loads users for a fixed list of IDs in a single use-case call made by loadInitial, so the later
 * and earlier loads do nothing. Initial status is published through initialLoadingState. A failed
 * load stores a closure that retryAllFailed reruns on the retry executor. The nested factory
 * builds a fresh loader on each create and posts it, so observers can reach the current loader's
 * state and retry.
 */
package com.sylefen.mobile.activity.discoveruser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.presentation.NetworkState
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase
import com.sylefen.mobile.model.user.User

import io.reactivex.functions.Consumer

class DiscoverUserLoader(
  private val userIds: List<String>,
  private val loadDiscoverUserUseCase: LoadDiscoverUserUseCase,
  private val retryExecutor: ThreadExecutor
): PageKeyedDataSource<List<String>, User>() {

  private val initialLoading = MutableLiveData<NetworkState>()
  // Last failed load, kept so it can be run again by retryAllFailed
  private var retryFunction: (() -> Any?)? = null

  val initialLoadingState: LiveData<NetworkState>
    get() = initialLoading

  fun retryAllFailed() {
    // Clearing before running means a second call does nothing until a new failure stores another
    // closure.
    val prevRetry = retryFunction
    retryFunction = null
    prevRetry?.let { retryExecutor.execute { prevRetry.invoke() } }
  }

  override fun loadInitial(params: LoadInitialParams<List<String>>, callback: LoadInitialCallback<List<String>, User>) {
    initialLoading.postValue(NetworkState.LOADING)
    loadDiscoverUserUseCase.execute(
        userIds,
        Consumer { consumeUserListData(it, callback) },
        Consumer {
          // postValue works from any thread, so the use case may call back off the main thread.
          initialLoading.postValue(NetworkState.ERROR("Something went wrong"))
          // Captures the same params and callback so that a retry still completes the original
          // initial load.
          retryFunction = { loadInitial(params, callback) }
        }
    )
  }

  /**
   * onResult passes null for both page keys, so the list is complete after the first load.
   */
  override fun loadAfter(params: LoadParams<List<String>>, callback: LoadCallback<List<String>, User>) {}
  override fun loadBefore(params: LoadParams<List<String>>, callback: LoadCallback<List<String>, User>) {}

  private fun consumeUserListData(userList: List<User>,
                                  callback: LoadInitialCallback<List<String>, User>) {
    initialLoading.postValue(NetworkState.LOADED)
    retryFunction = null
    // Position 0 and a total equal to the list size describe the whole set; for example, 3 users
    // give position 0 and a total of 3, with no other pages.
    callback.onResult(userList, 0, userList.count(), null, null)
  }

  class Factory(
    private val userIds: List<String>,
    private val loadDiscoverUserUseCase: LoadDiscoverUserUseCase,
    private val retryExecutor: ThreadExecutor
  ) : DataSource.Factory<List<String>, User>() {

    val sourceLiveData = MutableLiveData<DiscoverUserLoader>()

    override fun create(): DataSource<List<String>, User> {
      val source = DiscoverUserLoader(
          userIds = userIds,
          retryExecutor = retryExecutor,
          loadDiscoverUserUseCase = loadDiscoverUserUseCase
      )

      // Posted rather than set so that create can run on any thread; observers receive the newest
      // loader.
      sourceLiveData.postValue(source)
      return source
    }
  }
}
