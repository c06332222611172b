/*
 * Loads paged data as a reactive stream. Each parameter from startOverTrigger empties the held
 * list and fetches a first page, then fetches one more page for each nextPageTrigger signal. Every
 * page is merged into the list, along with optional prepend and remove requests. Progress is
 * published on three side channels (network state, initial state and a fetching flag), and each
 * raw response is pushed to responseData. The next page's parameter is derived from each response
 * and held in a processor that the page trigger reads, and a page that becomes an empty list ends
 * that pagination until the next start-over.
 */
package com.alvevo.lib.libs.paginator

import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ListUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

/**
 * concatFunction and removeFunction receive the incoming page or removal list first and the held
 * items second. The default concatenation passes the held items first to ListUtil.concat, and the
 * default removal deletes every element of the incoming list from a copy of the held items.
 */
class Paginator<Data, Response, Parameter>(
        private val nextPageTrigger: PublishSubject<Unit>,
        private val retryPageTrigger: PublishProcessor<Unit>,
        private val removeItemTrigger: PublishProcessor<List<Data>>? = null,
        private val prependItemTrigger: PublishProcessor<Data>? = null,
        private val startOverTrigger: Flowable<Parameter>,
        private val responseToPagedData: (Response) -> Paged<Data>,
        private val loadWithParams: (Parameter) -> Single<Response>,
        private val responseToNextPageParameter: (Parameter, Response) -> Parameter,
        private var pageTransformation: (Single<Paged<Data>>) -> SingleSource<List<Data>> = { it.map { page -> page.items } },
        private val clearWhenStartingOver: Boolean = false,
        private val concatFunction: (List<Data>, List<Data>) -> List<Data> = { a: List<Data>, b: List<Data> -> ListUtil.concat(b, a) },
        private val removeFunction: (List<Data>, List<Data>) -> List<Data> = { a: List<Data>, b: List<Data> -> b.toMutableList().apply { removeAll(a) } },
        private val distinctUntilChanged: Boolean = true
) {

    // Has no replay, so a subscriber sees only states emitted after it subscribes; pageTrigger
    // supplies its own starting value for this reason.
    private val networkState: PublishProcessor<NetworkState> = PublishProcessor.create()
    private val initialState: PublishProcessor<InitialState> = PublishProcessor.create()
    // Becomes true when a page request is subscribed and false after it succeeds or fails.
    private val isFetching: PublishSubject<Boolean> = PublishSubject.create()

    // Receives the parameter computed from each response; pageTrigger takes its latest value when
    // a next-page signal arrives.
    private val nextPageParameter: PublishProcessor<Parameter> = PublishProcessor.create()
    private val responseData: PublishProcessor<Response> = PublishProcessor.create()

    // Counts the pages loaded successfully since the last start-over.
    private val loadingPage = startOverTrigger
        .flatMap { _ ->
            nextPageTrigger.toFlowable(BackpressureStrategy.DROP)
                .withLatestFrom(networkState) { _, networkState ->
                    networkState.status
                }
                .filter { it == ResourceState.SUCCESS }
                .scan(1) { previous, _ -> previous + 1 }
        }

    // Holds the latest full list. Its empty default lets withLatestFrom combine from the first
    // page, and it changes only through doOnNext while pagedData is subscribed.
    private val items = BehaviorProcessor.createDefault<List<Data>>(mutableListOf())

    // A prepended item goes to index 0 of a copy of the items, a start-over clears the items and
    // then concatenates each page onto them, and a removal applies removeFunction. Whatever any of
    // these yields replaces the held items, and an absent trigger contributes nothing.
    private val pagedData: Flowable<List<Data>> = Flowable.merge(
            prependItemTrigger?.withLatestFrom(items) { item: Data, items: List<Data> ->
                items.toMutableList().apply { add(0, item) }
            } ?: Flowable.empty(),
            startOverTrigger
                .doOnNext { updateListWith(mutableListOf()) }
                .flatMap(::dataWithPagination)
                .withLatestFrom(items, concatFunction),
            removeItemTrigger?.withLatestFrom(items, removeFunction) ?: Flowable.empty())
            .doOnNext { updateListWith(it) }

    fun networkState(): Flowable<NetworkState> {
        return networkState
    }

    fun initialState(): Flowable<InitialState> {
        // Equal states in a row are collapsed, so LOADING followed by LOADING reaches a subscriber
        // once.
        return initialState.distinctUntilChanged()
    }

    fun isFetching(): Observable<Boolean> {
        return isFetching
    }

    fun pagedData(): Flowable<List<Data>> {
        return pagedData
    }

    // Returns the processor itself rather than a read-only Flowable, so callers can also push into
    // it.
    fun responseData(): PublishProcessor<Response> {
        return responseData
    }

    // Example: pages [a,b], [c] and then [] are emitted in that order, and the stream completes
    // after []. takeUntil sits before startWith, so the leading empty list from
    // clearWhenStartingOver does not end it. An error in the first request ends this pagination
    // silently.
    private fun dataWithPagination(parameter: Parameter): Flowable<List<Data>> {

        // The first page is transformed here because fetchDataWithParameter returns it
        // untransformed; the following pages are subscribed only after it.
        val request = loadInitial(parameter).flatMapPublisher { parameterAndResult ->
            return@flatMapPublisher Single.just(parameterAndResult.result).compose { pageTransformation(it) }.toFlowable()
                    .concatWith(loadAfter(parameterAndResult.nextParameter))
        }
                .takeUntil { emptyList<Data>() == it }
                .onErrorResumeNext(Flowable.empty<List<Data>>())

        return (if (clearWhenStartingOver)
            request.startWith(emptyList<Data>())
        else
            request)
                .run {
                    if (distinctUntilChanged) distinctUntilChanged() else this
                }
    }

    // loadWithParams is invoked inside flatMap, so the request and the LOADING states happen at
    // subscription rather than when this method is called.
    private fun loadInitial(parameter: Parameter): Single<ResultWithNextParameter<Parameter, Data>> {
        return Single.just(parameter)
                .flatMap {
                    fetchDataWithParameter(it)
                            .doOnSubscribe {
                                networkState.onNext(NetworkState.LOADING)
                            }
                            .doOnSuccess {
                                networkState.onNext(NetworkState.LOADED)
                            }
                            .doOnError {
                                // The failure states are published before the error reaches
                                // dataWithPagination, which then swallows it.
                                networkState.onNext(NetworkState.ERROR("Retry"))
                            }
                            .doOnSubscribe {
                                initialState.onNext(InitialState.LOADING)
                            }
                            .doOnSuccess {
                                initialState.onNext(InitialState.LOADED)
                            }
                            .doOnError {
                                initialState.onNext(InitialState.ERROR(it))
                            }
                            .doOnSubscribe {
                                isFetching.onNext(true)
                            }
                            .doAfterTerminate {
                                isFetching.onNext(false)
                            }
                }
    }

    // Each accepted next-page signal starts one request for the latest parameter, and flatMap
    // merges its result into the page stream.
    private fun loadAfter(parameter: Parameter): Flowable<List<Data>> {
        return pageTrigger(parameter)
                .flatMap { requestNewPage ->
                    fetchData(requestNewPage)
                            .doOnSubscribe {
                                networkState.onNext(NetworkState.LOADING)
                            }
                            .doOnSuccess {
                                networkState.onNext(NetworkState.LOADED)
                            }
                            .doOnError {
                                networkState.onNext(NetworkState.ERROR("Retry"))
                            }
                            .doOnSubscribe {
                                isFetching.onNext(true)
                            }
                            .doAfterTerminate {
                                isFetching.onNext(false)
                            }
                            .retryWhen {
                                retryPageTrigger
                            }
                            .toFlowable()
                }
    }

    // Both processors lack replay, and the first page emits its LOADED state and next parameter
    // before this subscribes. withLatestFrom drops signals until the other source has a value,
    // hence the startWith values. A signal arriving while the latest state is LOADING is filtered
    // out, so a page is not requested twice at once.
    private fun pageTrigger(parameter: Parameter): Flowable<Parameter> {
        return nextPageTrigger.toFlowable(BackpressureStrategy.DROP)
                .withLatestFrom(networkState.startWith(NetworkState.LOADED)) { _, networkState ->
                    networkState.status
                }
                .filter { it != ResourceState.LOADING }
                .withLatestFrom(nextPageParameter.startWith(parameter)) { _, page ->
                    page
                }
    }

    // Used for pages after the first: publishes the raw response, stores the next parameter, then
    // converts and transforms the page.
    private fun fetchData(requestParameter: Parameter): Single<List<Data>> {
        return loadWithParams.invoke(requestParameter)
                .doOnSuccess {
                    responseData.onNext(it)
                }
                .doOnSuccess {
                    keepNextPageParameter(requestParameter, it)
                }
                .map { responseToPagedData.invoke(it) }
                .compose { pageTransformation(it) }
    }

    // Used for the first page: computes the next parameter once for storage and once for the
    // result, and leaves the page untransformed.
    private fun fetchDataWithParameter(requestParameter: Parameter): Single<ResultWithNextParameter<Parameter, Data>> {
        return loadWithParams.invoke(requestParameter)
                .doOnSuccess {
                    responseData.onNext(it)
                }
                .doOnSuccess {
                    keepNextPageParameter(requestParameter, it)
                }
                .map {
                    ResultWithNextParameter<Parameter, Data>(
                            responseToNextPageParameter.invoke(requestParameter, it),
                            responseToPagedData.invoke(it)
                    )
                }
    }

    private fun updateListWith(list: List<Data>) {
        items.onNext(list)
    }

    private fun keepNextPageParameter(requestParameter: Parameter, response: Response) {
        nextPageParameter.onNext(responseToNextPageParameter.invoke(requestParameter, response))
    }

    // Its type parameters shadow the outer class's; the unchecked cast widens Paged<out Data> to
    // Paged<Data>.
    inner class ResultWithNextParameter<Parameter, Data>(val nextParameter: Parameter, result: Paged<out Data>) {

        val result: Paged<Data>

        init {

            @Suppress("UNCHECKED_CAST")
            this.result = result as Paged<Data>
        }
    }
}
