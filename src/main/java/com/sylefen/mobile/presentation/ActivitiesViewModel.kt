package com.sylefen.mobile.presentation

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder

import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.base.BaseAndroidViewModel
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.data.Listing
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.loader.ActivityLoader
import com.sylefen.mobile.model.activities.Activities
import com.sylefen.mobile.model.user.User

import io.reactivex.functions.Consumer

/**
 * Builds a paged activity feed for the user passed to setUser. Each new user makes a fresh loader
 * factory, a PagedList in pages of 10, and a Listing that holds the load states and the refresh
 * and retry actions. The public LiveData switch to the newest Listing, so observers follow user
 * changes without subscribing again.
 */
class ActivitiesViewModel(
  application: Application,
  private val networkExecutor: ThreadExecutor,
  private val getActivitiesUseCase: GetActivitiesUseCase,
  private val getCacheActivitiesUseCase: GetCacheActivitiesUseCase,
  private val followUserUseCase: FollowUserUseCase
) : BaseAndroidViewModel(application) {

  private val userIdLiveData = MutableLiveData<User>()
  /**
   * This runs for each user set, while a downstream LiveData is observed, and user.id must not be
   * null or the !! throws.
   */
  private val listing = Transformations.map(userIdLiveData) { user ->
    val dataSourceFactory = ActivityLoader.Factory(
      getApplication(),
      user.id!!,
      getActivitiesUseCase,
      getCacheActivitiesUseCase,
      networkExecutor
    )

    val config = PagedList.Config.Builder()
      .setEnablePlaceholders(false)
      .setPageSize(10)
      .build()

    val pagedListBuilder = LivePagedListBuilder<Int, Activities>(
      dataSourceFactory,
      config
    ).setFetchExecutor(networkExecutor)

    // switchMap follows whichever data source sourceLiveData holds, so the states come from the
    // current source after a refresh.
    val networkState = Transformations.switchMap(
      dataSourceFactory.sourceLiveData
    ) {
      it.networkState
    }

    val initialState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
      it.initialLoadingState
    }

    val refreshState = MutableLiveData<NetworkState>()

    val pagedList = pagedListBuilder.build()

    // Invalidating the current source makes the PagedList ask the factory for a new one, and it
    // does nothing if no source exists yet.
    val refresh: () -> Unit = {
      dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    val retry: () -> Unit = {
      dataSourceFactory.sourceLiveData.value?.retryAllFailed()
    }

    Listing(
      pagedList,
      initialState,
      networkState,
      refreshState,
      refresh,
      retry
    )
  }

  /**
   * These three stay empty until setUser has been called.
   */
  val networkState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.networkState }
  val initialState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.initialState }
  val activitiesLiveData = Transformations.switchMap(listing) { it.pagedList }

  fun setUser(user: User) {
    userIdLiveData.value = user
  }

  /**
   * Each call returns a new LiveData that callers must observe, and success is posted without the
   * returned User.
   */
  fun follow(userId: String): MutableLiveData<Resource<User>> {
    val followLiveData = MutableLiveData<Resource<User>>()

    followUserUseCase.execute(
      param = userId,
      onSuccess = Consumer<User> {
        followLiveData.postValue(Resource.success())
      },
      onError = Consumer<Throwable> {
        followLiveData.postValue(Resource.error())
      }
    )

    return followLiveData
  }

  /**
   * The use cases are disposed before the base class clears its own state.
   */
  override fun onCleared() {
    getActivitiesUseCase.dispose()
    getCacheActivitiesUseCase.dispose()
    followUserUseCase.dispose()

    super.onCleared()
  }

  fun retryFailedRequest() {
    // This does nothing until setUser has run and one of the public LiveData is observed, because
    // listing has no value before then.
    listing.value?.retry?.invoke()
  }

  fun refresh() {
    listing.value?.refresh?.invoke()
  }

}
