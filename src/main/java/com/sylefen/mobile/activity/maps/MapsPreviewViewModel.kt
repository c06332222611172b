/*
 * Pages venue feed posts for a map preview through a Paginator and exposes them as LiveData. The
 * UI drives the paginator by pushing into trigger subjects: startOverTrigger begins a load,
 * nextPageTrigger asks for more, retryPageTrigger repeats a failed request, and removeItemTrigger
 * drops delisted posts. Each page is fetched with pullVenueFeedsUseCase and passed through
 * saveFeedsUseCase before it is merged into the list. The paginator's initial state, paged data
 * and network state are mapped into contentLiveData and networkStateLiveData. Follow and like
 * failures go to errorsLiveData as snackbar messages whose action repeats the call.
 */
package com.sylefen.mobile.activity.maps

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
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.util.toSnackBarMessage
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import com.sylefen.mobile.util.isValidAndLoaded

class MapsPreviewViewModel(
    private val startingParameter: KeyedRequestParams,
    private val followUserUseCase: FollowUserUseCase,
    private val toggleLikeUseCase: ToggleLikeUseCase,
    private val pullVenueFeedsUseCase: PullVenueFeedsUseCase,
    val saveFeedsUseCase: SaveFeedsUseCase,
    private val delistPostUseCase: DelistPostUseCase,
    private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

    private val nextPageTrigger = PublishSubject.create<Unit>()
    private val retryPageTrigger = PublishProcessor.create<Unit>()
    private val startOverTrigger = PublishProcessor.create<KeyedRequestParams>()
    /**
     * Carries lists of posts for the paginator to remove; it is fed only by delist events.
     */
    private val removeItemTrigger = PublishProcessor.create<List<Post>>()

    private val networkStateLiveData = MutableLiveData<NetworkState>()
    private val contentLiveData = MutableLiveData<Content<List<Post>>>()
    internal val errorsLiveData = SingleLiveEvent<SnackBarMessage>()

    val contents: LiveData<Content<List<Post>>> = contentLiveData
    val networkState: LiveData<NetworkState> = networkStateLiveData
    val errors: LiveData<SnackBarMessage> = errorsLiveData

    /**
     * All subscriptions are made before startOverTrigger fires at the end, because a
     * PublishProcessor does not replay earlier items to later subscribers.
     */
    init {
        // The concat step passes the new page first to ListUtil.concat. It then filters the whole
        // merged list with isValidAndLoaded, so invalid posts already held from older pages are
        // dropped too.
        val paginator = Paginator<Post, PagingFeed, KeyedRequestParams>(
            nextPageTrigger,
            retryPageTrigger,
            removeItemTrigger,
            responseToPagedData = { pagedData -> Paged(pagedData.feedList, pagedData.currentPage)},
            loadWithParams = { pullVenueFeedsUseCase.single(it) },
            responseToNextPageParameter = KeyedRequestParams::toNextFeedRequest,
            pageTransformation = { paged ->
                paged.flatMap { saveFeedsUseCase.single(it) }
            },
            concatFunction = { oldList, newList ->
                ListUtil.concat(newList, oldList).filter { it.isValidAndLoaded() }
            },
            startOverTrigger = startOverTrigger
        )

        // Each delisted post is wrapped in a one-element list. This subscription is not added to
        // disposableContainer; it is released by delistPostUseCase.dispose in onCleared.
        delistPostUseCase.execute(onNext = Consumer {
            removeItemTrigger.onNext(listOf(it))
        })

        // only until the first page has loaded
        disposableContainer.add(
            paginator.initialState()
                .takeUntil { it == InitialState.LOADED }
                .filter { it is InitialState.ERROR }
                .map { Content.interrupted<List<Post>>() }
                .subscribe {
                    // takeUntil passes LOADED through and then completes, but the filter blocks
                    // it, so only ERROR states before the first load become an interrupted
                    // Content.
                    contentLiveData.postValue(it)
                }
        )

        disposableContainer.add(
            paginator.initialState()
                .takeUntil { it == InitialState.LOADED }
                .filter { it == InitialState.LOADING }
                .subscribe {
                    contentLiveData.postValue(Content.loading())
                }
        )

        disposableContainer.add(
            paginator.pagedData()
                .map { useDefaultIfNotEmpty(it, Content.new(it)) }
                .subscribe {
                    contentLiveData.postValue(it)
                }
        )

        disposableContainer.add(
            paginator.networkState()
                .subscribe {
                    // postValue may be called from any thread, and values posted in quick
                    // succession can collapse to the last one.
                    networkStateLiveData.postValue(it)
                }
        )

        // trigger the first request here
        startOverTrigger.onNext(startingParameter)
    }

    fun followUser(user: User) {
        followUserUseCase.execute(user.id, onError = Consumer {
            // setValue is used here, unlike postValue elsewhere. The snackbar action calls
            // followUser with the same user again.
            errorsLiveData.value = it.toSnackBarMessage { followUser(user) }
        })
    }

    fun toggleLikeInPost(post: Post) {
        toggleLikeUseCase.execute(post.id, onError = Consumer {
            errorsLiveData.value = it.toSnackBarMessage { toggleLikeInPost(post) }
        })
    }

    fun retryFailedRequest() {
        retryPageTrigger.onNext(Unit)
    }

    fun loadNextPage() {
        nextPageTrigger.onNext(Unit)
    }

    /**
     * Sends the constructor's startingParameter again, which is the same value that started the
     * first request in init.
     */
    fun invalidate() {
        startOverTrigger.onNext(startingParameter)
    }

    /**
     * Given an empty list, it returns Content.empty(list); given three posts, it returns the
     * content that was passed in. Content.new is built by the caller either way.
     */
    private fun useDefaultIfNotEmpty(list: List<Post>, content: Content<List<Post>>): Content<List<Post>> {
        return if (list.isEmpty()) {
            Content.empty(list)
        } else {
            content
        }
    }

    override fun onCleared() {
        super.onCleared()
        followUserUseCase.dispose()
        toggleLikeUseCase.dispose()
        delistPostUseCase.dispose()
        pullVenueFeedsUseCase.dispose()
        saveFeedsUseCase.dispose()
        // The realm use case is executed rather than disposed, and only after the other use cases
        // have been disposed.
        closeRealmUseCase.execute()
    }

}
