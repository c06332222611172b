/*
 * Runs a paged post feed for a discover screen by wiring a Paginator to processors that ask for
 * the next page, retry, start over or remove posts. The paginator's initial-load state, paged
 * list, network state and fetching flag are republished to LiveData for the view. Each page is
 * fetched with the starting request parameters, saved through a use case, then merged with the
 * current list, keeping only valid, loaded posts. Construction starts the first load and
 * invalidate repeats it. Follow and like failures become snackbar messages that retry the same
 * call.
 */
package com.sylefen.mobile.activity.discover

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
import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.libs.rx.function.identity
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.util.toSnackBarMessage
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import com.sylefen.mobile.util.isValidAndLoaded

class DiscoverPostFragmentViewModel(
    private val startingParameter: KeyedRequestParams,
    private val followUserUseCase: FollowUserUseCase,
    private val toggleLikeUseCase: ToggleLikeUseCase,
    private val pullCustomFeedsUseCase: PullCustomFeedsUseCase,
    private val saveFeedsUseCase: SaveFeedsUseCase,
    private val delistPostUseCase: DelistPostUseCase) : BaseViewModel() {

  /**
   * Fed only by loadNextPage; each emission asks the paginator for the page after the last one
   * loaded.
   */
  private val nextPageTrigger = PublishSubject.create<Unit>()
  private val retryPageTrigger = PublishProcessor.create<Unit>()
  private val startOverTrigger = PublishProcessor.create<KeyedRequestParams>()
  /**
   * Carries posts the paginator should drop from the shown list.
   */
  private val removeItemTrigger = PublishProcessor.create<List<Post>>()

  private val networkStateLiveData = MutableLiveData<NetworkState>()
  private val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
  private val contentLiveData = MutableLiveData<Content<List<Post>>>()
  private val justLoadedLiveData = SingleLiveEvent<Any?>()

  init {
    val paginator =
        Paginator<Post, PagingFeed, KeyedRequestParams>(
            nextPageTrigger = nextPageTrigger,
            retryPageTrigger = retryPageTrigger,
            removeItemTrigger = removeItemTrigger,
            // merged list keeps only posts whose Realm objects are still valid and loaded
            concatFunction = { currentItems, newItems ->
              ListUtil.concat(newItems, currentItems).filter { it.isValidAndLoaded() }
            },
            startOverTrigger = startOverTrigger,
            responseToPagedData = { feedResponse -> Paged(feedResponse.feedList, feedResponse.currentPage) },
            loadWithParams = { params -> pullCustomFeedsUseCase.single(params) },
            responseToNextPageParameter = { params, feedResponse -> KeyedRequestParams.toNextFeedRequest(params, feedResponse) },
            pageTransformation = { response ->
              response.flatMap { saveFeedsUseCase.single(it) }
            })

    // Each post reported by the delist use case is wrapped in a one-element list and pushed to
    // removeItemTrigger, so delisted posts vanish from the feed.
    delistPostUseCase.execute(onNext = Consumer {
      removeItemTrigger.onNext(listOf(it))
    })

    disposableContainer.apply {
      // initial-load states are only relevant until the first page has loaded
      add(paginator.initialState().takeUntil(Predicate { it == InitialState.LOADED })
          .filter { it is InitialState.ERROR }
          .map { Content.interrupted<List<Post>>() }
          .subscribe { contentLiveData.postValue(it) })

      add(paginator.initialState().takeUntil(Predicate { it == InitialState.LOADED })
          .filter { it == InitialState.LOADING }
          .subscribe { contentLiveData.postValue(Content.loading()) })

      // An empty page list becomes Content.empty, any other becomes Content.new; for example, a
      // first page with zero posts shows the empty state.
      add(paginator.pagedData()
          .map { useDefaultIfNotEmpty(it, Content.new(it)) }
          .subscribe { contentLiveData.postValue(it) })

      add(paginator.networkState().subscribe { networkStateLiveData.postValue(it) })

      // filter(identity()) keeps only true emissions, so an event fires each time fetching is
      // reported as started.
      add(paginator.isFetching().filter(identity()).subscribe {
        justLoadedLiveData.postValue(null)
      })
    }

    // Sent after every subscription above is added, so the states of the first load reach the
    // LiveData.
    startOverTrigger.onNext(startingParameter)
  }

  fun getNetworkState(): LiveData<NetworkState> = networkStateLiveData

  fun getErrors(): LiveData<SnackBarMessage> = errorsLiveData

  fun getContents(): LiveData<Content<List<Post>>> = contentLiveData

  fun getJustLoaded(): LiveData<Any?> = justLoadedLiveData

  fun followUser(user: User) {
    // On failure the message's action calls followUser again with the same user; value is set
    // directly, which LiveData allows only on the main thread.
    followUserUseCase.execute(user.id, onError = Consumer(
        { err -> errorsLiveData.value = err.toSnackBarMessage { followUser(user) } }))
  }

  fun toggleLikeInPost(post: Post) {
    toggleLikeUseCase.execute(post.id, onError = Consumer(
        { err -> errorsLiveData.value = err.toSnackBarMessage { toggleLikeInPost(post) } }))
  }

  fun retryFailedRequest() {
    retryPageTrigger.onNext(Unit)
  }

  fun loadNextPage() {
    nextPageTrigger.onNext(Unit)
  }

  /**
   * Restarts from the original parameters rather than the last page's parameters.
   */
  fun invalidate() {
    startOverTrigger.onNext(startingParameter)
  }

  /**
   * Returns Content.empty for an empty list and the given default otherwise.
   */
  private fun useDefaultIfNotEmpty(
      list: List<Post>,
      default: Content<List<Post>>): Content<List<Post>> {
    return if (list.isEmpty()) {
      Content.empty(list)
    } else {
      default
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Each use case is disposed after the base class clears its subscriptions.
    followUserUseCase.dispose()
    toggleLikeUseCase.dispose()
    delistPostUseCase.dispose()
    pullCustomFeedsUseCase.dispose()
    saveFeedsUseCase.dispose()
  }
}
