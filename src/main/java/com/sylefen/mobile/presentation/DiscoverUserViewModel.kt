/*
 * Exposes a paged list of users built from the injected id list, the load state of its first page,
 * the current session user, and one result LiveData per follow call. Setting params in init feeds
 * the map that builds a DiscoverUserListing, and the public LiveData switch onto that listing's
 * paged list and initial state. The listing is built lazily, only once one of those downstream
 * LiveData is observed. onCleared disposes the use cases and runs closeRealmUseCase.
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
import com.sylefen.mobile.activity.discoveruser.DiscoverUserLoader
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase
import com.sylefen.mobile.model.user.User

class DiscoverUserViewModel(
        app: Application,
        private val userIds: List<String>,
        private val checkSessionUseCase: CheckSessionUseCase,
        private val followUserUseCase: FollowUserUseCase,
        private val loadDiscoverUserUseCase: LoadDiscoverUserUseCase,
        private val closeRealmUseCase: CloseRealmUseCase,
        private val networkExecutor: ThreadExecutor
) : BaseAndroidViewModel(app) {

    val sessionLiveData: MutableLiveData<Resource<User>> = MutableLiveData()
    private val params: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Each params emission builds a new loader factory and paging config, so the ids are fixed for
     * the life of that listing.
     */
    private val listing = Transformations.map(params) { ids ->
        val factory = DiscoverUserLoader.Factory(ids, loadDiscoverUserUseCase, networkExecutor)
        // Without placeholders the list size equals the loaded item count; pages are requested 20
        // users at a time.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build()

        // Page fetches run on networkExecutor.
        val pagedListBuilder = LivePagedListBuilder(factory, config).setFetchExecutor(networkExecutor)
        // The state tracks the loader that sourceLiveData last emitted, so after the factory makes
        // a new loader the state follows that one.
        val initialStateLiveData = Transformations.switchMap(factory.sourceLiveData) { loader -> loader.initialLoadingState }
        // retry reads the loader current at call time, not the one present when the listing was
        // built.
        DiscoverUserListing(pagedListBuilder.build(), initialStateLiveData, retry = {
            factory.sourceLiveData.value?.retryAllFailed()
        })
    }

    val discoverUserListLiveData: LiveData<PagedList<User>> = Transformations.switchMap(listing) { it.pagedList }
    val initialState: LiveData<NetworkState> = Transformations.switchMap(listing) { it.initialState }

    init {
        params.value = userIds
        // An empty Optional is posted as a success with no user, which keeps a missing session
        // apart from an error.
        checkSessionUseCase.execute(onSuccess = { user ->
            if (user.isPresent()) {
                sessionLiveData.postValue(Resource.success(user.get()))
            } else {
                sessionLiveData.postValue(Resource.success())
            }
        }, onError = {
            sessionLiveData.postValue(Resource.error())
        })
    }

    override fun onCleared() {
        super.onCleared()
        checkSessionUseCase.dispose()
        loadDiscoverUserUseCase.dispose()
        followUserUseCase.dispose()
        closeRealmUseCase.execute()
    }

    fun retryFailedRequest() {
        // listing.value is null until the listing has been built, and in that case nothing is
        // retried.
        listing.value?.retry?.invoke()
    }

    /**
     * A fresh LiveData per call keeps each follow result separate; success carries no user data.
     */
    fun follow(param: User): MutableLiveData<Resource<User>> {
        val liveData = MutableLiveData<Resource<User>>()
        followUserUseCase.execute(param = param.id,
                onSuccess = { liveData.postValue(Resource.success()) },
                onError = { liveData.postValue(Resource.error()) })
        return liveData
    }


    data class DiscoverUserListing<T>(
            val pagedList: LiveData<PagedList<T>>,
            val initialState: LiveData<NetworkState>,
            val retry: () -> Unit
    )
}
