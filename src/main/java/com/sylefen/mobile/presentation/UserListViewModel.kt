/*
 * Exposes a paged list of users for one user id, along with session, follow and like actions, as
 * LiveData for a screen. Setting params, in init or through showUserList, makes listing build a
 * new UserListLoader.Factory and LivePagedListBuilder. userListLiveData, networkState and
 * initialState switch to that listing's streams, so observers follow whichever id was set last.
 * refresh and retryFailedRequest act on the data source held by the current listing's factory. The
 * session check in init fills sessionLiveData and currentUser once.
 */
package com.sylefen.mobile.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.base.BaseAndroidViewModel
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.activity.userlist.UserListLoader
import com.sylefen.mobile.data.Listing
import com.sylefen.mobile.data.Request
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.user.FindUserUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.entity.Users
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import io.reactivex.functions.Consumer

class UserListViewModel(
  application: Application,
  private val userId: String,
  loadUserList: SingleUseCase<Users, in Request>,
  private val checkSessionUseCase: CheckSessionUseCase,
  private val findUserUseCase: FindUserUseCase,
  private val followUserUseCase: FollowUserUseCase,
  private val toggleLikeUseCase: ToggleLikeUseCase,
  private val closeRealmUseCase: CloseRealmUseCase,
  private val networkExecutor: ThreadExecutor

) : BaseAndroidViewModel(application) {
  private val loadUserList = loadUserList as SingleUseCase<Users, Request>

  /**
   * Holds the signed-in user on success, or an error when no session is present or the check
   * fails.
   */
  val sessionLiveData = MutableLiveData<Resource<User>>()

  /**
   * Every setValue dispatches, so even setting the same id again rebuilds the listing below and
   * restarts paging.
   */
  private val params = MutableLiveData<String>()

  // Rebuilds the paged listing whenever the requested user id changes
  private val listing: LiveData<Listing<User>> = Transformations
      .map(params) { params ->
        val userListPageFactory = UserListLoader.Factory(getApplication(), params, this.loadUserList, networkExecutor)
        // Pages hold 25 users with no placeholders, so the list contains only rows that have been
        // loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(25)
            .build()

        val userListBuilder = LivePagedListBuilder(userListPageFactory, pagedListConfig)
            .setFetchExecutor(networkExecutor)
        val pagedList = userListBuilder.build()
        // switchMap follows sourceLiveData, so when the factory exposes a new data source, these
        // states track that source instead of the old one.
        val networkStateLiveData = Transformations.switchMap(userListPageFactory.sourceLiveData, { userList -> userList.getNetworkState() })
        val initialLoadingState = Transformations.switchMap(userListPageFactory.sourceLiveData, { userList -> userList.getInitialLoadingState() })
        val refreshLiveData = MutableLiveData<NetworkState>()

        return@map Listing(pagedList,
            initialLoadingState,
            networkStateLiveData,
            refreshLiveData,
            { userListPageFactory.sourceLiveData.value?.invalidate() },
            { userListPageFactory.sourceLiveData.value?.retryAllFailed() })
      }

  /**
   * When the id changes, switchMap drops the previous listing's streams, so old pages and states
   * stop reaching observers.
   */
  val userListLiveData: LiveData<PagedList<User>> = Transformations.switchMap(listing, { it.pagedList })
  val networkState: LiveData<NetworkState> = Transformations.switchMap(listing, { it.networkState })
  val initialState: LiveData<NetworkState> = Transformations.switchMap(listing, { it.initialState })

  /**
   * True only when a session exists and its user id equals userId, otherwise false.
   */
  val currentUser = MutableLiveData<Resource<Boolean>>()

  init {
    // setValue must run on the main thread, so this view model has to be constructed there.
    params.value = userId

    // A missing session and a failed check both post an error session and false, so observers
    // always get a value.
    checkSessionUseCase.execute(null, Consumer {
      if (it.isPresent) {
        sessionLiveData.postValue(Resource.success(it.get()))
        currentUser.postValue(Resource.success(it.get().id == userId))
      } else {
        sessionLiveData.postValue(Resource.error())
        currentUser.postValue(Resource.success(false))
      }
    }, Consumer {
      sessionLiveData.postValue(Resource.error())
      currentUser.postValue(Resource.success(false))
    })
  }

  override fun onCleared() {
    super.onCleared()
    checkSessionUseCase.dispose()
    findUserUseCase.dispose()
    loadUserList.dispose()
    followUserUseCase.dispose()
    toggleLikeUseCase.dispose()
    closeRealmUseCase.execute()
  }

  /**
   * The id may be null and is passed on to the loader factory unchanged.
   */
  fun showUserList(userId: String?) {
    params.value = userId
  }

  fun retryFailedRequest() {
    listing.value?.retry?.invoke()
  }

  fun refresh() {
    listing.value?.refresh?.invoke()
  }

  /**
   * Follows the user this screen was opened for; each call returns a fresh LiveData that gets
   * success with no data, or an error.
   */
  fun followThisUser(): MutableLiveData<Resource<User>> {
    val liveData: MutableLiveData<Resource<User>> = MutableLiveData()
    followUserUseCase.execute(userId, Consumer {
      liveData.postValue(Resource.success())
    }, Consumer {
      liveData.postValue(Resource.error())
    })
    return liveData
  }

  /**
   * Follows the given row's user rather than the screen's user.
   */
  fun follow(param: User): MutableLiveData<Resource<User>> {
    val liveData: MutableLiveData<Resource<User>> = MutableLiveData()
    followUserUseCase.execute(param.id, Consumer {
      liveData.postValue(Resource.success())
    }, Consumer {
      liveData.postValue(Resource.error())
    })
    return liveData
  }

  fun like(): MutableLiveData<Resource<Post>> {
    val liveData: MutableLiveData<Resource<Post>> = MutableLiveData()
    toggleLikeUseCase.execute(userId, Consumer {
      liveData.postValue(Resource.success(it))
    }, Consumer {
      liveData.postValue(Resource.error())
    })
    return liveData
  }
}
