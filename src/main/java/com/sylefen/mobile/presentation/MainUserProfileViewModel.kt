/*
 * Backs a user profile screen that pages through a user's feed with a Paginator and publishes the
 * result as LiveData. loadUserProfile builds the paginator and subscribes to its streams: loading
 * and error states before the first successful load, paged posts paired with the saved user, and
 * network state. After that, loadNextPage, retryFailedRequest and invalidate only emit on the
 * shared triggers. Those triggers are publish subjects that keep nothing, so calls made before
 * loadUserProfile are lost. Posts delisted elsewhere are fed into the remove trigger from init,
 * and onCleared disposes the subscriptions and every use case.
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
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.SaveUserUseCase
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.util.toSnackBarMessage

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import com.sylefen.mobile.util.isValidAndLoaded

class MainUserProfileViewModel(
    currentUserId: String,
    private var startingParameter: KeyedRequestParams,
    private val followUserUseCase: FollowUserUseCase,
    private val toggleLikeUseCase: ToggleLikeUseCase,
    private val getUserFeedsUseCase: GetUserFeedsUseCase,
    internal val getCacheUserProfileUseCase: GetCacheUserProfileUseCase,
    internal val saveFeedsUseCase: SaveFeedsUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val delistPostUseCase: DelistPostUseCase
) : BaseViewModel() {

    /**
     * Mutable copy of the constructor argument, replaced by loadUserProfile and read later by the
     * cache fallback.
     */
    private var currentUserId: String = currentUserId
    private val nextPageTrigger = PublishSubject.create<Unit>()
    private val retryPageTrigger = PublishProcessor.create<Unit>()
    private val startOverTrigger = PublishProcessor.create<KeyedRequestParams>()
    private val removeItemTrigger = PublishProcessor.create<List<Post>>()
    private val networkStateLiveData = MutableLiveData<NetworkState>()
    internal val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
    private val userIdLiveData = MutableLiveData<String>()
    private val profileDisposables = CompositeDisposable()

    /**
     * One stream carries every content state: loading, cached, new, empty and interrupted.
     */
    private val contentLiveData: MutableLiveData<Content<Pair<User, List<Post>>>> = MutableLiveData()

    init {
        // Each delisted post goes to the paginator's remove trigger as a one-element list.
        val delistConsumer = Consumer<Post> {
            removeItemTrigger.onNext(listOf(it))
        }
        delistPostUseCase.execute(onNext = delistConsumer)
        userIdLiveData.value = this.currentUserId
    }

    fun getUserId(): LiveData<String> {
        return userIdLiveData
    }

    fun getNetworkState(): LiveData<NetworkState> {
        return networkStateLiveData
    }

    fun getErrors(): LiveData<SnackBarMessage> {
        return errorsLiveData
    }

    fun getContents(): LiveData<Content<Pair<User, List<Post>>>> {
        return contentLiveData
    }

    fun loadUserProfile(userId: String) {
        this.currentUserId = userId
        userIdLiveData.value = this.currentUserId
        // Reset so that invalidate restarts from this user's first request, not the one passed to
        // the constructor.
        this.startingParameter = KeyedRequestParams(key = this.currentUserId)
        // Each call builds a new paginator on the shared triggers; the previous call's
        // subscriptions are cleared first, so only one paginator stays attached.
        profileDisposables.clear()
        val paginator = Paginator(
            nextPageTrigger,
            retryPageTrigger,
            removeItemTrigger,
            loadWithParams = { params ->
                getUserFeedsUseCase.single(params)
            },
            responseToPagedData = {
                Paged(it.posts.feedList, it.posts.currentPage)
            },
            responseToNextPageParameter = KeyedRequestParams.Companion::toNextUserFeedRequest,
            startOverTrigger = startOverTrigger,
            pageTransformation = {
                it.flatMap { saveFeedsUseCase.single(it) }
            },
            concatFunction = { newList, currentList ->
                ListUtil.concat(currentList, newList).filter {
                    // The filter runs over the whole combined list, so posts already shown that
                    // are no longer valid and loaded are dropped as well.
                    it.isValidAndLoaded()
                }
            }
        )

        // Until the first load succeeds, fall back to the cached profile on error
        profileDisposables.add(paginator.initialState().takeUntil { it == InitialState.LOADED }
            .filter { it is InitialState.ERROR }
            .flatMapSingle {
                // Reads the currentUserId property at the moment of the error. A cached pair with
                // no posts becomes empty, and a failed cache read posts interrupted.
                getCacheUserProfileUseCase.single(currentUserId).map {
                    useDefaultIfNotEmpty(it, Content.cached(it))
                }.onErrorReturnItem(Content.interrupted())
            }.subscribe(contentLiveData::postValue))

        // Loading is posted only before the first successful load; later page loads report
        // progress through the network state alone.
        profileDisposables.add(paginator.initialState().takeUntil { it == InitialState.LOADED }
            .filter { it == InitialState.LOADING }
            .subscribe { contentLiveData.postValue(Content.loading()) })

        profileDisposables.add(
            paginator.pagedData().withLatestFrom(paginator.responseData().map {
                it.user
            }.flatMapSingle {
                saveUserUseCase.single(it)
            }, BiFunction<List<Post>, User, kotlin.Pair<User, List<Post>>> { t1, t2 ->
                Pair(t2, t1)
            }).map {
                useDefaultIfNotEmpty(it, Content.new(it))
            }.subscribe { content -> contentLiveData.postValue(content) })

        profileDisposables.add(paginator.networkState().subscribe { networkState ->
            networkStateLiveData.postValue(networkState)
        })

        // Sent last, after every subscription is in place; because startOverTrigger is a
        // PublishProcessor, a value emitted before the paginator subscribed would be lost.
        startOverTrigger.onNext(startingParameter)
    }

    fun toggleLikeInPost(post: Post) {
        // On failure, the snackbar's retry action calls this method again with the same post.
        toggleLikeUseCase.execute(post.id, onError = Consumer {
            errorsLiveData.value =
                    it.toSnackBarMessage(retryAction = { toggleLikeInPost(post) })
        })
    }

    fun retryFailedRequest() {
        retryPageTrigger.onNext(Unit)
    }

    fun loadNextPage() {
        nextPageTrigger.onNext(Unit)
    }

    /**
     * Restarts from the last loadUserProfile parameter, or the constructor's parameter if no
     * profile has been loaded yet.
     */
    fun invalidate() {
        startOverTrigger.onNext(startingParameter)
    }


    /**
     * The emptiness check overrides the given content: a pair with zero posts returns
     * Content.empty(pair), while one with three posts returns the cached or new content unchanged.
     */
    internal fun useDefaultIfNotEmpty(
        pair: kotlin.Pair<User, List<Post>>,
        content: Content<kotlin.Pair<User, List<Post>>>
    ): Content<kotlin.Pair<User, List<Post>>> {
        return when (pair.second.isEmpty()) {
            true -> Content.empty(pair)
            false -> content
        }
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, leaves the composite disposed, so anything added by a later
        // loadUserProfile call is disposed at once.
        profileDisposables.dispose()
        followUserUseCase.dispose()
        toggleLikeUseCase.dispose()
        getUserFeedsUseCase.dispose()
        getCacheUserProfileUseCase.dispose()
        saveFeedsUseCase.dispose()
        saveUserUseCase.dispose()
        delistPostUseCase.dispose()
    }
}
