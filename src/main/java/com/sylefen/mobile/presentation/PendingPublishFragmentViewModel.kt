/*
 * Drives a paged list of pending social posts for a screen. The public methods push signals into
 * triggers that feed a Paginator, and the init block subscribes to the paginator's streams and
 * republishes them as LiveData for the UI. Pages are loaded through getSocialPendingUseCase, the
 * paginator's page stream is flat-mapped through saveFeedsUseCase, and new pages are merged ahead
 * of older ones. Delisted posts arrive from their own use case and are sent to the paginator as
 * removals. The first start-over request is emitted only at the end of init, and every use case is
 * disposed in onCleared.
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
import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.libs.rx.function.identity
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.FeedRequest
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.util.toSnackBarMessage
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import com.sylefen.mobile.util.isValidAndLoaded

class PendingPublishFragmentViewModel(
        private val followUserUseCase: FollowUserUseCase,
        private val toggleLikeUseCase: ToggleLikeUseCase,
        private val getSocialPendingUseCase: GetSocialPendingUseCase,
        private val saveFeedsUseCase: SaveFeedsUseCase,
        private val delistPostUseCase: DelistPostUseCase
) : BaseViewModel() {

    /**
     * Signal inputs for the paginator: loadNextPage, retryFailedRequest, invalidate and delisted
     * posts each push one value into their matching trigger.
     */
    private val nextPageTrigger = PublishSubject.create<Unit>()
    private val retryPageTrigger = PublishProcessor.create<Unit>()
    private val startOverTrigger = PublishProcessor.create<FeedRequest>()
    private val removeItemTrigger = PublishProcessor.create<List<Post>>()

    private val networkStateLiveData = MutableLiveData<NetworkState>()
    /**
     * Snackbar errors and the just-loaded signal are kept as single events rather than plain
     * state.
     */
    private val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
    private val contentLiveData = MutableLiveData<Content<List<Post>>>()
    private val justLoadedLiveData = SingleLiveEvent<Void?>()

    /**
     * Reused by init and invalidate, so a start-over always restarts from this same request.
     */
    private val initialRequest: FeedRequest = FeedRequest(1)

    val networkState: LiveData<NetworkState>
        get() {
            return networkStateLiveData
        }

    val errors: LiveData<SnackBarMessage>
        get() {
            return errorsLiveData
        }

    val contents: LiveData<Content<List<Post>>>
        get() = contentLiveData

    val justLoaded: LiveData<Void?>
        get() = justLoadedLiveData

    init {
        // Each response is unwrapped into its feed list and current page, and the next request is
        // derived from that response by FeedRequest.toNextRequest.
        val paginator = Paginator(
                nextPageTrigger,
                retryPageTrigger,
                removeItemTrigger,
                startOverTrigger = startOverTrigger,
                responseToPagedData = { feed: PagingFeed -> Paged(feed.feedList, feed.currentPage) },
                loadWithParams = { getSocialPendingUseCase.single(it) },
                responseToNextPageParameter = FeedRequest.Companion::toNextRequest,
                pageTransformation =
                { request -> request.flatMap { saveFeedsUseCase.single(it) } },
                // Newer posts first, dropping posts that are no longer valid in Realm
                concatFunction = { oldPosts, newPosts -> ListUtil.concat(newPosts, oldPosts).filter { it.isValidAndLoaded() } }
        )

        // Each delisted post is wrapped in a one-element list and sent as a removal. This
        // subscription is not in disposableContainer; it is released by
        // delistPostUseCase.dispose() in onCleared.
        delistPostUseCase.execute(onNext = Consumer {
            removeItemTrigger.onNext(listOf(it))
        })

        // Initial errors are only shown until the first page has loaded
        disposableContainer.add(paginator.initialState()
                .takeUntil { it == InitialState.LOADED }
                .filter { it is InitialState.ERROR }
                .map { Content.interrupted<List<Post>>() }
                .subscribe(Consumer { contentLiveData.postValue(it) })
        )

        // Initial loading is only shown until the first page has loaded
        disposableContainer.add(paginator.initialState()
                .takeUntil { it == InitialState.LOADED }
                .filter { it == InitialState.LOADING }
                .subscribe(Consumer<InitialState> { contentLiveData.postValue(Content.loading<List<Post>>()) })
        )

        // Every merged list replaces the content. An empty list becomes Content.empty instead of
        // Content.new, so a first page with no posts yields Content.empty(emptyList()).
        disposableContainer.add(paginator.pagedData()
                .map { useDefaultIfNotEmpty(it, Content.new(it)) }
                .subscribe(Consumer { contentLiveData.postValue(it) })
        )

        disposableContainer.add(paginator.networkState()
                .subscribe(Consumer {
                    this.networkStateLiveData.postValue(it)
                }))

        // filter(identity()) passes only true values, so justLoaded fires each time fetching
        // starts and never when it stops.
        disposableContainer.add(paginator.isFetching()
                .filter(identity())
                .subscribe(Consumer { justLoadedLiveData.postValue(null) }))

        // Emitted after every subscription above is in place, because publish processors and
        // subjects do not replay earlier values to later subscribers.
        startOverTrigger.onNext(initialRequest)
    }


    fun followUser(user: User) {
        followUserUseCase.execute(
                param = user.id,
                onError = Consumer {
                    // The retry action calls followUser again with the same user, so each retry is
                    // a fresh request with the same error handling.
                    errorsLiveData.value = it.toSnackBarMessage(retryAction = { followUser(user) })
                }
        )
    }

    fun toggleLikeInPost(post: Post) {
        toggleLikeUseCase.execute(
                param = post.id,
                onError = Consumer {
                    // As in followUser, the retry re-runs the whole toggle for the same post.
                    errorsLiveData.value = it.toSnackBarMessage(retryAction = { toggleLikeInPost(post) })
                }
        )
    }

    fun retryFailedRequest() {
        retryPageTrigger.onNext(Unit)
    }

    fun loadNextPage() {
        nextPageTrigger.onNext(Unit)
    }

    fun invalidate() {
        startOverTrigger.onNext(initialRequest)
    }

    /**
     * Returns Content.empty(list) for an empty list and otherwise the content passed in, which the
     * only caller builds as Content.new(list).
     */
    private fun useDefaultIfNotEmpty(list: List<Post>, content: Content<List<Post>>): Content<List<Post>> {
        return if (list.isEmpty()) {
            Content.empty(list)
        } else {
            content
        }
    }

    public override fun onCleared() {
        // Base cleanup runs first, then each use case is disposed, which also ends the delist
        // subscription started in init.
        super.onCleared()
        followUserUseCase.dispose()
        toggleLikeUseCase.dispose()
        delistPostUseCase.dispose()
        getSocialPendingUseCase.dispose()
        saveFeedsUseCase.dispose()
    }
}
