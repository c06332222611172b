/*
 * Drives a paged search result screen. A Paginator loads search responses page by page through
 * four trigger streams, and this view model turns its outputs into LiveData for the UI. Each
 * response yields posts, which are saved and merged into the paged list, and users, which are
 * saved and combined with the latest post list into one Content pair. Loading and error states
 * become Content only until the first successful load, while network state is forwarded
 * separately. Follow and like failures surface as snack bar messages with a retry action.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.libs.arch.SingleLiveEvent
import com.alvevo.lib.libs.paginator.InitialState
import com.alvevo.lib.libs.paginator.Paged
import com.alvevo.lib.libs.paginator.Paginator
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ListUtil
import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.SaveUsersUseCase
import com.sylefen.mobile.model.SearchParam
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.MappedRequestParams
import com.sylefen.mobile.rest.app.respone.PagingUser
import com.sylefen.mobile.rest.app.respone.ResponseSearch
import com.sylefen.mobile.util.isValidAndLoaded
import com.sylefen.mobile.util.toSnackBarMessage

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

class SearchResultViewModel(private val searchParam: SearchParam,
                            private val followUserUseCase: FollowUserUseCase,
                            private val toggleLikeUseCase: ToggleLikeUseCase,
                            private val pullSearchFeedsUseCase: PullSearchFeedsUseCase,
                            private val saveFeedsUseCase: SaveFeedsUseCase,
                            private val saveUsersUseCase: SaveUsersUseCase,
                            private val delistPostUseCase: DelistPostUseCase) : BaseViewModel() {

    //Trigger
    private val nextPageTrigger = PublishSubject.create<Unit>()
    /**
     * These triggers are fed by retryFailedRequest, invalidate and delisted posts, and the
     * Paginator reacts to them.
     */
    private val retryPageTrigger = PublishProcessor.create<Unit>()
    private val startOverTrigger = PublishProcessor.create<MappedRequestParams>()
    private val removeItemTrigger = PublishProcessor.create<List<Post>>()

    //Data
    private val networkStateLiveData = MutableLiveData<NetworkState>()
    /**
     * This is kept so that invalidate can restart the search with the same query the first load
     * used.
     */
    private val initialParamsLiveData = MutableLiveData<MappedRequestParams>()
    private val searchParamsLiveData = MutableLiveData<SearchParam>()
    private val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
    /**
     * It holds posts paired with users, wrapped as loading, interrupted, empty or new content.
     */
    private val contentLiveData = MutableLiveData<Content<Pair<List<Post>, List<User>>>>()

    init {

        // New pages are appended after the already loaded posts, and any post failing
        // isValidAndLoaded is dropped from the merged list.
        val paginator = Paginator(nextPageTrigger = nextPageTrigger,
            retryPageTrigger = retryPageTrigger,
            removeItemTrigger = removeItemTrigger,
            startOverTrigger = startOverTrigger,
            responseToPagedData = { response ->
                Paged<Post>(response.pagingFeed!!.feedList, response.pagingFeed!!.currentPage)
            },
            loadWithParams = pullSearchFeedsUseCase::single,
            responseToNextPageParameter = MappedRequestParams.Companion::toNextSearchRequest,
            pageTransformation = {
                it.flatMap(saveFeedsUseCase::single)
            },
            concatFunction = { newList, oldList ->
                ListUtil.concat(oldList, newList).filter { it.isValidAndLoaded() }
            })

        // A post delisted elsewhere is pushed as a one-item list to removeItemTrigger, so the
        // paginator removes it from the loaded posts.
        delistPostUseCase.execute(onNext = { post -> removeItemTrigger.onNext(listOf(post)) })

        // takeUntil passes LOADED and then completes, so an error becomes interrupted content only
        // before the first successful load. Later errors reach the UI only through the network
        // state.
        disposableContainer += paginator.initialState()
            .takeUntil { it == InitialState.LOADED }
            .filter { it is InitialState.ERROR }
            .map { Content.interrupted<Pair<List<Post>, List<User>>>() }
            .subscribe { contentLiveData.postValue(it) }

        // The same cut-off applies here, so the loading placeholder is posted only while no page
        // has loaded yet, and not again after invalidate.
        disposableContainer += paginator.initialState()
            .takeUntil { it == InitialState.LOADED }
            .filter { it == InitialState.LOADING }
            .subscribe { contentLiveData.postValue(Content.loading()) }

        // Posts from the paginator are paired with the latest users from the search responses, and
        // those users are saved first.
        disposableContainer += Flowable.combineLatest(paginator.pagedData(),
                paginator.responseData()
                    .map(ResponseSearch::pagingUser)
                    .map(PagingUser::userList)
                    .flatMapSingle(saveUsersUseCase::single)
                    .share(),
                BiFunction { post: List<Post>, user: List<User> -> post to user })
            .map { useDefaultIfNotEmpty(it, Content.new(it)) }
            .subscribe { contentLiveData.postValue(it) }

        // Network state is forwarded for the whole lifetime of the view model, without the
        // takeUntil cut-off used above.
        disposableContainer += paginator.networkState().subscribe { networkStateLiveData.postValue(it) }


        searchParamsLiveData.value = searchParam
        initialParamsLiveData.value = MappedRequestParams(query = searchParam.queryMap)
        // The triggers are PublishProcessors, which replay nothing to later subscribers, so this
        // first request is emitted only after all the subscriptions above exist.
        startOverTrigger.onNext(initialParamsLiveData.value)
    }

    fun getNetworkState(): LiveData<NetworkState> = networkStateLiveData

    fun getSearchParams(): LiveData<SearchParam> = searchParamsLiveData

    fun getErrors(): LiveData<SnackBarMessage> = errorsLiveData

    fun getContents(): LiveData<Content<Pair<List<Post>, List<User>>>> = contentLiveData

    fun followUser(user: User) {
        // On failure, the snack bar message carries a retry action that calls followUser again
        // with the same user. Assigning value rather than posting means the error callback must
        // run on the main thread.
        followUserUseCase.execute(user.id, onError = { errorsLiveData.value = it.toSnackBarMessage { followUser(user) } })
    }

    fun toggleLikeInPost(post: Post) {
        // A failed like toggle is retried the same way, with the same post.
        toggleLikeUseCase.execute(post.id, onError = { errorsLiveData.value = it.toSnackBarMessage { toggleLikeInPost(post) } })
    }

    fun retryFailedRequest() = retryPageTrigger.onNext(Unit)

    fun loadNextPage() = nextPageTrigger.onNext(Unit)

    /**
     * Does nothing if no initial params are set. Otherwise it restarts paging from the first page
     * with the params of the initial search.
     */
    fun invalidate() = initialParamsLiveData.value?.let { startOverTrigger.onNext(it) }

    /**
     * Each injected use case is disposed so that its pending work stops together with the view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        followUserUseCase.dispose()
        toggleLikeUseCase.dispose()
        delistPostUseCase.dispose()
        pullSearchFeedsUseCase.dispose()
        saveFeedsUseCase.dispose()
        saveUsersUseCase.dispose()
    }

    /**
     * Returns Content.empty only when both lists are empty. For example, no posts and one user
     * still gives the passed Content.new, so users alone keep the result non-empty.
     */
    private fun useDefaultIfNotEmpty(pair: Pair<List<Post>, List<User>>, content: Content<Pair<List<Post>, List<User>>>):
        Content<Pair<List<Post>, List<User>>> {
        if (pair.first.isEmpty() && pair.second.isEmpty())
            return Content.empty(pair)

        return content
    }
}
