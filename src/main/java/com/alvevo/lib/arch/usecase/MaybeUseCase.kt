/*
 * Executes a subclass-built Maybe off the caller's thread and reports its outcome on the
 * post-execution scheduler. Callers pass handlers to execute and later call dispose to cancel
 * every run they started.
 */
package com.alvevo.lib.arch.usecase

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.rx.EmptyConsumer
import com.alvevo.lib.rx.ThrowableConsumer

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class MaybeUseCase<T : Any, in Param> protected constructor(private val threadExecutor: ThreadExecutor, protected val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    abstract fun maybe(param: Param? = null): Maybe<T>

    /**
     * onSuccess fires only when the Maybe emits a value; an empty Maybe completes without invoking
     * either handler, because no completion callback is subscribed.
     */
    fun execute(param: Param? = null, onSuccess: Consumer<T> = EmptyConsumer(), onError: Consumer<Throwable> = ThrowableConsumer) {
        maybe(param)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(onSuccess, onError)
                .addTo(compositeDisposable)
    }

    fun dispose() = compositeDisposable.dispose()
}
