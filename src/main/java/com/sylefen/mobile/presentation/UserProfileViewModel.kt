/*
 * Drives a user profile screen by building a Paginator in init that loads the target user's feed
 * pages, saves each page and each response's user, and publishes the results to LiveData the UI
 * observes. The public methods and the delisting stream feed the paginator's next-page, retry,
 * start-over and remove-item triggers. Until the first load succeeds, the paginator's
 * initial-state stream supplies loading, not-found or cached content. After that, combined user
 * and post pairs replace it. Follow, unfollow and like failures post a snackbar message whose
 * action repeats the call.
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
import com.sylefen.mobile.domain.user.UnfollowUserUseCase
import com.sylefen.mobile.exception.UserNotFoundException
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.ApiException
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.response.ProfileResponse
import com.sylefen.mobile.util.isValidAndLoaded
import com.sylefen.mobile.util.toSnackBarMessage
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

class UserProfileViewModel(
  private val targetUserId: String,
  private val startingParameter: KeyedRequestParams,
  private val followUserUseCase: FollowUserUseCase,
  private val unfollowUserUseCase: UnfollowUserUseCase,
  private val toggleLikeUseCase: ToggleLikeUseCase,
  private val getUserFeedsUseCase: GetUserFeedsUseCase,
  private val getCacheUserProfileUseCase: GetCacheUserProfileUseCase,
  private val saveFeedsUseCase: SaveFeedsUseCase,
  private val saveUserUseCase: SaveUserUseCase,
  private val delistPostUseCase: DelistPostUseCase
) : BaseViewModel() {

  private val nextPageTrigger: PublishSubject<Unit> = PublishSubject.create<Unit>()
  private val retryPageTrigger: PublishProcessor<Unit> = PublishProcessor.create<Unit>()
  private val startOverTrigger: PublishProcessor<KeyedRequestParams> = PublishProcessor.create<KeyedRequestParams>()
  private val removeItemTrigger: PublishProcessor<List<Post>> = PublishProcessor.create<List<Post>>()

  private val networkStateLiveData = MutableLiveData<NetworkState>()
  private val errorsLiveData = SingleLiveEvent<SnackBarMessage>()
  val errors: LiveData<SnackBarMessage> get() = errorsLiveData
  private val userIdLiveData = MutableLiveData<String>()
  private val contentLiveData = MutableLiveData<Content<Pair<User, List<Post>>>>()
  val userId: LiveData<String> get() = userIdLiveData
  val networkState: LiveData<NetworkState> get() = networkStateLiveData
  val contents: LiveData<Content<Pair<User, List<Post>>>> get() = contentLiveData

  init {
    // Each page passes through saveFeedsUseCase before it is paged. Pages are joined old list
    // first, for example old [a, b] plus new [c] gives [a, b, c], and any post that fails
    // isValidAndLoaded is dropped.
    val paginator = Paginator(
      nextPageTrigger = nextPageTrigger,
      startOverTrigger = startOverTrigger,
      retryPageTrigger = retryPageTrigger,
      removeItemTrigger = removeItemTrigger,
      loadWithParams = { getUserFeedsUseCase.single(it) },
      responseToNextPageParameter = KeyedRequestParams.Companion::toNextUserFeedRequest,
      responseToPagedData = { ProfileResponse::posts.get(it).let { posts -> Paged(posts.feedList, posts.currentPage) } },
      pageTransformation = { source -> source.flatMap { saveFeedsUseCase.single(it) } },
      concatFunction = { newList, oldList -> ListUtil.concat(oldList, newList).filter { it.isValidAndLoaded() } }
    )
    // A delisted post is sent as a one-element list so the paginator removes it from the paged
    // data.
    delistPostUseCase.execute(onNext = { post ->
      removeItemTrigger.onNext(listOf(post))
    })
    // Until the first successful load, a failed request falls back to the cached profile
    disposableContainer
      .add(
        paginator
          .initialState()
          .takeUntil(InitialState.LOADED::equals)
          .filter { it is InitialState.ERROR }
          .flatMapSingle { initialState ->
            if (initialState is InitialState.ERROR &&
              initialState.exception is ApiException &&
              (initialState.exception as ApiException).code() == 404
            ) {
              // A 404 from the API means the user does not exist, so the screen is interrupted
              // instead of falling back to the cache.
              Single.just(Content.interrupted(UserNotFoundException()))
            } else {
              // A cached profile with no posts becomes empty content, and a failing cache read
              // becomes interrupted content without an exception.
              getCacheUserProfileUseCase
                .single(targetUserId)
                .map { it.useDefaultIfNotEmpty(Content.cached(it)) }
                .onErrorReturnItem(Content.interrupted())
            }
          }
          .subscribe {
            contentLiveData.postValue(it)
          }
      )
    // Loading content is posted only before the first LOADED state. Later page loads are visible
    // only through networkState.
    disposableContainer
      .add(
        paginator
          .initialState()
          .takeUntil(InitialState.LOADED::equals)
          .filter(InitialState.LOADING::equals)
          .subscribe {
            contentLiveData.postValue(Content.loading())
          }
      )
    // Each emission pairs the latest paged post list with the latest saved user from a response;
    // nothing is emitted until both sides have emitted at least once.
    disposableContainer
      .add(
        Flowable
          .combineLatest(
            paginator.pagedData(),
            paginator.responseData().map(ProfileResponse::user)
              .flatMapSingle(saveUserUseCase::single),
            BiFunction<List<Post>, User, Pair<User, List<Post>>> { posts, user -> user to posts }
          )
          .map { it.useDefaultIfNotEmpty(Content.new(it)) }
          .subscribe { contentLiveData.postValue(it) }
      )
    // Unlike the initial-state streams, this forwarding has no takeUntil, so it continues for as
    // long as the subscription lasts.
    disposableContainer
      .add(
        paginator
          .networkState()
          .subscribe {
            networkStateLiveData.postValue(it)
          }
      )
    userIdLiveData.value = targetUserId
    // Sent after every paginator stream above is subscribed, because a PublishProcessor does not
    // replay earlier items to later subscribers.
    startOverTrigger.onNext(startingParameter)
  }

  /**
   * On failure, the snackbar's action calls followUser again for the same target, and it can
   * repeat as often as the request keeps failing.
   */
  fun followUser() {
    followUserUseCase
      .execute(
        targetUserId, onError = {
        errorsLiveData.value = it.toSnackBarMessage {
          followUser()
        }
      })
  }

  /**
   * Mirrors followUser: a failure posts a snackbar whose action retries the unfollow for the same
   * target.
   */
  fun unfollowUser() {
    unfollowUserUseCase.execute(targetUserId,
        onError = {
          errorsLiveData.value = it.toSnackBarMessage {
            unfollowUser()
          }
        })
  }

  /**
   * The like is toggled by post id, and the retry action reuses the same Post instance.
   */
  fun toggleLikeInPost(post: Post) {
    toggleLikeUseCase.execute(post.id, onError = {
      errorsLiveData.value = it.toSnackBarMessage {
        toggleLikeInPost(post)
      }
    })
  }

  /**
   * Emits on retryPageTrigger, which is passed to the Paginator.
   */
  fun retryFailedRequest() {
    retryPageTrigger.onNext(Unit)
  }

  fun loadNextPage() {
    nextPageTrigger.onNext(Unit)
  }

  /**
   * Re-sends the same starting parameters used in init, rather than the parameters for the next
   * page.
   */
  fun invalidate() {
    startOverTrigger.onNext(startingParameter)
  }

  /**
   * Chooses empty content whenever the post list is empty, whatever content was passed. For
   * example, a user with zero posts yields Content.empty(pair) even from the cache path, while one
   * post yields the supplied content.
   */
  private fun Pair<User, List<Post>>.useDefaultIfNotEmpty(
    content: Content<Pair<User, List<Post>>>
  ): Content<Pair<User, List<Post>>> {
    return if (this.second.isEmpty()) {
      Content.empty(this)
    } else {
      content
    }
  }

  /**
   * Disposes each injected use case, including delistPostUseCase, whose stream feeds
   * removeItemTrigger.
   */
  override fun onCleared() {
    super.onCleared()
    followUserUseCase.dispose()
    unfollowUserUseCase.dispose()
    toggleLikeUseCase.dispose()
    getUserFeedsUseCase.dispose()
    getCacheUserProfileUseCase.dispose()
    saveFeedsUseCase.dispose()
    saveUserUseCase.dispose()
    delistPostUseCase.dispose()
  }
}
