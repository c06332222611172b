/*
 * Drives the main post feed screen. start builds a Paginator over either the following feed or the
 * open feed, connects its page, loading, error and network-state streams to LiveData the UI
 * observes, and then sends the first request. Next-page, retry and invalidate calls from the UI
 * reach the Paginator through publish triggers. Delisted and newly uploaded posts, arriving from
 * use-case streams subscribed in init, are removed from or prepended to the list. Like and follow
 * failures become snack-bar messages that carry a retry of the same call.
 */
package com.sylefen.mobile.presentation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseAndroidViewModel
import com.alvevo.lib.libs.arch.SingleLiveEvent
import com.alvevo.lib.libs.paginator.InitialState
import com.alvevo.lib.libs.paginator.Paged
import com.alvevo.lib.libs.paginator.Paginator
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ListUtil
import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.NewPostUploadUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.FeedRequest
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.util.toSnackBarMessage
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import com.sylefen.mobile.util.isValidAndLoaded

/**
 * The use cases are injected. The two internal ones can also be reached from outside the class
 * within the module.
 */
class MainFragmentViewModel(
        application: Application,
        private val newPostUploadUseCase: NewPostUploadUseCase,
        private val getFollowingPostUseCase: GetFollowingPostUseCase,
        private val getOpenFeedUseCase: GetOpenFeedUseCase,
        internal val getCacheFollowingPostUseCase: GetCacheFollowingPostUseCase,
        private val followUserUseCase: FollowUserUseCase,
        private val toggleLikeUseCase: ToggleLikeUseCase,
        internal val saveFollowingFeedsUseCase: SaveFollowingFeedsUseCase,
        private val delistPostUseCase: DelistPostUseCase) : BaseAndroidViewModel(application) {

    /** Initial request for loading */
    private val initialRequest = FeedRequest(1)

    /** Trigger events for [Paginator] */
    private val nextPageTrigger = PublishSubject.create<Unit>()
    /**
     * Fires a retry of the failed page request.
     */
    private val retryPageTrigger = PublishProcessor.create<Unit>()
    /**
     * Each FeedRequest sent here restarts paging from that request.
     */
    private val startOverTrigger: PublishProcessor<FeedRequest> = PublishProcessor.create<FeedRequest>()

    /**
     * Carries posts to drop from the loaded list; a delisted post is wrapped in a one-element
     * list.
     */
    private val removeItemTrigger: PublishProcessor<List<Post>> = PublishProcessor.create<List<Post>>()
    /**
     * Carries a single post to put in front of the loaded list.
     */
    private val prependItemTrigger: PublishProcessor<Post> = PublishProcessor.create()

    /** Final exposed data */
    private val networkStateLiveData = MutableLiveData<NetworkState>()
    /**
     * Fires once per uploaded post, with no payload, so the UI can show a notice.
     */
    private val newPostNotificationLiveData = MutableLiveData<Unit>()
    internal val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
    private val contentLiveData = MutableLiveData<Content<List<Post>>>()
    /**
     * Holds the size passed to updatePendingUploads, which may be null.
     */
    private val pendingUploadSizeLiveData = MutableLiveData<Int>()

    /**
     * These subscriptions start when the view model is built, independent of start, so delist and
     * upload events reach the triggers even before paging begins.
     */
    init {
        // handle delisted post.
        delistPostUseCase.execute(
                onNext = { removeItemTrigger.onNext(listOf(it)) }
        )

        //handle newly uploaded post
        newPostUploadUseCase.execute(
                onNext = {
                    it?.run {
                        // Null upload results are skipped by the safe call, so neither the prepend
                        // nor the notice happens for them.
                        prependItemTrigger.onNext(this)
                        //show new post notification
                        newPostNotificationLiveData.value = Unit
                    }
                }
        )
    }

    /**
     * The public getters expose the mutable holders as read-only LiveData.
     */
    val networkState: LiveData<NetworkState>
        get() = networkStateLiveData

    val newPostNotification: LiveData<Unit>
        get() = newPostNotificationLiveData


    val errors: LiveData<SnackBarMessage>
        get() = errorsLiveData

    val contents: LiveData<Content<List<Post>>>
        get() = contentLiveData

    val pendingUploadSize: LiveData<Int>
        get() = pendingUploadSizeLiveData

    /**
     * isUserLogged is captured in loadWithParams, so a change in login state takes effect only
     * when start is called again.
     */
    fun start(isUserLogged: Boolean) {
        //Dispose previous subscription
        compositeDisposable.clear()
        // Every page load and every start-over page passes through pageTransformation, which
        // chains saveFollowingFeedsUseCase after it. Merged lists keep only posts for which
        // isValidAndLoaded holds.
        Paginator<Post, PagingFeed, FeedRequest>(
                nextPageTrigger = nextPageTrigger,
                retryPageTrigger = retryPageTrigger,
                removeItemTrigger = removeItemTrigger,
                prependItemTrigger = prependItemTrigger,
                startOverTrigger = startOverTrigger,
                loadWithParams = {
                    when (isUserLogged) {
                        // it is the current FeedRequest; later pages come from
                        // FeedRequest.toNextRequest on each response.
                        true -> getFollowingPostUseCase.single(it)
                        false -> getOpenFeedUseCase.single(it)
                    }
                },
                responseToPagedData = { Paged(it.feedList, it.currentPage) },
                responseToNextPageParameter = FeedRequest.Companion::toNextRequest,
                pageTransformation = {
                    it.flatMap { saveFollowingFeedsUseCase.single(it) }
                },
                concatFunction = { t1, t2 ->
                    ListUtil.concat(t2, t1).filter { it.isValidAndLoaded() }
                })
                .run {
                    // until the first page has loaded, fall back to the cached feed on error
                    compositeDisposable.add(initialState()
                            .takeUntil { it == InitialState.LOADED }
                            .filter { it is InitialState.ERROR }
                            .flatMapSingle {
                                // The cache is read with a null argument. An empty cache gives
                                // Content.empty, a non-empty one Content.cached, and a read
                                // failure gives Content.interrupted instead of ending the stream.
                                getCacheFollowingPostUseCase.single(null)
                                        .map { useDefaultIfNotEmpty(it, Content.cached(it)) }
                                        .onErrorReturnItem(Content.interrupted())
                            }.subscribe(contentLiveData::postValue))

                    // show loading only until the first page has loaded
                    compositeDisposable.add(initialState()
                            .takeUntil { it == InitialState.LOADED }
                            .filter { it == InitialState.LOADING }
                            .subscribe {
                                // After LOADED is seen, takeUntil completes this stream, so later
                                // reloads do not post loading again.
                                contentLiveData.postValue(Content.loading())
                            })

                    // Every page update is posted as Content.new unless the merged list is empty,
                    // in which case it is posted as Content.empty.
                    compositeDisposable.add(pagedData()
                            .map { useDefaultIfNotEmpty(it, Content.new(it)) }
                            .subscribe {
                                contentLiveData.postValue(it)
                            })
                    // postValue is used so that emissions from any thread can reach the LiveData.
                    compositeDisposable.add(networkState().subscribe(networkStateLiveData::postValue))
                }

        // Sent only after the observers above are attached, because a PublishProcessor does not
        // replay earlier items.
        startOverTrigger.onNext(initialRequest)
    }

    fun followUser(user: User) {
        // The retry action calls followUser again with the same user, so each failed retry can
        // post a new message.
        followUserUseCase.execute(
                user.id,
                onError = { errorsLiveData.value = it.toSnackBarMessage(retryAction = { followUser(user) }) }
        )
    }

    /**
     * Failures post a snack-bar message whose retry repeats the toggle for the same post.
     */
    fun toggleLikeInPost(post: Post) {
        toggleLikeUseCase.execute(
                post.id,
                onError = { errorsLiveData.value = it.toSnackBarMessage(retryAction = { toggleLikeInPost(post) }) }
        )
    }

    /**
     * The retry has no effect on state here; the Paginator decides what to repeat.
     */
    fun retryFailedRequest() {
        retryPageTrigger.onNext(Unit)
    }

    fun loadNextPage() {
        nextPageTrigger.onNext(Unit)
    }

    /**
     * Restarts from the same page-1 request that start uses, without rebuilding the Paginator or
     * its subscriptions.
     */
    fun invalidate() {
        startOverTrigger.onNext(initialRequest)
    }

    /**
     * Posted as given, including null, with no validation.
     */
    fun updatePendingUploads(size: Int?) {
        pendingUploadSizeLiveData.postValue(size)
    }

    /** Returns [Content] with empty data if [data] is empty instead of [defaultContent] */
    private fun useDefaultIfNotEmpty(data: List<Post>,
                                     defaultContent: Content<List<Post>>): Content<List<Post>> {
        // For example, an empty page list gives Content.empty(emptyList) even when Content.new was
        // passed in.
        return if (data.isEmpty()) Content.empty(data) else defaultContent
    }

    /**
     * Disposes the listed use cases before the base class clears its own state.
     */
    override fun onCleared() {
        newPostUploadUseCase.dispose()
        getFollowingPostUseCase.dispose()
        getCacheFollowingPostUseCase.dispose()
        followUserUseCase.dispose()
        toggleLikeUseCase.dispose()
        saveFollowingFeedsUseCase.dispose()
        delistPostUseCase.dispose()
        super.onCleared()
    }
}
