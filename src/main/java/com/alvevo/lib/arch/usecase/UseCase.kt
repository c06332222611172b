/*
 * Drives a subclass-built Flowable on the thread executor and delivers each item, error and
 * completion on the post-execution scheduler. Each execute call adds its subscription to one
 * container, and dispose cancels them all; after that, new subscriptions are disposed as soon as
 * they are added.
 */
package com.alvevo.lib.arch.usecase

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.rx.ThrowableConsumer

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class UseCase<T : Any, in Param> protected constructor(private val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    abstract fun flowable(param: Param? = null): Flowable<T>

    /**
     * onNext has no default and must be given; RequestMax has the final subscriber request an
     * unbounded count when subscribed, so it never throttles the stream.
     */
    fun execute(param: Param? = null, onNext: Consumer<T>, onError: Consumer<Throwable> = ThrowableConsumer, onCompleted: Action = Functions.EMPTY_ACTION) {
        flowable(param)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(onNext, onError, onCompleted, FlowableInternalHelper.RequestMax.INSTANCE)
                .addTo(compositeDisposable)
    }

    fun dispose() = compositeDisposable.dispose()
}
